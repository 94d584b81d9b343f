/*
 * Shared helpers for the tab fragment tests. start must run before signIn or show. It resets
 * preferences and the location property, starts a ReplacementServer, publishes its address and
 * attaches AppProcess. signIn writes the user and ticket the fragments read as a session, and show
 * hosts a fragment in a bare FragmentActivity. await and findText let tests wait on asynchronous
 * results by polling the main looper. addNotices changes the server's JSON store in place.
 */
package com.telravex.module.user.view.fragment;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telravex.host.AppProcess;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.net.response.UserInfoResponse;
import com.telravex.module.user.repository.UserRepository;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** For the tab tests: the replacement server, a signed-in user of its user table, a fragment in a plain activity. */
public final class TabsHost {

    private TabsHost() {
    }

    /** Starts the server; the session, the cached feed and the set location of an earlier test are cleared. */
    public static ReplacementServer start() throws Exception {
        // Clearing with commit true removes any stored user and token at once, so a test that
        // never calls signIn runs as a visitor.
        SPUtils.getInstance().clear(true);
        System.clearProperty("amap.location");
        ReplacementServer server = new ReplacementServer();
        // server.start() returns the base address, which is published as "dev.server.url" before
        // AppProcess.attach runs.
        System.setProperty("dev.server.url", server.start());
        AppProcess.attach();
        return server;
    }

    /** Signs in as the login screen leaves it: the user's info and ticket stored. */
    public static void signIn(long id, String phone, String name, String companyId, String companyName) {
        UserInfoResponse user = new UserInfoResponse();
        user.setId(id);
        // The same id serves as both the user id and the auth id, and sex is fixed to 0.
        user.setAuthId(id);
        user.setPhone(phone);
        user.setName(name);
        user.setCompanyId(companyId);
        user.setCompanyName(companyName);
        user.setSex(0);
        UserRepository.i().saveUserInfo(user);
        // The ticket is "ticket-" plus the id, so 10001 gives "ticket-10001". Committing
        // synchronously puts it in place before the fragment is shown.
        SPUtils.getInstance().put("user_token_key", "ticket-" + id, true);
    }

    /** Adds count copies of the store's first notice, with ids from 100. */
    public static void addNotices(ReplacementServer server, int count) {
        // Assumes tabs.notices exists and holds at least one entry; with an empty array
        // notices.get(0) throws.
        JsonArray notices = server.store.getAsJsonObject("tabs").getAsJsonArray("notices");
        for (int i = 0; i < count; i++) {
            // deepCopy keeps each new notice separate, so renumbering it leaves the first one
            // unchanged. With count 3 the added ids are 100, 101 and 102.
            JsonObject more = notices.get(0).getAsJsonObject().deepCopy();
            more.addProperty("id", 100 + i);
            notices.add(more);
        }
    }

    public static void grantLocation() {
        // Grants fine and coarse location on the application's shadow, so permission checks made
        // through the application report them as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Shows the fragment in a plain activity, as MainActivity shows a tab. */
    public static FragmentActivity show(Fragment fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is applied before setup, because setup runs onCreate and the layout is
        // inflated there.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        // commitNow attaches the fragment synchronously, and idling the main looper then runs any
        // posted work. As a result, requireView works as soon as show returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 400 times. Each round sleeps 50 ms of real time for background work and
        // advances the main looper's clock by 50 ms. That is about 20 seconds in all before the
        // final assert fails.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    public static TextView findText(View view, String text) {
        // Only shown views match, so text inside a hidden container is skipped. The search is
        // depth-first and returns the first match in child order.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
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
