/*
 * Checks that the claims screen is reached through its router path and that each of its three rows
 * opens the web claim page with the right report type. The route's started intent is checked, then
 * used to build the activity, so the activity gets the extras the route put there. Each row's id,
 * page segment and report type sit at the same index of three arrays. Each click is expected to
 * start exactly one activity, read in turn by nextStarted.
 */
package com.telravex.module.user.view.activity;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telravex.common.profile.ProfileManager;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.common.ReportPointV2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.telravex.module.user.view.activity.HealthScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Claims: reached by its callers' path; each row opens its claim page with its report type. */
@RunWith(RobolectricTestRunner.class)
public class ClaimsActivityTest {

    /**
     * Started at the top of the test and stopped in stopServer, so each test gets its own store.
     */
    private ReplacementServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void eachRowOpensItsClaimPage() throws Exception {
        server = start("13800000001");
        ARouter.getInstance().build("/user/ClaimsActivity").navigation();
        // nextStarted removes this intent from the queue, so the first row click below reads its
        // own intent and not this one.
        Intent claims = nextStarted();
        assertEquals(ClaimsActivity.class.getName(), claims.getComponent().getClassName());
        ClaimsActivity activity = Robolectric.buildActivity(ClaimsActivity.class, claims).setup().get();

        int[] rows = {R.id.clClaimsApplyLayout, R.id.clClaimsRecordLayout, R.id.clClaimsOrderLayout};
        String[] pages = {"reminder", "record", "orderList"};
        ReportPointV2[] reports = {ReportPointV2.CLAIM_REQUEST, ReportPointV2.CLAIM_LIST, ReportPointV2.CLAIM_ORDER_LIST};
        // For i = 0, the apply row must open ".../saas/#/shlp/reminder?userId=10001" with
        // CLAIM_REQUEST. The other rows follow the same rule with their own array entries.
        for (int i = 0; i < rows.length; i++) {
            click(activity.findViewById(rows[i]));
            Intent page = nextStarted();
            // The URL is built from the profile's video service base. The userId is the id of the
            // user that start signed in for this phone.
            assertEquals(ProfileManager.profile().getSdkVideoServiceUrl() + "saas/#/shlp/" + pages[i] + "?userId=10001", page.getStringExtra("url"));
            assertTrue(page.getBooleanExtra("IS_REPORT_URL", false));
            assertEquals(reports[i], page.getSerializableExtra("REPORT_TYPE"));
        }
    }
}
