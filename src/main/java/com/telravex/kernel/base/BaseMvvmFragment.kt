/*
 * Extends BaseFragment with a ViewModel resolved from the subclass's generic type arguments and
 * obtained from a ViewModelProvider scoped to this fragment, plus short toast helpers. viewModel
 * is set in onCreate, so it must not be read before then; if resolution throws, the exception is
 * printed and viewModel stays unset, so reading it throws UninitializedPropertyAccessException.
 */
package com.telravex.kernel.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.utils.ValidUtils
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmFragment<VM : ViewModel, VB : ViewBinding> : BaseFragment<VB>() {

    lateinit var viewModel : VM
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val parentType = getParentType(javaClass)
            if (ValidUtils.isValid(parentType)) {
                // The first type argument of the generic superclass is the ViewModel class
                @Suppress("UNCHECKED_CAST")
                val viewModelClass = (parentType as ParameterizedType).actualTypeArguments[0] as Class<VM>
                // ViewModelProvider(this) scopes the instance to this fragment, so the same
                // ViewModel is returned across configuration changes.
                viewModel = ViewModelProvider(this).get(viewModelClass)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun tips(resId: Int) {
        // Zero or negative ids count as no message, since valid resource ids are positive.
        if (resId <= 0) {
            return
        }
        tips(getString(resId))
    }

    fun tips(res: String?) {
        if (StringUtils.isEmpty(res)) {
            return
        }
        ToastUtils.showShort(res)
    }

    override fun onLazyLoad() {

    }
}
