/*
 * Drives the favourites list from the mine tab through to opening a taken-down item and deleting a
 * favourite. setUp starts the server and signs in user 10001 before each test. The activity is
 * built from the intent the mine tab's row started, so it gets that row's extras and title. List
 * rows are reached by child index once all three are laid out. Deletion goes through the confirm
 * dialog's right button, and the list is then checked for the removed title.
 */
package com.telravex.module.user.view.activity;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.view.fragment.TabsHost;
import com.telravex.module.user.view.fragment.UserFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InformationCollectActivityTest {

    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test keeps deletions from carrying over between tests.
        server = TabsHost.start();
        TabsHost.signIn(10001, "13800000001", "张三", "C001", "示例健康");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void deletingAFavouriteAfterConfirmingRemovesItAndATakenDownOneSaysSo() throws Exception {
        // opened from the mine tab's row, under that row's name
        UserFragment mine = new UserFragment();
        TabsHost.show(mine);
        mine.requireView().findViewById(R.id.rlCollect).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InformationCollectActivity activity = Robolectric.buildActivity(InformationCollectActivity.class, opened).setup().get();
        assertNotNull(TabsHost.findText(activity.getWindow().getDecorView(), "我的收藏"));
        RecyclerView list = activity.findViewById(R.id.rvContainer);
        // Both counts are checked so that getChildAt(2) below has a laid-out view.
        TabsHost.await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);

        // The third favourite has been taken down, so tapping it only shows the taken-down toast.
        list.getChildAt(2).findViewById(R.id.itemLayout).performClick();
        assertEquals("资讯已下架", com.telravex.module.user.view.activity.LoginActivityTest.toast());

        // The slide action on the second row asks for confirmation first. Nothing is removed until
        // btn_right is clicked.
        list.getChildAt(1).findViewById(R.id.tvSlide).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.telravex.common.R.id.btn_right).performClick();
        // The toast and the adapter count are awaited together, since both follow the server's
        // reply.
        TabsHost.await(() -> "取消收藏成功".equals(com.telravex.module.user.view.activity.LoginActivityTest.toast()) && list.getAdapter().getItemCount() == 2);
        assertNull(TabsHost.findText(list, "每天步行30分钟的好处"));
    }
}
