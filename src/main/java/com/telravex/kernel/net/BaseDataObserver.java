/*
 * Unwraps BaseResponse envelopes: BaseObserver hands each response to doOnNext, which uses
 * ResponseHelper.checkResult (code 0 or 200) to pass getData() to onSuccess or the response
 * message to onError. Stream errors also reach onError through doOnError, so subclasses implement
 * just those two callbacks.
 */
package com.telravex.kernel.net;

import com.telravex.kernel.utils.L;

import io.reactivex.disposables.Disposable;

/**
 * 如果你需要去掉baseResponse这层皮，就需要实现这个类
 * 对服务器请求的结果基类的根据请求结果进行统一的集中分发处理。
 *
 * 对基类进行一层封装，判断请求的code如果正常（0或200）则将解析的内容传送给不同的ViewModel，
 * 如果失败则回调onError方法
 */

public abstract class BaseDataObserver<T> extends BaseObserver<BaseResponse<T>> {
    public BaseDataObserver() {
    }

    //接口返回code不对的用这个提示，接口返回解析异常的也走这里
    @Override
    public void doOnError(Throwable e, String errorMsg) {
        L.e("解析异常%s", e);
        onError(e, errorMsg);
    }

    //返回的baseResponse中的data对象，提供doOnNext的方法将其中的原始数据进行处理
    @Override
    public void doOnNext(BaseResponse<T> response) {
        //code不正确时把错误交给onError
        if (ResponseHelper.checkResult(response)) {
            onSuccess(response.getData());
        } else {
            // The new Throwable carries no message or cause; the server's message in the second
            // argument is the text to show.
            onError(new Throwable(), response.getMessage());
        }

    }
    @Override
    public void doOnCompleted() {

    }
    @Override
    public void doOnSubscribe(Disposable disposable) {
    }

    //成功时，直接回调这个
    protected abstract void onSuccess(T o);

    //错误时，直接回调这个
    protected abstract void onError(Throwable t, String errorMsg);

}
