package com.telravex.module.user.view.fragment

import com.telravex.kernel.base.BaseMvvmFragment
import com.telravex.module.user.R
import com.telravex.module.user.databinding.FragmentEmptyBinding
import com.telravex.module.user.viewmodel.EmptyFragmentModel

/**
 * Fragment with only a layout; it has no behaviour of its own.
 */
class EmptyFragment : BaseMvvmFragment<EmptyFragmentModel, FragmentEmptyBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_empty
    }

    override fun initView() {
       // A tab whose page cannot be made shows this empty page.
    }
}
