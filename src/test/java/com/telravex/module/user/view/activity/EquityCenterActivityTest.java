/*
 * Checks the equity center's two tabs and the activation-code screen against the server's seeded
 * store. Each tab is a fragment found by its route path as tag, and its list is read from that
 * fragment's rvContainer. The tests wait for adapter counts and bound view holders before reading
 * rows, because the data comes back from the server asynchronously. The activation test also reads
 * the server's store directly to confirm that the code was used.
 */
package com.telravex.module.user.view.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.telravex.module.user.view.activity.HealthScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Equity center (company-exclusive and own equities) and activation by code. */
@RunWith(RobolectricTestRunner.class)
public class EquityCenterActivityTest {

    private ReplacementServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Looks the fragment up by tag after setup(), so the tab must already be attached. Both
     * lookups and getView() assume it exists and has a view.
     */
    private static RecyclerView rows(EquityCenterActivity activity, String tab) {
        return activity.getSupportFragmentManager().findFragmentByTag(tab).getView().findViewById(R.id.rvContainer);
    }

    @Test
    public void companyEquitiesAreListedAndTappedByTheirRules() throws Exception {
        server = start("13800000001");
        EquityCenterActivity activity = Robolectric.buildActivity(EquityCenterActivity.class).setup().get();
        RecyclerView rows = rows(activity, "/user/equity/EquityCompanyExclusiveFragment");
        // Both conditions are needed: the count says the data arrived, and the holder at position
        // 2 says the last row has been laid out and can be clicked.
        await(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(2) != null);
        assertEquals("专家名医", text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.tvName));
        assertEquals(android.view.View.GONE, rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvDisable).getVisibility()); // not a 571 equity

        // Row 1 is not yet usable, so tapping it shows the start-time toast and starts nothing.
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("该权益未到使用期，2099-01-01 00:00:00后方可使用", com.telravex.module.user.view.activity.LoginActivityTest.toast());
        assertNull(nextStarted());
        // Row 2 opens in the in-app browser with the URL given for that equity.
        click(rows.findViewHolderForAdapterPosition(2).itemView);
        Intent browser = nextStarted();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://h5.app.example/equity/573", browser.getStringExtra("url"));
    }

    @Test
    public void theTabKeyOpensOwnEquities() throws Exception {
        server = start("13800000001");
        // A tab key of 1 is expected to select the second tab, which holds the user's own
        // equities.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EquityCenterActivity.class).putExtra("EQUITY_SELECT_TAB_KEY", 1);
        EquityCenterActivity activity = Robolectric.buildActivity(EquityCenterActivity.class, intent).setup().get();
        assertEquals(1, ((TabLayout) activity.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        RecyclerView rows = rows(activity, "/user/equity/EquityMineFragment");
        // The name view is checked as well as the holder, because the first row may be bound
        // before its name view exists.
        await(() -> rows.findViewHolderForAdapterPosition(0) != null && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvEquityName) != null);
        assertEquals("家庭医生年卡", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tvEquityName));
    }

    @Test
    public void anActivationCodeAddsItsEquityThenTheDialogOpensTheCenter() throws Exception {
        server = start("13800000001");
        EquityActiveActivity activity = Robolectric.buildActivity(EquityActiveActivity.class).setup().get();
        // With the code field empty, the button only shows the enter-code toast and sends nothing.
        click(activity.findViewById(R.id.btActive));
        assertEquals("请输入激活码", com.telravex.module.user.view.activity.LoginActivityTest.toast());

        ((EditText) activity.findViewById(R.id.etActiveCode)).setText("JH20261214");
        click(activity.findViewById(R.id.btActive));
        // The wait also requires btn_right, so that the dialog found is the success dialog and not
        // some other dialog shown earlier.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_right) != null);
        assertEquals("激活成功", text(dialog(), R.id.tv_title));
        // The store marks the code as used by the signed-in user's id. This proves the request
        // reached the server, beyond the dialog being shown.
        assertEquals("10001", server.store.getAsJsonObject("equity").getAsJsonObject("cardPasses")
                .getAsJsonObject("JH20261214").get("usedBy").getAsString());
        click(dialog().findViewById(R.id.btn_right));
        assertEquals(EquityCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After the dialog's button opens the center, the code field is expected to be cleared. It
        // is read through the content root because text() takes a root view.
        assertEquals("", text(activity.findViewById(android.R.id.content), R.id.etActiveCode));
    }
}
