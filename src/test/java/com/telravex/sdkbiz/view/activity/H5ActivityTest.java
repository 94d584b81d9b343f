/*
 * Opens H5Activity on an order-detail page of the dev server, then calls its JS bridge and its
 * WebViewClient directly instead of running page scripts. start() signs in by phone first, because
 * the card call builds its login parameter from the signed-in user. One test follows the
 * card-detail call to the service guide it starts. The other checks that a payment URL is
 * intercepted and loaded again with a Referer header.
 */
package com.telravex.sdkbiz.view.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.telravex.host.ReplacementServer;
import com.telravex.sdkbiz.BusinessFlown;
import com.telravex.sdkbiz.R;
import com.telravex.sdkbiz.SdkbizHost;
import com.telravex.sdkbiz.net.request.ChatRequestParam;
import com.telravex.sdkbiz.view.face.JsApi;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.telravex.sdkbiz.SdkbizHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The H5 page, its JS bridge and the WeChat-pay page. */
@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    private ReplacementServer server;

    @Before
    public void start() throws Exception {
        server = SdkbizHost.start();
        SdkbizHost.enter(SdkbizHost.PHONE);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds the page URL from the dev.server.url system property, so the test run must set that
     * property.
     */
    private ActivityController<H5Activity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra("url", System.getProperty("dev.server.url") + "medical/#/order/orderDetail?code=MED50001");
        return Robolectric.buildActivity(H5Activity.class, intent).setup();
    }

    @Test
    public void cardDetailOpensTheServiceGuideOfThatCardSignedIn() throws Exception {
        ActivityController<H5Activity> controller = open();
        H5Activity page = controller.get();
        // The bridge is called from Java here, the same way the page's script would call it.
        JsApi api = new JsApi(page, null);
        assertEquals("1", api.judgeApp(""));
        api.cardDetailToSdk(new JSONObject("{cardnumber:'" + SdkbizHost.CARD + "',cardtype:'571'}"));
        // The card call closes the page and makes the passed card BusinessFlown's current card.
        assertTrue(page.isFinishing());
        assertEquals(SdkbizHost.CARD, BusinessFlown.INSTANCE.getCardInfo().getCard().getNumber());

        // The guide intent carries a ChatRequestParam under LOGIN_PARAM that joins the signed-in
        // phone with the card from the call. The guide is then run from that intent until its
        // service title shows.
        Intent intent = shadowOf(page).getNextStartedActivity();
        ChatRequestParam param = intent.getParcelableExtra(ServiceGuideActivity.LOGIN_PARAM);
        assertEquals(SdkbizHost.PHONE, param.getMobile());
        assertEquals(SdkbizHost.CARD, param.getCardNumber());
        ServiceGuideActivity guide = Robolectric.buildActivity(ServiceGuideActivity.class, intent).setup().get();
        await(() -> "视频医生".contentEquals(((TextView) guide.findViewById(R.id.tvTitle)).getText()));
    }

    @Test
    public void weChatPayIsLoadedWithTheCashiersReferer() throws Exception {
        ActivityController<H5Activity> controller = open();
        WebView webView = controller.get().findViewById(R.id.mWebView);
        String pay = "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=wx1&redirect_url=https%3A%2F%2Fh5.example%2Fdone";
        // Returning true means the page handles the payment URL itself: it loads the same URL with
        // a Referer of the dev server's saas/ path.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, pay));
        assertEquals(pay, shadowOf(webView).getLastLoadedUrl());
        assertEquals(System.getProperty("dev.server.url") + "saas/", shadowOf(webView).getLastAdditionalHttpHeaders().get("Referer"));
    }
}
