/*
 * Pairs a tab title with an optional lazily created fragment, falling back to this instance's own
 * empty fragment when none is given.
 */
package com.telravex.module.user.slave

import androidx.viewbinding.ViewBinding
import com.telravex.kernel.base.BaseFragment
import com.telravex.module.user.view.fragment.EmptyFragment

class BaseTabData(val name: String, private val lazyFragment: Lazy<BaseFragment<*>>?) {

    private val empty: EmptyFragment by lazy { EmptyFragment() }

    val fragmentIsInitialized: Boolean
        get() = lazyFragment?.isInitialized() ?: false

    /**
     * Reading this creates the lazy fragment if it does not exist yet.
     */
    val fragmentValue: BaseFragment<out ViewBinding>
        get() = lazyFragment?.value ?: empty

}
