/*
 * Composes the standard request pipeline for Observables, with an optional loading dialog tied to
 * the subscription.
 */
package com.telravex.kernel.net;

import com.telravex.kernel.weight.LoadingDialog;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求线程切换：io 线程请求，主线程回调；错误统一转为 ExceptionHandle.ResponseThrowable
 */
public class Transformer {

    public static <T> ObservableTransformer<T, T> switchSchedulers() {
        return switchSchedulers(null);
    }

    /**
     * loadingDialog 不为空时，订阅时显示，请求结束或取消订阅时关闭。
     * 需要在主线程订阅，显示弹框发生在订阅的线程上
     */
    public static <T> ObservableTransformer<T, T> switchSchedulers(final LoadingDialog loadingDialog) {
        // subscribeOn sits upstream, so the request runs on io; error conversion comes before
        // observeOn, so subscribers on the main thread only see converted errors.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new HttpErrorHandler<T>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (loadingDialog != null && !loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                })
                .doFinally(() -> {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                });
    }
}
