/*
 * Drives the browser's JavaScript bridge the way a loaded page would: it takes the object the web
 * view registered under the bridge name and invokes its call method by reflection with the page's
 * JSON envelope. Each test starts a fresh replacement server, points the app at it through a
 * system property and opens a BrowserActivity on a news page. After every call the main looper is
 * idled, so answers that are posted back as evaluated script exist before the assertions read the
 * web view's last evaluated JavaScript. Native operations go through native_, and the server's
 * store shows what reached the backend.
 */
package com.telravex.module.user.repository;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.telravex.host.AppProcess;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.view.activity.BrowserActivity;
import com.telravex.module.user.view.activity.InformationDetailActivity;
import com.telravex.module.user.view.fragment.BizWebviewFragment;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.telravex.module.user.view.activity.LoginActivityTest.await;
import static com.telravex.module.user.view.activity.LoginActivityTest.toast;
import static org.robolectric.Shadows.shadowOf;

/**
 * The JS bridge as a page in the browser calls it: through the web view's bridge entry, with the JSON string
 * the page sends; answers come back to the page's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class JsExtendApiTest {

    private ReplacementServer server;
    private ActivityController<BrowserActivity> controller;
    private BrowserActivity activity;
    private WebView webView;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void openPage() throws Exception {
        // Clears preferences with a synchronous commit and drops sticky events, so that consent or
        // other state from an earlier test never carries over.
        SPUtils.getInstance().clear(true);
        EventBus.getDefault().removeAllStickyEvents();
        server = new ReplacementServer();
        String base = server.start();
        // Set before AppProcess.attach and the activity start, so anything that reads the property
        // during setup sees this run's server.
        System.setProperty("dev.server.url", base);
        AppProcess.attach();
        // setup() runs create, start and resume; the idle that follows lets the hosted fragment
        // attach before it is looked up.
        controller = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(app, BrowserActivity.class).putExtra("url", base + "h5/news").putExtra("title", "资讯")).setup();
        shadowOf(getMainLooper()).idle();
        activity = controller.get();
        // The cast assumes the flWebViewContent container holds a BizWebviewFragment; its web view
        // is the one the bridge is registered on.
        webView = ((BizWebviewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flWebViewContent)).getWebView();
    }

    @After
    public void close() {
        // The activity is taken through pause, stop and destroy before the server stops.
        controller.pause().stop().destroy();
        server.stop();
    }

    /** What the page's _refinedbridge.call(method, {data, _cb}) does; returns the bridge's synchronous answer. */
    private String call(String method, String data) throws Exception {
        // This is the same object the page reaches by the bridge name, so the tests go through the
        // real entry point and not a helper.
        Object bridge = shadowOf(webView).getJavascriptInterface("_refinedbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // getMethod returns only public methods, but invoke can still fail when the declaring
        // class is not public; setAccessible removes that check.
        call.setAccessible(true);
        // The envelope is {"data": data, "_cb": "cb1"}, with data kept as a string, so native_
        // sends JSON text nested inside JSON. Only the synchronous answer is returned here;
        // asynchronous answers reach the page as script calling the callback.
        String answer = (String) call.invoke(bridge, method, new JSONObject().put("data", data).put("_cb", "cb1").toString());
        shadowOf(getMainLooper()).idle();
        return answer;
    }

    private String native_(String opt, String param) throws Exception {
        // For example, native_("closeWebView", "{}") sends
        // {"data":{"opt":"closeWebView","param":{}}}. param is spliced in raw and opt is not
        // escaped, so param must already be valid JSON text.
        return call("uplusBridgeCallNative", "{\"data\":{\"opt\":\"" + opt + "\",\"param\":" + param + "}}");
    }

    @Test
    public void unionPayAndUnknownOpsAreAnswered() throws Exception {
        native_("isUnionPay", "{}");
        // isUnionPay answers through the callback with body 1001, and an opt the bridge does not
        // know, such as sendRocket, gets successStatus 5003. judgeApp is the one method here that
        // answers synchronously, with code 0 and data "1".
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("f({\"body\":\"1001\"})"));
        native_("sendRocket", "{}");
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("f({\"body\":{\"successStatus\":\"5003\"}})"));
        assertEquals("{\"code\":0,\"data\":\"1\"}", call("judgeApp", "{}"));
    }

    @Test
    public void malformedRequestGetsTheNotFoundAnswer() throws Exception {
        // A truncated JSON string and an object with no data key both fall through to the same
        // 5003 answer, and the activity stays open, so bad input from a page does not close the
        // browser.
        call("uplusBridgeCallNative", "{\"data\":");
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("\"successStatus\":\"5003\""));
        call("uplusBridgeCallNative", "{\"other\":1}");
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("\"successStatus\":\"5003\""));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void openWebViewOpensAnotherBrowser() throws Exception {
        // The new browser gets the page's url as the url extra and its type as the open_type
        // extra.
        native_("openWebView", "{\"url\":\"https://h5.app.example/mall\",\"type\":\"saasmall\"}");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://h5.app.example/mall", intent.getStringExtra("url"));
        assertEquals("saasmall", intent.getStringExtra("open_type"));
    }

    @Test
    public void relatedNewsOpensTheDetailAndIsReported() throws Exception {
        // Consent must be stored, or the click report that follows is never sent.
        SPUtils.getInstance().put("IS_AGREEMENT_AGREE", true, true);
        native_("openRelatedNews", "{\"url\":\"https://h5.app.example/n/7\",\"title\":\"春季养生\",\"id\":7}");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(InformationDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://h5.app.example/n/7", intent.getStringExtra("url"));
        assertEquals("资讯详情", intent.getStringExtra("title"));
        // The report arrives asynchronously, so the store is polled up to 400 times at 50 ms,
        // about 20 seconds, before the first point is read.
        for (int i = 0; i < 400 && server.store.getAsJsonObject("web").getAsJsonArray("points").size() == 0; i++) {
            Thread.sleep(50);
        }
        // The label is read as raw JSON text, so contains can check for both the key and the id 7.
        String label = server.store.getAsJsonObject("web").getAsJsonArray("points").get(0).getAsJsonObject().get("label").toString();
        assertTrue(label, label.contains("information_id") && label.contains("7"));
    }

    @Test
    public void phoneAndCloseAndLocationAuth() throws Exception {
        // The number becomes a tel: URI on an ACTION_DIAL intent, which opens the dialer without
        // placing the call.
        native_("callPhone", "{\"number\":\"4008001234\"}");
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        native_("requestLocationAuth", "{\"text\":\"请开启定位服务\"}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        native_("closeWebView", "{}");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void locationDataGoesToThePage() throws Exception {
        // The property supplies the location fix as latitude, longitude, address, city and
        // province; the finally block clears it so other tests get no fix.
        System.setProperty("amap.location", "30.25,120.15,西湖区文三路,杭州市,浙江省");
        try {
            native_("requestLocationData", "{}");
            shadowOf(getMainLooper()).idle();
            String script = shadowOf(webView).getLastEvaluatedJavascript();
            // The script passes initLocation, then the address, latitude and longitude in that
            // order.
            assertTrue(script, script.contains("\"initLocation\"") && script.contains("\"西湖区文三路\",30.25,120.15"));
        } finally {
            System.clearProperty("amap.location");
        }
    }

    @Test
    public void progressCountsDownThenCompletes() throws Exception {
        // The first tick answers f(10) at once; 12 simulated seconds on the main looper are enough
        // for the count to reach f(0), and the last script also removes the callback from window.
        call("callProgress", "x");
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("f(10)"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(12));
        String last = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(last, last.contains("f(0)") && last.contains("delete window"));
    }

    private String cashier(String type, String orderId, String merchantNo) throws Exception {
        // Builds a param with the pay type, a redirect URL and an order object holding orderId and
        // merchantNo.
        return native_("openNativeCashier", "{\"type\":\"" + type + "\",\"redirectUrl\":\"https://h5.app.example/paid\","
                + "\"order\":{\"orderId\":\"" + orderId + "\",\"merchantNo\":\"" + merchantNo + "\"}}");
    }

    @Test
    public void unionPayCashierPlacesAnUnpaidOrder() throws Exception {
        cashier("2", "SO2026121400001", "898310060514001");
        // The order is read once and the same Gson object is then polled, so payments written into
        // the store after the request show up on it.
        JsonObject order = server.store.getAsJsonObject("web").getAsJsonArray("orders").get(0).getAsJsonObject();
        // Waits for a payment record and for the latest dialog to close, so the assertions run
        // after the cashier has finished its request.
        await(() -> order.has("payments") && !ShadowDialog.getLatestDialog().isShowing());
        JsonObject payment = order.getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("ys_pay", payment.get("payTypeCode").getAsString());
        assertEquals("WAIT_BUYER_PAY", payment.get("status").getAsString());
        assertTrue(!order.get("paid").getAsBoolean());
    }

    @Test
    public void cashierChecksTheOrderAndThePayClients() throws Exception {
        // An empty order id or merchant number is refused with a toast. Types 1 and 0 need the
        // Alipay and WeChat clients, which are not installed here, so both end in the
        // missing-client toast.
        cashier("2", "", "898310060514001");
        assertEquals("订单号不能为空", toast());
        cashier("2", "SO2026121400001", "");
        assertEquals("商户号不能为空", toast());
        cashier("1", "SO2026121400001", "898310060514001");
        assertEquals("未检测到支付宝客户端，请安装后重试。", toast());
        cashier("0", "SO2026121400001", "898310060514001");
        assertEquals("未检测到微信客户端，请安装后重试。", toast());
        // An order the server does not know ends in the server's not-found message, and nothing is
        // launched.
        cashier("2", "SO404", "898310060514001");
        await(() -> "订单不存在".equals(toast()));
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }
}
