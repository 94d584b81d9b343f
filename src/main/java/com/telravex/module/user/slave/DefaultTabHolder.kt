/*
 * Default holder that shows each tab's name in a TabView created from the holder's context.
 */
package com.telravex.module.user.slave

import android.content.Context
import com.telravex.module.user.widget.TabView

class DefaultTabHolder(
    context: Context,
    refreshIfSelect: Boolean = false
) : BaseTabHolder<BaseTabData, TabView>(context, refreshIfSelect) {
    override fun createView(): TabView {
        return TabView(context)
    }

    override fun bind(data: BaseTabData) {
        itemView.bind(data.name)
    }

}
