/*
 * Shared setup for the video-doctor tests. start clears preferences, starts a ReplacementServer,
 * resets every field of the BusinessFlown singleton and initialises ImClient again. That way each
 * test begins with no user, card or order left by an earlier one. enter then drives the path a
 * benefit card takes: ImClient.startChat opens ServiceGuideActivity, and enter returns once the
 * guide has loaded the user. await, next, toast and the text searches are polling and lookup
 * helpers shared by the activity tests.
 */
package com.telravex.sdkbiz;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.telravex.host.AppProcess;
import com.telravex.host.ReplacementServer;
import com.telravex.sdkbiz.client.ImClient;
import com.telravex.sdkbiz.net.request.ChatRequestParam;
import com.telravex.sdkbiz.view.activity.ServiceGuideActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** For the video-doctor tests: the replacement server, the IM init MainActivity does, and entry by a benefit card. */
public final class SdkbizHost {

    public static final String CARD = "VD0001";
    /** A user of the app's user table (real-named); any other phone signs in as a new card user. */
    public static final String PHONE = "13800000001";

    private SdkbizHost() {
    }

    /** Starts the server and initialises IM as MainActivity.initIM does; the session of an earlier test is cleared. */
    public static ReplacementServer start() throws Exception {
        SPUtils.getInstance().clear(true);
        ReplacementServer server = new ReplacementServer();
        System.setProperty("dev.server.url", server.start());
        AppProcess.attach();
        // BusinessFlown.INSTANCE lives for the whole process, so every field an earlier test could
        // have set is reset here.
        BusinessFlown flown = BusinessFlown.INSTANCE;
        flown.setUserInfo(null);
        flown.setCardInfo(null);
        flown.setOrderInUse(null);
        flown.setOrderBaseInfo(null);
        flown.setChatLoginSuccess(false);
        // Logging out before init drops any IM login left by an earlier test.
        ImClient.Companion.logout();
        // The app id and secret passed here are the values ImClientTest reads back from
        // BusinessFlown.
        ImClient.Companion.init(RuntimeEnvironment.getApplication(), 1400000001, "replacement-im-secret", null, null);
        return server;
    }

    public static ChatRequestParam param(String phone) {
        // The openid is "openid-" plus the phone, so 13800000001 gives "openid-13800000001". The
        // company is C001 and the card number is CARD.
        return new ChatRequestParam(phone, "openid-" + phone, "C001", "tcjkAPP-Cdyh20221028", CARD);
    }

    /** Enters as a type-571 benefit does: ImClient.startChat opens the service guide, which signs in. */
    public static ServiceGuideActivity enter(String phone) throws InterruptedException {
        // A plain started Activity acts as the caller, and its next started intent is inspected
        // afterwards.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ImClient.Companion.startChat(caller, param(phone));
        ServiceGuideActivity guide = next(caller, ServiceGuideActivity.class);
        // The guide signs in asynchronously. Returning only after BusinessFlown holds the user
        // means later screens never start with a null user.
        await(() -> BusinessFlown.INSTANCE.getUserInfo() != null);
        return guide;
    }

    /** Builds the activity the given one started last (checking its class). */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so calling it again for the same start does
        // not return it a second time.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when nothing was started or when the started class is not the expected one.
        assertTrue(intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Unlike TabsHost.await, this runs only the tasks already due on the main looper and
            // does not advance its clock, so delayed work stays pending.
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The text of the latest toast (blankj's ToastUtils puts it in the toast's view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // LoginActivityTest.toast is returned whenever it is non-null or when there is no shadow
        // toast at all. Only otherwise is the text read from the toast's own view.
        if (toast == null || com.telravex.module.user.view.activity.LoginActivityTest.toast() != null) {
            return com.telravex.module.user.view.activity.LoginActivityTest.toast();
        }
        TextView text = firstText(toast.getView());
        return text == null ? null : text.getText().toString();
    }

    private static TextView firstText(View view) {
        // Returns the first TextView in depth-first order, whatever its text.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static TextView findText(View view, String text) {
        // Unlike TabsHost.findText, this also matches views that are not shown.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
