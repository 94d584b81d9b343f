/*
 * Lists what a view supplies to shared code: a lifecycle owner and a context, plus methods for
 * loading, empty and error states.
 */
package com.telravex.common.base.mvvm;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public interface IBaseView {
    LifecycleOwner getLifecycleOwner();
    Context getContext();
    void showLoading();
    void dismissLoading();
    void onEmpty(Object object);
    void onError(Object object, String errorMessage);
}
