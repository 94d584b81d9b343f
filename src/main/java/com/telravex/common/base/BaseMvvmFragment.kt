/*
 * Base fragment that builds its ViewModel from the first generic argument of the subclass's direct
 * superclass. It also owns one loading dialog, which the IBaseView callbacks show and hide.
 * onCreate creates both before any subclass code uses them.
 */
package com.telravex.common.base

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.telravex.common.base.mvvm.IBaseView
import com.telravex.common.widget.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType

/**
 * @description MVVM Fragment基类
 */
abstract class BaseMvvmFragment<VM : ViewModel, VB : ViewBinding> : BaseFragment<VB>(), IBaseView {
    // MVVM View需要LifecycleOwner来观察LiveData
    override fun getLifecycleOwner(): LifecycleOwner = this
    // loading弹框
    private var mLoading: LoadingDialog? = null

    protected fun loadingCancelable() = true

    protected var viewModel: VM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mLoading = LoadingDialog(context).apply {
            setCancelable(loadingCancelable())
        }

        // Reflection only resolves VM when the concrete class extends BaseMvvmFragment directly
        // with concrete type arguments; otherwise the cast throws, the trace is printed and
        // viewModel stays null.
        try {
            val parameterizedType = this.javaClass.genericSuperclass as ParameterizedType
            val modelClass = parameterizedType.actualTypeArguments[0] as Class<VM>
            viewModel = ViewModelProvider(this).get(modelClass)
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    override fun showLoading() {
        // Checking isShowing first keeps repeated calls from showing the dialog twice.
        if (mLoading?.isShowing != true) mLoading?.show()
        hideEmptyView()
    }

    override fun dismissLoading() {
        if (mLoading?.isShowing == true) mLoading?.dismiss()
    }

    override fun onEmpty(tag:Any) {
        dismissLoading()
    }

    override fun onError(tag:Any, errorMsg: String) {
        dismissLoading()
    }

    override fun onLazyLoad() {}

}
