/*
 * Observer for responses wrapped in BaseResponse: it passes the unwrapped data to onSuccess when
 * the result check passes, and routes failed results and stream errors to onError, both abstract.
 */
package com.telravex.common.network;

import com.orhanobut.logger.Logger;
import com.telravex.common.network.utils.ResponseUtil;

import io.reactivex.disposables.Disposable;

public abstract class BaseDataObserver<T> extends BaseObserver<BaseResponse<T>> {

    @Override
    public void doOnSubscribe(Disposable d) {
    }

    @Override
    public void doOnError(Throwable e, String errorMsg) {
        Logger.e("解析异常%s", e);
        onError(e, errorMsg);
    }

    @Override
    public void doOnNext(BaseResponse<T> tResponse) {
        if (ResponseUtil.checkResult(tResponse)) {
            onSuccess(tResponse.getData());
        } else {
            // A response that fails the check carries no exception, so an empty Throwable is
            // passed with the server's message.
            onError(new Throwable(), tResponse.getMessage());
        }
    }

    @Override
    public void doOnCompleted() {
    }

    protected abstract void onError(Throwable e, String msg);

    protected abstract void onSuccess(T response);
}
