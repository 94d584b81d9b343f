/*
 * Tests news search: that a blank keyword is ignored, that no hits show an empty row, and that
 * pull-up paging and pull-to-refresh work. asked() finds out whether a search request was sent by
 * scanning the app's recorded network calls for the "/notice/search" method. Pages are ten items
 * long. In the paging test, twelve matching items mean the first page shows ten, a pull-up at the
 * end adds the last two, and a pull-down refresh goes back to one page of ten.
 */
package com.telravex.module.user.view.activity;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telravex.host.ReplacementServer;
import com.telravex.kernel.base.BaseApplication;
import com.telravex.kernel.net.NetDataMonitor;
import com.telravex.module.user.R;
import com.telravex.module.user.view.fragment.TabsHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.telravex.module.user.view.activity.HealthScreens.dp;
import static com.telravex.module.user.view.activity.HealthScreens.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class InformationSearchActivityTest {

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
     * Returns true as soon as any recorded call has the search method, so it cannot tell one
     * request from several.
     */
    private static boolean asked() {
        for (NetDataMonitor call : BaseApplication.i().getNetDataMonitorList()) {
            if ("/notice/search".equals(call.getMethod())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aKeywordFindsTheNewsHavingItAndABlankOneAsksNothing() throws Exception {
        InformationSearchActivity activity = Robolectric.buildActivity(InformationSearchActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.etInput);
        RecyclerView results = activity.findViewById(R.id.rvContainer);

        // A keyword of only spaces is treated as blank, so no request is recorded.
        input.setText("   ");
        activity.findViewById(R.id.tvSearch).performClick();
        assertFalse(asked());

        input.setText("健康");
        activity.findViewById(R.id.tvSearch).performClick();
        TabsHost.await(() -> results.getAdapter().getItemCount() == 2);
        assertNotNull(TabsHost.findText(results, "每天步行30分钟的好处"));
    }

    @Test
    public void noHitsSayThereAreNoResults() throws Exception {
        InformationSearchActivity activity = Robolectric.buildActivity(InformationSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etInput)).setText("不存在的话题");
        activity.findViewById(R.id.tvSearch).performClick();
        // The wait on the request comes first, so the empty-state check below runs after a search
        // was actually sent.
        TabsHost.await(InformationSearchActivityTest::asked);
        TabsHost.await(() -> TabsHost.findText(activity.findViewById(R.id.rvContainer), "暂无搜索结果") != null);
        // The empty state is itself an adapter item, which gives a count of 1, not 0.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvContainer)).getAdapter().getItemCount());
    }

    @Test
    public void aPullUpAtTheEndLoadsTheNextPageAndAPullDownStartsAgain() throws Exception {
        TabsHost.addNotices(server, 11); // 12 news on 流感
        InformationSearchActivity activity = Robolectric.buildActivity(InformationSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etInput)).setText("流感");
        activity.findViewById(R.id.tvSearch).performClick();
        RecyclerView results = activity.findViewById(R.id.rvContainer);
        SmartRefreshLayout layout = activity.findViewById(R.id.smartRefreshLayout);
        // A full first page of 10 out of 12.
        TabsHost.await(() -> results.getAdapter().getItemCount() == 10);
        results.scrollToPosition(9);
        // The pull-up only triggers a load once the list cannot scroll any further down.
        TabsHost.await(() -> !results.canScrollVertically(1));
        // An upward drag of 300 dp on the refresh layout pulls its footer, which should show the
        // loading text.
        drag(layout, 0, -dp(300));
        assertNotNull(TabsHost.findText(layout, activity.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_loading)));
        // 10 + 2: the second page holds the two remaining items.
        TabsHost.await(() -> results.getAdapter().getItemCount() == 12);

        // Waits for the load to finish, since a new pull is ignored while the layout is still
        // busy.
        TabsHost.await(() -> layout.getState() == RefreshState.None);
        results.scrollToPosition(0);
        TabsHost.await(() -> !results.canScrollVertically(-1));
        // A downward drag at the top pulls the header and refreshes from page one, which replaces
        // the list with the first 10.
        drag(layout, 0, dp(300));
        assertNotNull(TabsHost.findText(layout, activity.getString(com.scwang.smart.refresh.header.classics.R.string.srl_header_refreshing)));
        TabsHost.await(() -> results.getAdapter().getItemCount() == 10);
    }
}
