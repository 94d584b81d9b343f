/*
 * Checks the information channel's banners, category tabs and per-category news lists through
 * TabsHost, which starts the server, signs in and hosts the fragment. list finds a category's
 * child fragment by how many news items its list holds, since the tests cannot tell which child
 * belongs to which tab. Other tests cover an empty category answer and its retry against a fresh
 * server, and paging, which is driven by calling the refresh layout's private load-more listener.
 */
package com.telravex.module.user.view.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import cn.bingoogolapple.bgabanner.BGABanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts its own server in setUp and signs in as member 10001 of company C001 before the
 * fragment is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationChannelFragmentTest {

    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TabsHost.start();
        TabsHost.signIn(10001, "13800000001", "张三", "C001", "示例健康");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * In the seeded store the first category's list is the one holding six items.
     */
    private static InformationNoticeChildFragment firstList(FragmentActivity activity) {
        return list(activity, 6);
    }

    /**
     * Skips children without a view, since requireView would throw for them, and returns null when
     * no list has the count, so awaits can keep polling it.
     */
    private static InformationNoticeChildFragment list(FragmentActivity activity, int items) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof InformationNoticeChildFragment && f.getView() != null
                    && ((RecyclerView) f.requireView().findViewById(R.id.rvData)).getAdapter().getItemCount() == items) {
                return (InformationNoticeChildFragment) f;
            }
        }
        return null;
    }

    @Test
    public void bannersCategoriesAndTheFirstCategorysNewsShowAndAnItemOpensItsPage() throws Exception {
        InformationChannelFragment fragment = new InformationChannelFragment();
        FragmentActivity activity = TabsHost.show(fragment);
        BGABanner banner = fragment.requireView().findViewById(R.id.inforBanner);
        TabLayout tabs = fragment.requireView().findViewById(R.id.tabLayout);
        // The seeded store answers with two banners and three categories; the first list is
        // awaited too, as it loads after the tabs.
        TabsHost.await(() -> banner.getItemCount() == 2 && tabs.getTabCount() == 3 && firstList(activity) != null);
        assertNotNull(TabsHost.findText(tabs, "运动养生"));

        RecyclerView list = firstList(activity).requireView().findViewById(R.id.rvData);
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.telravex.module.user.view.activity.InformationDetailActivity", detail.getComponent().getClassName());
        // The detail page gets its address as the url extra, carrying the tapped notice's id.
        assertEquals("https://h5.app.example/notice/detail?id=1", detail.getStringExtra("url"));
    }

    @Test
    public void noCategoriesShowTheEmptyViewAndRetryAsksAgain() throws Exception {
        // The category endpoint answers an empty array for this test, which shows the empty view.
        server.on("/notice/getNoticeClassList", r -> new JsonArray());
        InformationChannelFragment fragment = new InformationChannelFragment();
        TabsHost.show(fragment);
        TabsHost.await(() -> TabsHost.findText(fragment.requireView(), "暂无数据") != null);

        // the retry reaches a server that has the categories
        ReplacementServer emptied = server;
        // The new server keeps its default categories; the old one is stopped only after the
        // property points away from it, and tearDown then stops the new one.
        server = new ReplacementServer();
        System.setProperty("dev.server.url", server.start());
        emptied.stop();
        fragment.requireView().findViewById(R.id.tv_try_again).performClick();
        TabLayout tabs = fragment.requireView().findViewById(R.id.tabLayout);
        TabsHost.await(() -> tabs.getTabCount() == 3);
        // Once the categories load, the empty view's text is gone from the fragment.
        assertTrue(TabsHost.findText(fragment.requireView(), "暂无数据") == null);
    }

    @Test
    public void moreNewsLoadPageByPageUntilThereIsNoMore() throws Exception {
        // Five more notices give the first category eleven, and with pages of ten the first load
        // shows ten.
        TabsHost.addNotices(server, 5);
        FragmentActivity activity = TabsHost.show(new InformationChannelFragment());
        TabsHost.await(() -> list(activity, 10) != null);
        InformationNoticeChildFragment first = list(activity, 10);
        SmartRefreshLayout layout = first.requireView().findViewById(R.id.refreshLayout);
        // The listener is private, so it is read by reflection and called without dragging the
        // list.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
        // The second page brings the eleventh item; a third request then finds nothing left.
        TabsHost.await(() -> list(activity, 11) != null);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
        // The layout's private flag is read by reflection to tell when the footer is in its
        // no-more-data state.
        Field noMoreData = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        noMoreData.setAccessible(true);
        TabsHost.await(() -> {
            try {
                return noMoreData.getBoolean(layout);
            } catch (IllegalAccessException e) {
                // Wrapping in AssertionError lets the lambda rethrow without a checked exception.
                throw new AssertionError(e);
            }
        });
        // Asking once more after the end adds nothing, so the list stays at eleven.
        assertEquals(11, ((RecyclerView) first.requireView().findViewById(R.id.rvData)).getAdapter().getItemCount());
    }
}
