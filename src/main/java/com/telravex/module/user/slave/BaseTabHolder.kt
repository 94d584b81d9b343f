/*
 * Connects TabLayout callbacks to a custom tab view and its data. Selecting or unselecting sets
 * the view's selected state. Reselecting, or selecting when refreshIfSelect is true, asks an
 * already created fragment to load again.
 */
package com.telravex.module.user.slave

import android.content.Context
import android.view.View
import com.google.android.material.tabs.TabLayout

abstract class BaseTabHolder<T : BaseTabData, V : View>(
    val context: Context,
    private val refreshIfSelect: Boolean = false
) {
    abstract fun createView(): V
    abstract fun bind(data: T)
    /**
     * Built on first access with no locking, so it must only be touched from one thread.
     */
    val itemView by lazy(LazyThreadSafetyMode.NONE) { createView() }
    open fun select(selected: Boolean, data: T) {
        itemView.isSelected = selected
    }

    open fun onTabReselected(tab: TabLayout.Tab, data: T, position: Int) {
        refreshFragment(data)
    }

    open fun onTabUnselected(tab: TabLayout.Tab, data: T, position: Int) {
        select(false, data)
    }

    open fun onTabSelected(tab: TabLayout.Tab, data: T, position: Int) {
        select(true, data)
        if (refreshIfSelect) {
            refreshFragment(data)
        }
    }

    open fun refreshFragment(data: T) {
        // Skipping fragments not yet created means a refresh never builds one.
        if (data.fragmentIsInitialized)
            data.fragmentValue.onLazyLoad()
    }
}
