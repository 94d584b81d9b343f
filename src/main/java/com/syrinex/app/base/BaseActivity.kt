/*
 * Abstract base for activities tied to a BaseViewModel: subclasses supply the layout and view
 * setup, and loading-dialog calls go to shared extension functions.
 */
package com.syrinex.app.base

import android.os.Bundle

import com.syrinex.app.ext.dismissLoadingExt
import com.syrinex.app.ext.showLoadingExt
import com.syrinex.jetpackmvvm.base.activity.BaseVmActivity
import com.syrinex.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel> : BaseVmActivity<VM>() {

    // 创建LiveData观察者
    override fun createObserver() {}

    // 布局文件ID
    abstract override fun layoutId(): Int

    abstract override fun initView(savedInstanceState: Bundle?)

    //加载网络框
    override fun showLoading(message: String) {
        // Subclasses that do not override this all get the same extension-based dialog.
        this.showLoadingExt(message)
    }

    //关闭网络框
    override fun dismissLoading() {
        this.dismissLoadingExt()
    }

}
