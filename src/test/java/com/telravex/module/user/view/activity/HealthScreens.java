/*
 * Shared helpers for the health and family screen tests. start resets the app's state, launches
 * the server, attaches the app process and saves the store's matching user as the signed-in user;
 * every test calls it first. await, click and drag drive the Robolectric main looper, so async
 * server callbacks and posted UI work get to run. The dialog helpers find views in shown dialogs,
 * and nextStarted takes started intents from the application's queue one at a time.
 */
package com.telravex.module.user.view.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telravex.host.AppProcess;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.net.response.FamilyMemberBean;
import com.telravex.module.user.net.response.FindHealthInfoResponse;
import com.telravex.module.user.net.response.UserInfoResponse;
import com.telravex.module.user.repository.UserRepository;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test support for the health file and family screens: the replacement server, a signed-in user, waiting and gestures. */
public final class HealthScreens {

    private HealthScreens() {
    }

    /** Starts the server and signs in the store's user of that phone (as the login screen leaves it in SP). */
    public static ReplacementServer start(String phone) throws Exception {
        // Clears SharedPreferences synchronously and drops sticky EventBus events, so nothing from
        // an earlier test leaks into this one.
        SPUtils.getInstance().clear(true);
        EventBus.getDefault().removeAllStickyEvents();
        ReplacementServer server = new ReplacementServer();
        // The server's address is set as a system property before the app process is attached.
        System.setProperty("dev.server.url", server.start());
        AppProcess.attach();
        // Every store user with this phone is saved as the current user. If none matches, nothing
        // is saved and no one is signed in.
        for (JsonElement u : server.store.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            if (phone.equals(user.get("phone").getAsString())) {
                UserInfoResponse info = new UserInfoResponse();
                // The store id is used as both the user id and the auth id.
                info.setId(user.get("id").getAsLong());
                info.setAuthId(user.get("id").getAsLong());
                info.setPhone(phone);
                info.setName(user.get("name").getAsString());
                info.setCompanyId("C001");
                info.setCompanyName("示例健康");
                info.setChannelcode("tcjkAPP-Cdyh20221028");
                UserRepository.i().saveUserInfo(info);
            }
        }
        return server;
    }

    /** Makes the seeded member 501 and its health file 601 the current ones, as the health file home leaves them. */
    public static void useSeededFile() {
        // Only the fields the screens read as the current member and file are set. The ids 501 and
        // 601 must match the store's seeded member and file.
        FamilyMemberBean member = new FamilyMemberBean();
        member.setId(501L);
        member.setName("张三");
        member.setRelation("MYSELF");
        UserRepository.i().saveCurrentFamilyMember(member);
        FindHealthInfoResponse file = new FindHealthInfoResponse();
        file.setId(601L);
        file.setMemberId(501L);
        UserRepository.i().saveCurrentHealthFile(file);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 400 times, sleeping 50 ms and then running the queued main-looper tasks, so
        // it waits up to about 20 s. The final assert fails the test if the condition never held.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static void click(View view) throws InterruptedException {
        Thread.sleep(600); // FastDoubleClick drops taps that follow each other too fast
        view.performClick();
        // Idling after the click runs the work the click posted, such as dialogs or started
        // intents, before the caller checks.
        shadowOf(getMainLooper()).idle();
    }

    /** A finger drag over the view by (dx, dy) px, slow enough not to fling (a pull on a refresh layout too). */
    public static void drag(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // The gesture starts at the view's centre. Coordinates are relative to the view, since it
        // receives the events directly.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten MOVE events, 100 ms apart, each cover a tenth of the distance. For dx = -80 that is
        // 8 px per step.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        // The UP comes 2 s after the last MOVE at the same point, so the release velocity is zero
        // and no fling follows.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Opens the health file's menu tab at position (0 base info, 1 living habits, 2 history). */
    public static void openTab(android.app.Activity home, int position) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView menu = home.findViewById(com.telravex.module.user.R.id.rv_menu);
        // Waits for the menu row to be bound, because the menu may fill after the activity is
        // built.
        await(() -> menu.findViewHolderForAdapterPosition(position) != null);
        click(menu.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Moves the open item dialog's wheel down the list by rows (20 sp text, 1.6 line spacing) and confirms. */
    public static void pick(int rows) throws InterruptedException {
        // Row height is 1.6 times the 20 sp text size. At density 1 and font scale 1 that is 32
        // px, so pick(2) drags 64 px up.
        float row = 1.6f * android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 20,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
        await(() -> picker() != null);
        View picker = picker();
        drag(picker.findViewById(com.telravex.common.R.id.wheel_view), 0, -rows * row);
        click(picker.findViewById(com.telravex.common.R.id.tv_confirm));
    }

    /** The decor of the newest showing item dialog; a loading dialog may have been shown after it. */
    private static View picker() {
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans from the newest dialog to the oldest. It returns the first that is still showing
        // and has a wheel, so a newer loading dialog is skipped. It returns null while no such
        // dialog exists, which is what pick's await polls for.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(com.telravex.common.R.id.wheel_view) != null) {
                return shown.get(i).getWindow().getDecorView();
            }
        }
        return null;
    }

    public static View dialog() {
        // Always the newest dialog, even if a different one was shown after the one the caller
        // expects.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    public static float dp(float dp) {
        return dp * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static Intent nextStarted() {
        // Each call takes the next intent from the queue, so successive calls return successive
        // starts. It returns null when nothing more was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The first view under root that shows the text. */
    public static View withText(View view, String text) {
        // Searches depth first, checking a view before its children, and returns null when no view
        // matches. The match must be on the whole text, not a substring.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
