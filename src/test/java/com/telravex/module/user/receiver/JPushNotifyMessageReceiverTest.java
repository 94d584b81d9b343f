/*
 * Robolectric tests of what happens when a push message is tapped. Before each test the stored
 * preferences are cleared, a local server is started, the app is attached, and it is marked as
 * running with a BrowserActivity on top, so a push is handled as arriving in an open app. deliver
 * broadcasts a payload to JPushNotifyMessageReceiver, runs main-looper tasks queued up to two
 * seconds ahead, and returns whatever was started. Five cases are checked: a mall page opened with
 * the user id appended, a visitor sent to login with the payload kept, a company-switch prompt, an
 * information detail page, and a registration id bound on the server.
 */
package com.telravex.module.user.receiver;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.telravex.host.AppProcess;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.net.response.UserInfoResponse;
import com.telravex.module.user.repository.UserRepository;
import com.telravex.module.user.view.activity.BrowserActivity;
import com.telravex.module.user.view.activity.HandlePushMessageActivity;
import com.telravex.module.user.view.activity.InformationDetailActivity;
import com.telravex.module.user.view.activity.LoginActivity;
import com.telravex.smtm.receiver.LaunchAppReceiver;
import com.telravex.smtm.ui.SplashActivity;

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

import java.time.Duration;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push notification's tap: the push activity, the dispatching receiver, and the registration binding. */
@RunWith(RobolectricTestRunner.class)
public class JPushNotifyMessageReceiverTest {

    /**
     * The URL already has a query, so the user id is appended with "&".
     */
    private static final String MALL = "https://h5.app.example/saasmall/#/drugMall/pageHome?templateId=1";

    private ReplacementServer server;
    /**
     * Kept so that the page can be torn down in stop().
     */
    private ActivityController<BrowserActivity> current;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startApp() throws Exception {
        // The true argument makes the clear a synchronous commit, so no signed-in user is left
        // from an earlier test, and the visitor test depends on that.
        SPUtils.getInstance().clear(true);
        server = new ReplacementServer();
        System.setProperty("dev.server.url", server.start());
        AppProcess.attach();
        // the app is running, a page of its own on top
        setRunning(true);
        current = Robolectric.buildActivity(BrowserActivity.class, new Intent(app, BrowserActivity.class).putExtra("url", "about:blank")).setup();
        // Drops the BrowserActivity start made during setup, so getNextStartedActivity returns
        // only what the push starts.
        shadowOf(app).clearNextStartedActivities();
    }

    @After
    public void stop() {
        current.pause().stop().destroy();
        server.stop();
    }

    private void setRunning(boolean running) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName("com.telravex.smtm", BrowserActivity.class.getName());
        // An empty task list for false, or a single task whose top activity is in the app's
        // package for true.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(running ? List.of(task) : List.of());
    }

    private static void signIn(String companyId) {
        UserInfoResponse user = new UserInfoResponse();
        user.setId(10001L);
        user.setPhone("13800000001");
        // The company id and channel code saved here are compared with the ones in the payload to
        // decide whether a switch is needed.
        user.setCompanyId(companyId);
        user.setChannelcode("tcjkAPP-Cdyh20221028");
        UserRepository.i().saveUserInfo(user);
    }

    private static String payload(String jumpType, String companyId) throws Exception {
        // otherParam is stored as a JSON string inside the payload, not as a nested object.
        JSONObject other = new JSONObject().put("jumpType", jumpType).put("companyName", "示例健康").put("channelName", "员工渠道");
        // A null company id leaves out both companyId and channelCode, as the information push
        // does.
        if (companyId != null) {
            other.put("companyId", companyId).put("channelCode", "tcjkAPP-Cdyh20221028");
        }
        return new JSONObject().put("actionType", "3").put("androidPath", MALL).put("otherParam", other.toString()).toString();
    }

    /** What the push relay (LaunchAppReceiver) sends. */
    private Intent deliver(String extraContent) {
        app.sendBroadcast(new Intent("com.telravex.smtm.notifyMessage")
                .setComponent(new ComponentName(app, JPushNotifyMessageReceiver.class))
                .putExtra("extraContent", extraContent));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tappedNotificationOpensThePageItNames() throws Exception {
        signIn("C001");
        // The tap path wraps the payload in n_extras and passes it as the intent's data URI.
        String content = new JSONObject().put("n_extras", new JSONObject(payload("1", "C001"))).toString();
        HandlePushMessageActivity push = Robolectric.buildActivity(HandlePushMessageActivity.class,
                new Intent(app, HandlePushMessageActivity.class).setData(Uri.parse(content))).setup().get();
        // The push activity finishes at once and starts the page later, which is why the looper is
        // idled for two seconds before reading the next start.
        assertTrue(push.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        // The page URL is the payload's androidPath with the signed-in user's id 10001 appended as
        // ecsid.
        assertEquals(MALL + "&ecsid=10001", page.getStringExtra("url"));
    }

    @Test
    public void visitorIsSentToLoginWithThePayload() throws Exception {
        // No sign-in happens and preferences were cleared, so the receiver treats the user as a
        // visitor.
        String payload = payload("5", "C001");
        Intent login = deliver(payload);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra(LoginActivity.IS_CLOSE, false));
        // The whole payload is passed to login, so the jump can be resumed after signing in.
        assertEquals(payload, login.getStringExtra("AFTER_LOGIN_JUMP_URL_KEY"));
    }

    @Test
    public void otherCompanyAsksToSwitchFirst() throws Exception {
        signIn("C002");
        // The user belongs to C002 while the payload names C001, so a prompt is shown instead of a
        // page.
        deliver(payload("1", "C001"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The prompt text is built from the payload's companyName and channelName.
        assertTrue(hasText(dialog.getWindow().getDecorView(), "需切换至示例健康 - 员工渠道下方可查看详情"));
    }

    @Test
    public void informationPushOpensTheDetail() throws Exception {
        signIn("C001");
        Intent detail = deliver(payload("6", null));
        assertEquals(InformationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(MALL, detail.getStringExtra("url"));
        assertEquals("资讯详情", detail.getStringExtra("title"));
    }

    @Test
    public void registrationIdIsBoundToTheUser() throws Exception {
        signIn("C001");
        app.sendBroadcast(new Intent("com.telravex.smtm.registrationId")
                .setComponent(new ComponentName(app, JPushRegistrationReceiver.class)).putExtra("rid", "1a0018970a8b2c3d"));
        // Bindings on the server are keyed by user id, and the loop polls for at most 20 seconds.
        for (int i = 0; i < 400 && !server.store.getAsJsonObject("web").getAsJsonObject("bindings").has("10001"); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("1a0018970a8b2c3d", server.store.getAsJsonObject("web").getAsJsonObject("bindings")
                .getAsJsonObject("10001").get("registrationId").getAsString());
        // The binding also stores the signed-in user's phone as the account.
        assertEquals("13800000001", server.store.getAsJsonObject("web").getAsJsonObject("bindings")
                .getAsJsonObject("10001").get("account").getAsString());
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given text exactly.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
