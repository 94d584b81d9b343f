/*
 * Forwards each RxJava Observer event to the matching ISubscriber hook, one for one; onError also
 * picks a display message: a ResponseThrowable's own message, or "未知异常" for any other throwable.
 */
package com.telravex.kernel.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 *
 * 解析基本，监听所有请求结果
 * 判断解析结果, 统一解析流程操作
 */

public abstract class BaseObserver<T> implements Observer<T>,ISubscriber<T> {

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
        if (e instanceof ExceptionHandle.ResponseThrowable) {
            doOnError(e, ((ExceptionHandle.ResponseThrowable) e).message);
        } else {
            doOnError(e, "未知异常");
        }
    }

    @Override
    public void onComplete() {
        doOnCompleted();
    }
}
