/*
 * Callbacks that mirror an Observer's lifecycle, with each error paired with a readable message.
 */
package com.telravex.common.network;

import io.reactivex.disposables.Disposable;

public interface ISubscriber<T> {

    void doOnNext(T t);

    void doOnError(Throwable e, String errorMsg);

    void doOnCompleted();

    void doOnSubscribe(Disposable d);

}
