/*
 * Opens BrowserActivity through its ARouter path with url and title extras. It checks the title
 * text and the URL that its WebviewFragment loaded, and that an empty URL makes the activity
 * finish. ARouter's navigation only records the start, so open() replays that recorded intent
 * through Robolectric to create the activity.
 */
package com.telravex.webview.ui;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telravex.webview.R;

import com.telravex.host.AppProcess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Before
    public void attachRouter() throws Exception {
        // Runs before every test because each test gets a new Application, which ARouter must be
        // given before it navigates.
        AppProcess.attach();
    }

    private BrowserActivity open(String url, String title) {
        ARouter.getInstance().build("/common2/BrowserActivity").withString("url", url).withString("title", title).navigation();
        // Building from the routed intent tests both the path-to-activity mapping and the extras
        // ARouter attached.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void loadsThePageUnderItsTitle() {
        BrowserActivity activity = open("https://cdn.app.example/user_document.html", "用户协议");
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        WebviewFragment fragment = (WebviewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flWebViewContent);
        assertEquals("https://cdn.app.example/user_document.html", shadowOf(fragment.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void withoutUrlItCloses() {
        // The title is still set, so the only missing input is the URL.
        assertTrue(open("", "用户协议").isFinishing());
    }
}
