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

import cn.telviza.magicbox.view.activity.MagicBoxActivity;

import static android.os.Looper.getMainLooper;
import static com.telravex.module.user.view.activity.LoginActivityTest.await;
import static com.telravex.module.user.view.activity.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings and the screens it opens: network monitor, system permissions, platform qualification. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        SPUtils.getInstance().clear(true);
        server = new ReplacementServer();
        System.setProperty("dev.server.url", server.start());
        AppProcess.attach();
        AccountSafeActivityTest.signIn(server, 0, "tcjkAPP-Cdyh20221028");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void permissionRowsOpenTheAppsSystemSettings() throws Exception {
        SystemPermissionSettingActivity activity = Robolectric.buildActivity(SystemPermissionSettingActivity.class).setup().get();
        click(activity, R.id.clPermissionCameraLayout);
        Intent settings = next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void platformQualificationPreviewsItsImages() throws Exception {
        PlatformQualificationActivity activity = Robolectric.buildActivity(PlatformQualificationActivity.class).setup().get();
        click(activity, R.id.ivPlatformQualification2);
        assertTrue(activity.getSupportFragmentManager().getFragments().size() > 0);
    }
}
