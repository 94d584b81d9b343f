/*
 * Drives the settings screen and the screens it opens against a replacement server, with a user
 * signed in before each test. Every started intent is taken from the application's queue through
 * next and, where the next screen matters, built again by hand from that intent. The tests cover
 * clearing the cache and showing the version, checking for updates, logging out through the
 * confirm dialog, opening system permission settings and qualification images, and the title's
 * long press through MagicBoxActivity into a network monitor that lists one row per recorded call.
 */
package com.telravex.module.user.view.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.telravex.host.AppProcess;
import com.telravex.host.ReplacementServer;
import com.telravex.kernel.base.BaseApplication;
import com.telravex.kernel.net.NetDataMonitor;
import com.telravex.module.user.R;
import com.telravex.module.user.repository.UserRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import cn.telviza.magicbox.view.activity.MagicBoxActivity;

import static android.os.Looper.getMainLooper;
import static com.telravex.module.user.view.activity.LoginActivityTest.await;
import static com.telravex.module.user.view.activity.LoginActivityTest.click;
import static com.telravex.module.user.view.activity.LoginActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings and the screens it opens: about us, network monitor, system permissions, platform qualification. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        // Preferences are cleared first, so a token left by an earlier test cannot sign this one
        // in.
        SPUtils.getInstance().clear(true);
        server = new ReplacementServer();
        // The server's address is set as dev.server.url before AppProcess.attach runs, so the
        // property is already in place when the process is attached.
        System.setProperty("dev.server.url", server.start());
        AppProcess.attach();
        // Signing in comes last because it needs both the running server and the attached process.
        AccountSafeActivityTest.signIn(server, 0, "tcjkAPP-Cdyh20221028");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Intent next() {
        // Robolectric records started activities instead of launching them; this takes the oldest
        // recorded intent off the queue and gives null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void permissionRowsOpenTheAppsSystemSettings() throws Exception {
        SystemPermissionSettingActivity activity = Robolectric.buildActivity(SystemPermissionSettingActivity.class).setup().get();
        click(activity, R.id.clPermissionCameraLayout);
        Intent settings = next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The app details settings intent names the app by a package URI, so it must hold this
        // app's own package name.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void platformQualificationPreviewsItsImages() throws Exception {
        PlatformQualificationActivity activity = Robolectric.buildActivity(PlatformQualificationActivity.class).setup().get();
        click(activity, R.id.ivPlatformQualification2);
        // Tapping a qualification image must add at least one fragment, which is how the preview
        // is shown.
        assertTrue(activity.getSupportFragmentManager().getFragments().size() > 0);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowTheVersionClearTheCacheOpenAboutUsAndFindNoNewerVersion() throws Exception {
        // A 2048-byte file in the cache directory makes the shown cache size nonzero, so the clear
        // step has something to delete.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk");
        Files.write(junk.toPath(), new byte[2048]);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("v1.0.0", text(activity, R.id.tvVersionCode));
        assertNotEquals("0.00B", text(activity, R.id.tvCacheSize));
        click(activity, R.id.ll_setting_clear_cache);
        // The clear must delete the file itself, and then the label must read 0.00B again.
        assertFalse(junk.exists());
        assertEquals("0.00B", text(activity, R.id.tvCacheSize));

        click(activity, R.id.ll_setting_about_me);
        Intent about = next();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        // About us is built from the captured intent, because the recorded start does not launch
        // the screen.
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        assertEquals(activity.getString(R.string.app_name), text(screen, R.id.tvAppName));
        assertEquals("v1.0.0", text(screen, R.id.tvVersion));

        click(activity, R.id.ll_setting_check_update); // the store's latest version is the app's own
        await(() -> "暂未发现新版本".equals(toast()));
    }

    @Test
    public void logoutAfterTheConfirmClearsTheSessionAndOpensTheMineTab() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity, R.id.tvLogout);
        // Logout asks through a dialog first; the right button confirms.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_right).performClick();
        // Idling the main looper runs the work the confirm posts before the session is checked.
        shadowOf(getMainLooper()).idle();
        assertNull(UserRepository.i().getUserInfo());
        assertEquals("", SPUtils.getInstance().getString("user_token_key"));
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("/user/UserFragment", main.getStringExtra("SELECT_TAB_NAME"));
    }

    @Test
    public void theTitlesLongPressOpensTheNetworkMonitorWithOneEntryPerCall() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The package is marked debuggable before the settings screen is built, so the screen
        // finds the flag already set when it is created.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg)
                .applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The update check runs first so the monitor list holds at least one call to
        // /version/checkVersionByNo.
        click(activity, R.id.ll_setting_check_update);
        await(() -> "暂未发现新版本".equals(toast()));

        activity.getTitleBar().getCenterView().performLongClick();
        ShadowActivity.IntentForResult box = shadowOf(activity).getNextStartedActivityForResult();
        // MagicBoxActivity is started for a result with request code 100, and that code is fed
        // back to the settings screen below.
        assertEquals(100, box.requestCode);
        MagicBoxActivity tools = Robolectric.buildActivity(MagicBoxActivity.class, box.intent).setup().get();
        // MagicBoxActivity's list is the first child of the content view, and its first entry must
        // be the API log.
        ListView list = (ListView) ((ViewGroup) tools.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("接口日志", list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        assertEquals(100, shadowOf(tools).getResultCode());
        // The settings screen gets the result by hand, since closing MagicBoxActivity does not
        // deliver it here; it must then start the network monitor.
        shadowOf(activity).receiveResult(box.intent, 100, null);
        Intent next = next();
        assertEquals(NetworkMonitorActivity.class.getName(), next.getComponent().getClassName());

        // The calls are copied before the monitor is built, so any call recorded later cannot
        // change the count compared below.
        java.util.List<NetDataMonitor> calls = new java.util.ArrayList<>(BaseApplication.i().getNetDataMonitorList());
        NetworkMonitorActivity monitor = Robolectric.buildActivity(NetworkMonitorActivity.class, next).setup().get();
        RecyclerView rows = monitor.findViewById(R.id.recyclerView);
        assertEquals(calls.size(), rows.getAdapter().getItemCount());
        // at stays -1 until the update call is found; asserting -1 before each match makes a
        // second entry for the same method fail.
        int at = -1;
        for (NetDataMonitor call : calls) {
            if ("/version/checkVersionByNo".equals(call.getMethod())) {
                assertEquals(-1, at);
                at = calls.indexOf(call);
            }
        }
        rows.scrollToPosition(at);
        // The short idle lets the list lay out the row it scrolled to.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        android.view.View head = rows.findViewHolderForAdapterPosition(at).itemView;
        assertEquals("接口名称：/version/checkVersionByNo", ((TextView) head.findViewById(R.id.tvMonitorMethod)).getText().toString());
        // Tapping a call's head row must open its body in the next adapter position, which shows
        // the recorded body text as it stands.
        head.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView body = rows.findViewHolderForAdapterPosition(at + 1).itemView.findViewById(R.id.tvMonitor);
        assertEquals(calls.get(at).getBody(), body.getText().toString());
        assertTrue(body.getText().toString().contains("\"flag\":0"));
    }
}
