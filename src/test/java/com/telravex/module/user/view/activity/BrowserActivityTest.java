/*
 * Tests the in-app browser: how its title is chosen, how back walks the page history, sending
 * visitors who open the mall to login, adding the cached location to mall page URLs, and reporting
 * failed page loads. open() builds and sets up the activity and keeps its controller so teardown
 * can destroy it. The web view comes from the hosted fragment, and web view events are driven by
 * hand through the shadow's clients.
 */
package com.telravex.module.user.view.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.telravex.address.net.response.UserLocation;
import com.telravex.host.AppProcess;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.repository.UserRepository;
import com.telravex.module.user.view.fragment.BizWebviewFragment;
import com.telravex.smtm.ui.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static com.telravex.module.user.view.activity.LoginActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app browser: title, mall visitors, mall location, back through the page history, load reports. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    private ReplacementServer server;
    private ActivityController<BrowserActivity> controller;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        SPUtils.getInstance().clear(true);
        server = new ReplacementServer();
        System.setProperty("dev.server.url", server.start());
        AppProcess.attach();
    }

    @After
    public void stopServer() {
        // Only tests that called open() have a controller; the check keeps teardown from failing
        // for the others.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private BrowserActivity open(Intent intent) {
        // setClass replaces any component already on the intent, so an intent taken from another
        // screen still builds a BrowserActivity.
        intent.setClass(app, BrowserActivity.class);
        controller = Robolectric.buildActivity(BrowserActivity.class, intent).setup();
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    private static WebView webView(BrowserActivity activity) {
        return ((BizWebviewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flWebViewContent)).getWebView();
    }

    private static String title(BrowserActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void consentLinkOpensThePageUnderItsTitle() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        // The splash screen shows the consent dialog. The loop finds the clickable span that
        // covers the user agreement link text and clicks it, just as a tap would.
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        Spanned text = (Spanned) content.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // contentEquals compares characters, so the Spanned subsequence can be compared with a
            // String.
            if ("《用户协议》".contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) {
                span.onClick(content);
            }
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        BrowserActivity activity = open(intent);
        assertEquals("用户协议", title(activity));
        // The agreement opens a fixed document URL, and its link text becomes the title.
        assertEquals("https://cdn.app.example/user_document.html", shadowOf(webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void withoutTitleThePageTitleShowsAndBackWalksThePageHistory() {
        BrowserActivity activity = open(new Intent().putExtra("url", "about:blank"));
        WebView webView = webView(activity);
        // With no title extra, the title follows whatever the page reports through the chrome
        // client.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "健康商城");
        assertEquals("健康商城", title(activity));

        // When the page has history, the back key calls goBack exactly once and the browser stays
        // open; with no history, the back image closes it.
        shadowOf(webView).setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void visitorOpeningTheMallIsSentToLogin() {
        // Nobody is signed in, so a saasmall open_type sends the user to login with IS_CLOSE set
        // and finishes the browser.
        BrowserActivity activity = open(new Intent().putExtra("url", "about:blank").putExtra("open_type", "saasmall"));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra(LoginActivity.IS_CLOSE, false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mallPageGetsTheCachedLocation() throws Exception {
        // Permissions are granted and a last location is cached, so the browser can use the cached
        // location without asking for a new fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        UserRepository.i().saveLastLocationInfo(new UserLocation(30.25, 120.15, "西湖区文三路", "杭州市", "浙江省"));
        // the mall pages the browser locates for, as the profile named them when the class was set up
        Field field = BrowserActivity.class.getDeclaredField("longLatUrlList");
        // The field is private and static, so it is read reflectively with get(null); its first
        // entry is used as the mall page.
        field.setAccessible(true);
        String mallHome = ((List<?>) field.get(null)).get(0) + "?templateId=1";

        BrowserActivity activity = open(new Intent().putExtra("url", mallHome));
        // The URL already has a query, so the parameters are joined with &: the address name, then
        // longitude 120.15, then latitude 30.25, the reverse of the order the location was stored
        // in.
        assertEquals(mallHome + "&locationAddressName=西湖区文三路&longitude=120.15&latitude=30.25",
                shadowOf(webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void failedPageLoadIsReported() throws Exception {
        // Consent is required before the failure report is sent.
        SPUtils.getInstance().put("IS_AGREEMENT_AGREE", true, true);
        BrowserActivity activity = open(new Intent().putExtra("url", "https://h5.app.example/gone"));
        WebView webView = webView(activity);
        // Started, error and finished are called in the order a real load calls them, all for the
        // same URL.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://h5.app.example/gone", null);
        shadowOf(webView).getWebViewClient().onReceivedError(webView, mainFrame(), new WebResourceError() {
            public int getErrorCode() {
                return -2;
            }

            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://h5.app.example/gone");

        // Waits until exactly one monitor entry exists, so a second report for the same failure
        // would make the test fail.
        await(() -> server.store.getAsJsonObject("web").getAsJsonArray("monitor").size() == 1);
        JsonObject report = server.store.getAsJsonObject("web").getAsJsonArray("monitor").get(0).getAsJsonObject();
        assertEquals("h5_page_fail", report.get("pageId").getAsString());
        assertEquals("-2", report.get("h5FailCode").getAsString());
        assertEquals("net::ERR_NAME_NOT_RESOLVED", report.get("h5FailDetail").getAsString());
        assertEquals(0, report.get("isSuccess").getAsInt());
        assertEquals("https://h5.app.example/gone", report.get("h5Url").getAsString());
    }

    /**
     * A minimal request for the failing URL: a main-frame, non-redirect GET with no gesture and no
     * headers.
     */
    private static WebResourceRequest mainFrame() {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse("https://h5.app.example/gone");
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }
}
