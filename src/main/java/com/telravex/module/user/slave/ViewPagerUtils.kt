/*
 * Extension functions that wire a ViewPager2 to a TabLayout from one list of tab data, where each
 * item supplies both the page fragment and the tab's content. Each overload first sets the swipe
 * flag and the offscreen limit, then installs a FragmentStateAdapter whose pages and ids come from
 * that list. It then attaches a TabLayoutMediator that builds a holder per tab and stores the data
 * on the tab and the holder on the tab's custom view. Finally it adds a selection listener that
 * reads both tags back and forwards selected, unselected and reselected events to the holder. The
 * adapter must be set before attach() runs.
 */
package com.telravex.module.user.slave

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telravex.module.user.widget.TabView

/**
 * 绑定ViewPager2中 TabLayout
 * @param [scrollEnable] 是否可以滚动
 */
fun ViewPager2.bindData(
    aty: FragmentActivity,
    tabLayout: TabLayout,
    tabData: List<BaseTabData>,
    scrollEnable: Boolean = false
) {
    // With the default false, swiping between pages is turned off, but tapping a tab still changes
    // the page through the mediator.
    isUserInputEnabled = scrollEnable
    // Keeps every page alive once created. ViewPager2 rejects a limit below 1 other than its
    // default constant, so an empty tabData throws here.
    offscreenPageLimit = tabData.size
    // The activity's FragmentManager and lifecycle own the created page fragments.
    adapter = object : FragmentStateAdapter(aty) {
        override fun getItemCount() = tabData.size

        override fun createFragment(position: Int): Fragment {
            return tabData[position].fragmentValue
        }

        // Stable ids come from the data rather than the position. If tabData's ids are [10, 20,
        // 30], page 1 is keyed as 20, so saved state follows the fragment when the list is
        // reordered.
        override fun getItemId(position: Int): Long {
            return tabData[position].fragmentValue.fragmentId
        }

        /**
         * 判断是否包含该itemId
         */
        override fun containsItem(itemId: Long): Boolean {
            // Must agree with getItemId. With ids [10, 20, 30], containsItem(20) is true and
            // containsItem(2) is false, so the adapter drops fragments whose id no longer appears
            // in tabData. The list is mapped again on every call.
            return tabData.map { it.fragmentValue.fragmentId }.contains(itemId)
        }
    }
    // The third argument is autoRefresh: with true, tabs are rebuilt whenever the adapter reports
    // data changes. The fourth makes tab taps scroll the pager smoothly.
    TabLayoutMediator(
        tabLayout,
        this,
        true,
        true,
        object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(
                tab: TabLayout.Tab,
                i: Int
            ) {
                val data = tabData[i]
                // This overload always builds DefaultTabHolder from the activity, with no per-tab
                // choice of holder.
                val holder: BaseTabHolder<BaseTabData, TabView> =
                    DefaultTabHolder(aty)
                // The data goes on the tab and the holder on the tab's custom view. The listener
                // below depends on reading both tags back.
                tab.tag = data
                tab.customView = holder.itemView
                tab.customView?.setTag(holder)
                holder.bind(data)
                // Sets the starting look directly, marking only position 0 as selected. The
                // listener is added after attach(), so it does not see the selection made while
                // the tabs are first populated.
                holder.select(i == 0, data)
            }
        }).attach()
    // Registered after attach(), so this listener runs alongside the mediator's own tab listener.
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            // Tabs that lack either tag, such as tabs added by other code, are skipped without
            // error.
            val data = tab?.tag as? BaseTabData ?: return
            // Generic arguments are erased, so this cast only checks that the tag is some
            // BaseTabHolder.
            val holder =
                tab.customView?.tag as? BaseTabHolder<BaseTabData, View> ?: return
            holder.onTabReselected(tab, data, tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val data = tab?.tag as? BaseTabData ?: return
            val holder =
                tab.customView?.tag as? BaseTabHolder<BaseTabData, View> ?: return
            holder.onTabUnselected(tab, data, tab.position)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            val data = tab?.tag as? BaseTabData ?: return
            val holder =
                tab.customView?.tag as? BaseTabHolder<BaseTabData, View> ?: return
            holder.onTabSelected(tab, data, tab.position)
        }
    })
}

/**
 * 绑定ViewPager2中 TabLayout
 * @param [scrollEnable] 是否可以滚动
 * @param [smoothScroll] 滑动时平滑过渡
 */
inline fun <reified T : BaseTabData, reified V : View> ViewPager2.bindData(
    activity: FragmentActivity,
    tabLayout: TabLayout,
    tabData: List<T>,
    scrollEnable: Boolean = false,
    smoothScroll: Boolean = true,
    crossinline createHolder: (data: T, position: Int) -> BaseTabHolder<in T, out V>
) {
    // This overload and the two below follow the same flow as the first. They differ in taking a
    // smoothScroll choice and a caller-supplied holder factory.
    isUserInputEnabled = scrollEnable
    offscreenPageLimit = tabData.size
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = tabData.size

        override fun createFragment(position: Int): Fragment {
            return tabData[position].fragmentValue
        }


        override fun getItemId(position: Int): Long {
            return tabData[position].fragmentValue.fragmentId
        }

        /**
         * 判断是否包含该itemId
         */
        override fun containsItem(itemId: Long): Boolean {
            return tabData.map { it.fragmentValue.fragmentId }.contains(itemId)
        }
    }
    // Unlike the first overload, tap scrolling here follows smoothScroll.
    TabLayoutMediator(
        tabLayout,
        this,
        true,
        smoothScroll,
        object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(
                tab: TabLayout.Tab,
                i: Int
            ) {
                val data = tabData[i]
                // The factory runs once per tab each time tabs are rebuilt, so each rebuild gives
                // tabs new holders and views. It is crossinline because it is called inside this
                // anonymous strategy object.
                val holder = createHolder(data, i)
                tab.tag = data
                tab.customView = holder.itemView
                tab.customView?.setTag(holder)
                holder.bind(data)
                holder.select(i == 0, data)
            }
        }).attach()
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            // Because T is reified in this inline function, the check tests the actual element
            // type, and tags of any other type end the handler early.
            val data = tab?.tag as? T ?: return
            val holder =
                tab.customView?.tag as? BaseTabHolder<BaseTabData, View> ?: return
            holder.onTabReselected(tab, data, tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val data = tab?.tag as? T ?: return
            val holder =
                tab.customView?.tag as? BaseTabHolder<BaseTabData, View> ?: return
            holder.onTabUnselected(tab, data, tab.position)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            val data = tab?.tag as? T ?: return
            val holder =
                tab.customView?.tag as? BaseTabHolder<BaseTabData, View> ?: return
            holder.onTabSelected(tab, data, tab.position)
        }
    })
}

/**
 * 绑定ViewPager2中 TabLayout
 * @param [scrollEnable] 是否可以滚动
 * @param [smoothScroll] 滑动时平滑过渡
 */
inline fun <reified T : BaseTabData, reified V : View> ViewPager2.bindData(
    fragment: Fragment,
    tabLayout: TabLayout,
    tabData: List<T>,
    scrollEnable: Boolean = false,
    smoothScroll: Boolean = true, crossinline createHolder: (data: T, position: Int) -> BaseTabHolder<in T, out V>
) {
    isUserInputEnabled = scrollEnable
    offscreenPageLimit = tabData.size
    // With a Fragment host, pages go to that fragment's child FragmentManager and follow its
    // lifecycle rather than the activity's.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount() = tabData.size

        override fun createFragment(position: Int): Fragment {
            return tabData[position].fragmentValue
        }

        override fun getItemId(position: Int): Long {
            return tabData[position].fragmentValue.fragmentId
        }

        /**
         * 判断是否包含该itemId
         */
        override fun containsItem(itemId: Long): Boolean {
            return tabData.map { it.fragmentValue.fragmentId }.contains(itemId)
        }
    }
    TabLayoutMediator(
        tabLayout,
        this,
        true,
        smoothScroll,
        object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(
                tab: TabLayout.Tab,
                i: Int
            ) {
                val data = tabData[i]
                // Holders come from createHolder, so the tab view type can differ per position.
                val holder = createHolder(data, i)
                tab.tag = data
                tab.customView = holder.itemView
                tab.customView?.setTag(holder)
                holder.bind(data)
                holder.select(i == 0, data)
            }
        }).attach()
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            val data = tab?.tag as? T ?: return
            val holder =
                tab.customView?.tag as? BaseTabHolder<BaseTabData, View> ?: return
            holder.onTabReselected(tab, data, tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val data = tab?.tag as? T ?: return
            val holder =
                tab.customView?.tag as? BaseTabHolder<BaseTabData, View> ?: return
            holder.onTabUnselected(tab, data, tab.position)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            val data = tab?.tag as? T ?: return
            val holder =
                tab.customView?.tag as? BaseTabHolder<BaseTabData, View> ?: return
            holder.onTabSelected(tab, data, tab.position)
        }
    })
}

/**
 * 绑定ViewPager2中 TabLayout
 * @param [scrollEnable] 是否可以滚动
 * @param [smoothScroll] 滑动时平滑过渡
 */
inline fun <reified T : BaseTabData, reified V : View> ViewPager2.bindData(
    activity: FragmentActivity? = null,
    fragment: Fragment? = null,
    tabLayout: TabLayout,
    tabData: List<T>, scrollEnable: Boolean = false,
    smoothScroll: Boolean = true, crossinline createHolder: (data: T, position: Int) -> BaseTabHolder<in T, out V>
) {
    isUserInputEnabled = scrollEnable
    offscreenPageLimit = tabData.size

    // When both hosts are given, the activity is used. When neither is given, the existing adapter
    // is left in place, and attach() below needs one to be set already.
    if (activity != null) {
        adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount() = tabData.size

            override fun createFragment(position: Int): Fragment {
                return tabData[position].fragmentValue
            }

            override fun getItemId(position: Int): Long {
                return tabData[position].fragmentValue.fragmentId
            }

            /**
             * 判断是否包含该itemId
             */
            override fun containsItem(itemId: Long): Boolean {
                return tabData.map { it.fragmentValue.fragmentId }.contains(itemId)
            }
        }
    } else if (fragment != null) {
        // Here the fragment's child FragmentManager and lifecycle own the pages.
        adapter = object : FragmentStateAdapter(fragment) {
            override fun getItemCount() = tabData.size

            override fun createFragment(position: Int): Fragment {
                return tabData[position].fragmentValue
            }

            override fun getItemId(position: Int): Long {
                return tabData[position].fragmentValue.fragmentId
            }

            /**
             * 判断是否包含该itemId
             */
            override fun containsItem(itemId: Long): Boolean {
                return tabData.map { it.fragmentValue.fragmentId }.contains(itemId)
            }
        }
    }
    // Here the adapter is either the one just installed or one the pager already had.
    TabLayoutMediator(
        tabLayout,
        this,
        true,
        smoothScroll,
        object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(
                tab: TabLayout.Tab,
                i: Int
            ) {
                val data = tabData[i]
                // The factory receives the position as well as the data, so holders can vary by
                // index.
                val holder = createHolder(data, i)
                tab.tag = data
                tab.customView = holder.itemView
                tab.customView?.setTag(holder)
                holder.bind(data)
                holder.select(i == 0, data)
            }
        }).attach()
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            // The reified check matches the element type of the list that was passed in.
            val data = tab?.tag as? T ?: return
            val holder =
                tab.customView?.tag as? BaseTabHolder<BaseTabData, View> ?: return
            holder.onTabReselected(tab, data, tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val data = tab?.tag as? T ?: return
            val holder =
                tab.customView?.tag as? BaseTabHolder<BaseTabData, View> ?: return
            holder.onTabUnselected(tab, data, tab.position)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            val data = tab?.tag as? T ?: return
            val holder =
                tab.customView?.tag as? BaseTabHolder<BaseTabData, View> ?: return
            holder.onTabSelected(tab, data, tab.position)
        }
    })
}

/** Lazy without thread synchronization */
fun <T> lazyNone(block: () -> T) = lazy(LazyThreadSafetyMode.NONE) { block() }
