/*
 * Tests the information detail screen: copying its link from the share dialog, and the screen
 * closing at once when there is no URL. The activity gets its URL, title and news item as intent
 * extras, and getUrl is expected to return the URL extra. Here setUp only starts the server; no
 * user is signed in.
 */
package com.telravex.module.user.view.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.net.response.NotifyListResponse;
import com.telravex.module.user.view.fragment.TabsHost;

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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InformationDetailActivityTest {

    /**
     * The same URL goes in as the extra, in the news item's detail URL, and is expected on the
     * clipboard.
     */
    private static final String URL = "https://h5.app.example/notice/detail?id=1";
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TabsHost.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNewsItemsPageCopiesItsLinkFromTheShareDialog() {
        NotifyListResponse item = new NotifyListResponse();
        item.setId(1L);
        item.setTitle("春季流感高发，这些防护要点请收好");
        item.setDetailUrl(URL);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationDetailActivity.class)
                .putExtra("url", URL).putExtra("title", "资讯详情").putExtra("INFORMATION_KEY", item);
        InformationDetailActivity activity = Robolectric.buildActivity(InformationDetailActivity.class, intent).setup().get();
        assertEquals(URL, activity.getUrl());

        // The right icon opens the share dialog. Its link button writes the URL to the system
        // clipboard and shows a toast.
        activity.findViewById(R.id.ivRightIcon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivShareLink).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制链接", com.telravex.module.user.view.activity.LoginActivityTest.toast());
    }

    @Test
    public void withoutAUrlItSaysTheNetworkFailedAndCloses() {
        // Built with no extras, the activity finishes during setup and shows the network-failure
        // toast.
        InformationDetailActivity activity = Robolectric.buildActivity(InformationDetailActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("网络异常，点击屏幕刷新", com.telravex.module.user.view.activity.LoginActivityTest.toast());
    }
}
