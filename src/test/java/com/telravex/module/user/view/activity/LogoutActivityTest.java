/*
 * Covers deleting an account. LogoutApplyActivity only moves on to LogoutConfirmActivity once the
 * agreement is ticked. The confirm screen sends an SMS code on its own, and typing the received
 * code deletes the account and clears the session. LogoutSuccessActivity then returns to
 * MainActivity on the user tab. Each test starts a fresh server and signs in its first user
 * through AccountSafeActivityTest.signIn before any screen opens.
 */
package com.telravex.module.user.view.activity;

import android.content.Intent;
import android.widget.CheckBox;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.telravex.host.AppProcess;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.repository.UserRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.telravex.module.user.view.activity.LoginActivityTest.await;
import static com.telravex.module.user.view.activity.LoginActivityTest.click;
import static com.telravex.module.user.view.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account deletion: agreement, SMS code of type 3, POST /user/logout, success screen back to the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class LogoutActivityTest {

    private ReplacementServer server;
    /**
     * The user object that signIn returns, kept so the tests can check whether the store's users
     * array still contains it.
     */
    private JsonObject user;

    @Before
    public void startServer() throws Exception {
        SPUtils.getInstance().clear(true);
        server = new ReplacementServer();
        System.setProperty("dev.server.url", server.start());
        AppProcess.attach();
        user = AccountSafeActivityTest.signIn(server, 0, "tcjkAPP-Cdyh20221028");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Takes the next started intent and removes it from the queue; it returns null when nothing
     * has been started since the last call.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void applyNeedsTheAgreementTicked() throws Exception {
        LogoutApplyActivity activity = Robolectric.buildActivity(LogoutApplyActivity.class).setup().get();
        click(activity, R.id.tvLogout);
        assertEquals("请先阅读并同意用户注销协议", com.telravex.module.user.view.activity.LoginActivityTest.toast());
        // No started intent means the unticked tap did not navigate.
        assertNull(next());

        ((CheckBox) activity.findViewById(R.id.cbAgreement)).setChecked(true);
        click(activity, R.id.tvLogout);
        assertEquals(LogoutConfirmActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theSmsCodeDeletesTheAccountAndClearsTheSession() throws Exception {
        LogoutConfirmActivity activity = Robolectric.buildActivity(LogoutConfirmActivity.class).setup().get();
        // No button is tapped: creating the confirm screen alone makes the server record a code
        // for the signed-in phone.
        await(() -> server.store.getAsJsonObject("sms").has("13800000001"));
        // Typing the full code is enough to submit it; the test never taps a submit button.
        type(activity, R.id.etCode, server.store.getAsJsonObject("sms").get("13800000001").getAsString());
        await(activity::isFinishing);
        // contains compares by JSON equality, so this proves that the signed-in user's record was
        // removed.
        assertFalse(server.store.getAsJsonArray("users").contains(user));
        assertNull(UserRepository.i().getUserInfo());
        // The token preference reads as an empty string once the session is cleared.
        assertEquals("", SPUtils.getInstance().getString("user_token_key"));
        assertEquals(LogoutSuccessActivity.class.getName(), next().getComponent().getClassName());

        LogoutSuccessActivity success = Robolectric.buildActivity(LogoutSuccessActivity.class).setup().get();
        assertNull(next()); // the success page stays until its back icon or button is tapped
        // The action bar's left item is the back icon that ends the success page.
        success.findViewById(com.telravex.kernel.R.id.ll_actionbar_left).performClick();
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The extra asks MainActivity to select the user tab, the route that tab is configured
        // under.
        assertEquals("/user/UserFragment", main.getStringExtra("SELECT_TAB_NAME"));
    }

    @Test
    public void aWrongCodeKeepsTheAccount() throws Exception {
        LogoutConfirmActivity activity = Robolectric.buildActivity(LogoutConfirmActivity.class).setup().get();
        await(() -> server.store.getAsJsonObject("sms").has("13800000001"));
        String sent = server.store.getAsJsonObject("sms").get("13800000001").getAsString();
        // Picks whichever of 0000 and 1111 differs from the sent code, so the typed code is always
        // wrong.
        type(activity, R.id.etCode, sent.equals("0000") ? "1111" : "0000");
        await(() -> "验证码错误".equals(com.telravex.module.user.view.activity.LoginActivityTest.toast()));
        assertTrue(server.store.getAsJsonArray("users").contains(user));
        assertFalse(activity.isFinishing());
    }
}
