/*
 * Drives login, register and forgot-password screens against an in-process replacement server
 * whose JSON store holds users, companies and sent SMS codes. Each test clears preferences, starts
 * a fresh server and points the app at it before the activity is built. Tests read outcomes from
 * the store, the saved preferences and UserRepository. The static helpers await, toast, type and
 * click are also shared with the other screen tests.
 */
package com.telravex.module.user.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, register and forgot password against the replacement server's users. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * A new server is created for every test, so edits to its store never carry over.
     */
    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        // Clears every saved preference at once (true commits immediately), so a token or user
        // from an earlier test cannot make the screen think someone is signed in.
        SPUtils.getInstance().clear(true);
        server = new ReplacementServer();
        // server.start() returns the address that goes into dev.server.url. It is set before
        // AppProcess.attach() runs.
        System.setProperty("dev.server.url", server.start());
        AppProcess.attach();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 400 times with 50 ms sleeps, about 20 s plus looper time. Each round idles the
     * main looper so that posted network callbacks and UI updates run. The final assertTrue fails
     * the test if the condition never became true.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The text of the latest toast; the app's toasts carry their text in a view of their own. */
    public static String toast() {
        // Returns null when no toast has been shown yet.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // The app's toasts put their text in android.R.id.message inside a custom view; when that
        // view or field is absent, the shadow's plain toast text is used instead.
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * The id must belong to an EditText, or the cast throws ClassCastException.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) throws InterruptedException {
        Thread.sleep(600); // FastDoubleClick drops taps that follow each other too fast
        activity.findViewById(id).performClick();
        // Idling after the click runs whatever the click handler posted before the test goes on.
        shadowOf(getMainLooper()).idle();
    }

    /** Asks the server for an SMS code on the screen's get-code link and returns the code it sent. */
    String smsCode(Activity activity, int getCode, String phone) throws InterruptedException {
        // The server files the latest code under the phone in store.sms, so the wait ends once the
        // app's request has reached it.
        click(activity, getCode);
        await(() -> server.store.getAsJsonObject("sms").has(phone));
        return server.store.getAsJsonObject("sms").get(phone).getAsString();
    }

    /**
     * Scans the users array for the phone and returns the stored password as plain text, or null
     * when no user has that phone.
     */
    private String password(String phone) {
        for (JsonElement user : server.store.getAsJsonArray("users")) {
            if (phone.equals(user.getAsJsonObject().get("phone").getAsString())) {
                return user.getAsJsonObject().get("password").getAsString();
            }
        }
        return null;
    }

    /**
     * IS_CLOSE decides whether the close icon is offered; with false the test expects ivClose to
     * be GONE.
     */
    private LoginActivity open(boolean close) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra(LoginActivity.IS_CLOSE, close);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void smsLoginOfAUserOfTwoCompaniesSendsTheCodeAgainWithTheChosenOneAndShowsItsWelcomeImage() throws Exception {
        // The welcome image is put on the first company before login, so the later checks can only
        // pass if that company is the one chosen.
        server.store.getAsJsonArray("companies").get(0).getAsJsonObject().addProperty("welcomeImg", "https://img.app.example/w.png");
        LoginActivity activity = open(true);
        type(activity, R.id.et_phone, "13800000002");
        type(activity, R.id.et_code, smsCode(activity, R.id.tv_get_code, "13800000002"));
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
        click(activity, R.id.btLogin);
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.telravex.common.R.id.tv_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(com.telravex.common.R.id.tv_confirm).performClick();
        await(activity::isFinishing);
        assertFalse(SPUtils.getInstance().getString("user_token_key").isEmpty());
        assertEquals("13800000002", UserRepository.i().getUserInfo().getPhone());
        assertEquals("C001", UserRepository.i().getUserInfo().getCompanyId());
        // The server drops a phone's code from store.sms once it has been used to sign in.
        assertFalse("a code signs in once", server.store.getAsJsonObject("sms").has("13800000002"));
        // A non-empty welcome image routes to WelcomeActivity, and the same URL is also saved
        // under WELCOME_IMG_URL_KEY.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://img.app.example/w.png", next.getStringExtra(WelcomeActivity.WELCOME_IMG_URL));
        assertEquals("https://img.app.example/w.png", SPUtils.getInstance().getString("WELCOME_IMG_URL_KEY"));
    }

    @Test
    public void passwordLoginOfAUserOfTwoCompaniesAsksForOneThenOpensTheMainScreen() throws Exception {
        LoginActivity activity = open(false);
        assertEquals("nothing to close back to", View.GONE, activity.findViewById(R.id.ivClose).getVisibility());
        // After this tap the screen takes a password in etPassword instead of an SMS code.
        click(activity, R.id.tvPhoneCodeLogin);
        type(activity, R.id.et_phone, "13800000002");
        type(activity, R.id.etPassword, "abc12345");
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
        click(activity, R.id.btLogin);
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.telravex.common.R.id.tv_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(com.telravex.common.R.id.tv_confirm).performClick();
        await(activity::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Password login with no welcome image goes straight to MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C001", UserRepository.i().getUserInfo().getCompanyId());
    }

    @Test
    public void mistakesShowTheirMessages() throws Exception {
        LoginActivity activity = open(true);
        // With the phone still empty, the phone check is the first to fail.
        click(activity, R.id.btLogin);
        assertEquals(activity.getString(R.string.input_phone_tip), toast());

        type(activity, R.id.et_phone, "13800000001");
        smsCode(activity, R.id.tv_get_code, "13800000001");
        // The code is typed before the agreement is ticked, which shows that the agreement check
        // runs before the code is sent to the server.
        type(activity, R.id.et_code, "0000x");
        click(activity, R.id.btLogin);
        assertEquals(activity.getString(R.string.agreement_unchecked_tip), toast());

        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
        click(activity, R.id.btLogin);
        // Only the server rejects the code, so its toast appears asynchronously and needs await.
        await(() -> "验证码错误".equals(toast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void registerCreatesTheUserAndSignsIn() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.etPhone, "13900000009");
        type(activity, R.id.etCode, smsCode(activity, R.id.tvGetCode, "13900000009"));
        type(activity, R.id.etPassword, "abc12345");
        // The agreement is still unticked here, yet the mismatch message shows, so the password
        // match is checked before the agreement.
        type(activity, R.id.etPasswordAgain, "abc12346");
        click(activity, R.id.btRegister);
        assertEquals(activity.getString(R.string.input_password_not_equal_tip), toast());

        type(activity, R.id.etPasswordAgain, "abc12345");
        ((CheckBox) activity.findViewById(R.id.cbAgreement)).setChecked(true);
        click(activity, R.id.btRegister);
        await(activity::isFinishing);
        // The new user's password lands in the store exactly as typed.
        assertEquals("abc12345", password("13900000009"));
        assertEquals("13900000009", UserRepository.i().getUserInfo().getPhone());
    }

    @Test
    public void forgottenPasswordIsReplaced() throws Exception {
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(activity, R.id.etPhone, "13800000001");
        type(activity, R.id.etCode, smsCode(activity, R.id.tvGetCode, "13800000001"));
        type(activity, R.id.etPassword, "new12345");
        type(activity, R.id.etPasswordAgain, "new12345");
        // Saving needs no agreement tick on this screen; the test ticks none.
        click(activity, R.id.btSave);
        await(activity::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("new12345", password("13800000001"));
    }
}
