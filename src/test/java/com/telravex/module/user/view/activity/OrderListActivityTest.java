/*
 * Covers the order list screen. The user the server starts for decides what the list holds:
 * 13800000001 has a goods order and a paid order, and 13800000002 has none. Rows bind their type,
 * status and amount, and tapping one opens BrowserActivity on that order's detail page. The empty
 * case shows the empty view, and a pull-to-refresh on it still returns to the idle state.
 */
package com.telravex.module.user.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.telravex.module.user.view.activity.HealthScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The user's medicine and service orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    /**
     * Every test assigns it through start before the teardown stops it.
     */
    private ReplacementServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void ordersAreListedAndOpenTheirDetailPage() throws Exception {
        server = start("13800000001");
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rvContainer);
        // Both the count and the second row's binding are awaited, since rows bind after the
        // adapter is filled.
        await(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        View goods = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("商品订单", text(goods, R.id.tvOrderType));
        assertEquals("待收货", text(goods, R.id.tvStatus));
        // The amount is shown with two decimal places.
        assertEquals("36.50", text(goods, R.id.tvPayAmount));
        assertEquals("已支付", text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.tvStatus));

        click(goods);
        Intent browser = nextStarted();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The detail page's URL carries the order code MO001 as its code parameter.
        assertEquals("https://h5.app.example/medical/#/order/orderDetail?code=MO001", browser.getStringExtra("url"));
    }

    @Test
    public void noOrdersShowTheEmptyView() throws Exception {
        server = start("13800000002");
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        View rows = activity.findViewById(R.id.rvContainer);
        // The loading dialog has been shown and dismissed, so the empty result has been applied.
        await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(withText(activity.getWindow().getDecorView(), "暂无数据").isShown());
        // The empty view replaces the list; the RecyclerView is not shown.
        assertFalse(rows.isShown());

        SmartRefreshLayout layout = activity.findViewById(R.id.smartRefreshLayout);
        // Drags the layout down by 300 dp to start a pull-to-refresh.
        drag(layout, 0, dp(300));
        // The classic header's refreshing text shows that the pull triggered a refresh.
        assertTrue(withText(layout, activity.getString(com.scwang.smart.refresh.header.classics.R.string.srl_header_refreshing)) != null);
        await(() -> layout.getState() == RefreshState.None); // an empty page ends the pull too
    }
}
