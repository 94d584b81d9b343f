/*
 * Checks that analytics reach the replacement server: starting an activity records a visit in
 * "monitor", a click point lands in "points", and a failed HTTP call becomes a failure entry in
 * "monitor" with its request attached. Everything depends on the stored consent flag, so the test
 * without consent must find both lists empty. The received helper polls the store's lists while
 * idling the main looper, because reports are sent asynchronously.
 */
package com.telravex.module.user.slave;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telravex.host.AppProcess;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.common.ReportPoint;
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent;
import com.telravex.module.user.net.response.UserInfoResponse;
import com.telravex.module.user.receiver.JPushRegistrationReceiver;
import com.telravex.module.user.repository.UserRepository;
import com.telravex.module.user.view.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Page starts, clicks and failed calls reach the server's analytics, and only after consent. */
@RunWith(RobolectricTestRunner.class)
public class ReportStatisticsApiTest {

    private ReplacementServer server;
    private String base;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // A synchronous clear, so every test starts without consent and without a signed-in user.
        SPUtils.getInstance().clear(true);
        server = new ReplacementServer();
        base = server.start();
        System.setProperty("dev.server.url", base);
        AppProcess.attach();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 60 times at 50 ms, about 3 seconds, idling the main looper each round so posted
     * callbacks run. It returns the live array even when it is still short, so callers assert the
     * size; a check that expects nothing always waits the full time.
     */
    private JsonArray received(String key, int atLeast) throws InterruptedException {
        JsonArray list = server.store.getAsJsonObject("web").getAsJsonArray(key);
        for (int i = 0; i < 60 && list.size() < atLeast; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return list;
    }

    @Test
    public void pageStartAndClickAreReportedAfterConsent() throws Exception {
        SPUtils.getInstance().put("IS_AGREEMENT_AGREE", true, true);
        // Starting LoginActivity is enough to produce the visit report for pageId login.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ReportStatisticsApi.INSTANCE.reportClickPoint(new StatisticsLabelAgent()
                .setMode(ReportPoint.APP_INFORMATION_DETAIL_PAGE).setIncidental(Map.of("information_id", "7")));

        JsonObject visit = received("monitor", 1).get(0).getAsJsonObject();
        assertEquals("login", visit.get("pageId").getAsString());
        assertEquals("visit", visit.get("actionId").getAsString());
        // The report's pageGenNo matches this activity instance's PAGE_GEN_NO, which ties the
        // visit to the page that sent it.
        assertEquals(login.PAGE_GEN_NO, visit.get("pageGenNo").getAsString());
        assertEquals(1, visit.get("isSuccess").getAsInt());

        JsonObject click = received("points", 1).get(0).getAsJsonObject();
        assertEquals("tianchengAPP", click.get("channel").getAsString());
        // The incidental map arrives as a JSON string inside the label, not as a nested object.
        assertEquals("{\"information_id\":\"7\"}", click.getAsJsonObject("label").get("incidental").getAsString());
    }

    @Test
    public void nothingIsSentBeforeConsent() throws Exception {
        Robolectric.buildActivity(LoginActivity.class).setup();
        ReportStatisticsApi.INSTANCE.reportClickPoint(new StatisticsLabelAgent()
                .setMode(ReportPoint.APP_INFORMATION_DETAIL_PAGE).setIncidental(Map.of()));
        // Because received waits the full time without finding anything, the zero counts show that
        // nothing was sent, not just that it came late.
        assertEquals(0, received("monitor", 1).size());
        assertEquals(0, received("points", 1).size());
    }

    @Test
    public void failedCallIsReportedWithItsRequest() throws Exception {
        SPUtils.getInstance().put("IS_AGREEMENT_AGREE", true, true);
        UserInfoResponse user = new UserInfoResponse();
        user.setId(10001L);
        user.setPhone("13800000001");
        // A signed-in user is stored before the broadcast, so the receiver has a user to bind the
        // registration id to.
        UserRepository.i().saveUserInfo(user);
        // the push binding's server (medUrl) answers 404 under this path
        System.setProperty("dev.server.url", base + "gone/");
        // An explicit component makes sure the broadcast reaches JPushRegistrationReceiver with
        // the registration id in the rid extra.
        app.sendBroadcast(new Intent("com.telravex.smtm.registrationId")
                .setComponent(new ComponentName(app, JPushRegistrationReceiver.class)).putExtra("rid", "1a0018970a8b2c3d"));

        JsonObject failure = received("monitor", 1).get(0).getAsJsonObject();
        assertEquals("http_error", failure.get("pageId").getAsString());
        assertEquals("404", failure.get("failCode").getAsString());
        assertEquals(0, failure.get("isSuccess").getAsInt());
        // The failing URL is the base plus gone/ plus device/user/add, and the extra field carries
        // the request, which contains the registration id.
        assertEquals(base + "gone/device/user/add", failure.get("h5Url").getAsString());
        assertTrue(failure.get("extra").getAsString().contains("1a0018970a8b2c3d"));
    }
}
