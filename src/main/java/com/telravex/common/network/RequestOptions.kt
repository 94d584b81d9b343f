/*
 * Per-request settings holding the caller's context and whether a loading dialog is shown and
 * whether it can be cancelled. create is the only way to build one, and both setters return this
 * so calls can be chained.
 */
package com.telravex.common.network

import android.content.Context
import com.telravex.common.utils.Utils

/**
 * @description 网络请求配置
 */
class RequestOptions private constructor(caller: Any?, isLoading: Boolean, isLoadingCancelable: Boolean) {

    // 回调的对象
    private val caller: Any? = Utils.getContext(caller)

    // 是否添加loading
    var isLoading: Boolean = true

    // LoadingDialog是否可以取消
    var isLoadingCancelable: Boolean = true

    var context: Context?

    fun isLoading(isLoad: Boolean): RequestOptions {
        isLoading = isLoad
        return this
    }

    fun isLoadingCancelable(isLoadCancelable: Boolean): RequestOptions {
        isLoadingCancelable = isLoadCancelable
        return this
    }

    /**
     * Runs after the property initializers, so the constructor arguments replace their defaults of
     * true.
     */
    init {
        this.isLoading = isLoading
        this.isLoadingCancelable = isLoadingCancelable
        context = Utils.getContext(caller)
    }

    companion object {
        fun create(anyCaller:Any): RequestOptions {
            return RequestOptions(anyCaller, isLoading = true, isLoadingCancelable = true)
        }
    }

}
