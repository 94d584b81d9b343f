/*
 * Adapts RxJava's Observer callbacks one-to-one onto the ISubscriber do-methods, so subclasses
 * implement only those.
 */
package com.telravex.common.network;

import com.telravex.common.network.errorhandler.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T>, ISubscriber<T> {

    @Override
    public void onSubscribe(Disposable d) {
        doOnSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        doOnNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // A ResponseThrowable supplies its own message; any other throwable gets a generic
        // unknown-error text.
        if (e instanceof ExceptionHandle.ResponseThrowable){
            doOnError(e, ((ExceptionHandle.ResponseThrowable) e).message);
        }else {
            doOnError(e, "未知异常");
        }
    }

    @Override
    public void onComplete() {
        doOnCompleted();
    }

}
