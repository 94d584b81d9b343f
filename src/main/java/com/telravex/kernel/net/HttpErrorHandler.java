/*
 * Function suited to onErrorResumeNext: logs the throwable, then re-emits the error returned by
 * ExceptionHandle.handleException in its place.
 */
package com.telravex.kernel.net;

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class HttpErrorHandler<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        Logger.e(throwable.toString());
        return Observable.error(ExceptionHandle.handleException(throwable));
    }
}
