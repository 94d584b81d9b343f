/*
 * Hooks BaseObserver calls for each Observer event; doOnError also receives a display message.
 */
package com.telravex.kernel.net;

import io.reactivex.disposables.Disposable;

public interface ISubscriber<T> {
    void doOnSubscribe(Disposable disposable);
    void doOnNext(T t);
    void doOnError(Throwable t, String error);
    void doOnCompleted();
}
