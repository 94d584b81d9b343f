/*
 * Tests VideoCallActivity started as the chat starts it, through Companion.start. start brings up
 * the server, enters with PHONE, puts into BusinessFlown an order whose spys holds room 40001 and
 * whose doctor is doctor_1001, and logs the patient in to IM. The tests drive the room through
 * TRTCCloud's shared instance and read TRTCConstant's calling and floating-window flags, which
 * outlive a single step. Each test except the denial test grants the permissions first.
 */
package com.telravex.sdkbiz.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.callanex.videocall.consts.TRTCConstant;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.telravex.host.ReplacementServer;
import com.telravex.sdkbiz.BusinessFlown;
import com.telravex.sdkbiz.R;
import com.telravex.sdkbiz.SdkbizHost;
import com.telravex.sdkbiz.net.response.OrderInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import static com.telravex.sdkbiz.SdkbizHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video call with the doctor from the chat's video button, and its floating window. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallActivityTest {

    /**
     * Granted in the tests that expect the call to go ahead; the denial test grants none, so the
     * activity asks for them.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ReplacementServer server;

    @Before
    public void start() throws Exception {
        server = SdkbizHost.start();
        SdkbizHost.enter(SdkbizHost.PHONE);
        // the chat's polling keeps the order; the patient is logged in to IM there
        BusinessFlown.INSTANCE.setOrderBaseInfo(new Gson().fromJson(
                "{uuid:'ORD40001',status:10,spys:{roomId:'40001'},gywz:{doctor:'doctor_1001'}}", OrderInfo.class));
        V2TIMManager.getInstance().login("user_20001", "sig", null);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Captures the intent that Companion.start sends from a plain activity and builds the call
     * screen from it, so the extras are exactly what start puts in.
     */
    private VideoCallActivity call(String roomId) {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        VideoCallActivity.Companion.start(chat, roomId);
        Intent intent = shadowOf(chat).getNextStartedActivity();
        return Robolectric.buildActivity(VideoCallActivity.class, intent).setup().get();
    }

    @Test
    public void theCallConnectsWhenTheDoctorJoinsAndEndsWhenTheDoctorLeaves() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        VideoCallActivity activity = call("40001");
        TRTCCloud cloud = TRTCCloud.sharedInstance(activity);
        // The room parameters are read only after this toast has shown.
        await(() -> "正在帮你接通医生".equals(SdkbizHost.toast()));
        TRTCCloudDef.TRTCParams room = cloud.getRoomParams();
        assertEquals(1400000001, room.sdkAppId);
        // The string room id 40001 given to start arrives as the number 40001.
        assertEquals(40001, room.roomId);
        // The user id is 20001 for the IM login user_20001 made in start.
        assertEquals("20001", room.userId);
        assertTrue(room.userSig.startsWith("sig-20001-")); // the signature the server issued
        assertTrue(TRTCConstant.Companion.isCalling());

        // Hidden while no doctor is in the room.
        assertFalse(activity.findViewById(R.id.mBtnVideoSwitchCamera).isShown());
        // The doctor joining through the cloud starts the timer and shows the local video view.
        cloud.remoteUserEnter("doctor_1001");
        TextView time = activity.findViewById(R.id.mVideoCalledTime);
        // The pattern 00:0 followed by a digit holds only during the call's first ten seconds.
        await(() -> time.getVisibility() == View.VISIBLE && time.getText().toString().matches("00:0\\d"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mLocalCloudVideoView).getVisibility());
        assertTrue(activity.findViewById(R.id.mBtnVideoSwitchCamera).isShown()); // in mLayoutSwitchCamera, shown once the doctor joins

        cloud.remoteUserLeave("doctor_1001", 0);
        await(activity::isFinishing);
        assertFalse(TRTCConstant.Companion.isCalling());
    }

    @Test
    public void theFloatingWindowBringsBackTheSameCall() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // The overlay permission lets minimizing add a floating view to the window manager.
        ShadowSettings.setCanDrawOverlays(true);
        VideoCallActivity activity = call("40001");
        await(TRTCConstant.Companion::isCalling);
        activity.findViewById(R.id.mBtnVideoMinimized).performClick();
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // The shadow window manager lists the views added to it; the floating window is the last
        // one added.
        List<View> floating = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
        assertTrue(TRTCConstant.Companion.isShowFloatWindow());
        floating.get(floating.size() - 1).performClick();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), back.getComponent().getClassName());
        assertNull(back.getStringExtra("roomId"));
        // one call screen: the tap brings the running one back instead of entering the room again
        assertEquals(ActivityInfo.LAUNCH_SINGLE_INSTANCE, activity.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        // Restoring clears the float flag while the call keeps running; the hangup below clears
        // the calling flag with no wait.
        assertFalse(TRTCConstant.Companion.isShowFloatWindow());
        assertTrue(TRTCConstant.Companion.isCalling());
        activity.findViewById(R.id.mBtnVideoHangup).performClick();
        assertFalse(TRTCConstant.Companion.isCalling());
    }

    @Test
    public void deniedPermissionsEndTheCall() {
        // Nothing is granted here, so setup leaves a permission request to answer.
        VideoCallActivity activity = call("40001");
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Answers every asked permission as denied, under the request code the activity used.
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, denied);
        assertEquals(activity.getString(R.string.common_no_permission), SdkbizHost.toast());
        // Checked at once, with no wait, right after the result.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutARoomTheCallFailsAndCloses() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // spys has no roomId, and start is given an empty room id.
        BusinessFlown.INSTANCE.setOrderBaseInfo(new Gson().fromJson("{uuid:'ORD40001',spys:{}}", OrderInfo.class));
        VideoCallActivity activity = call("");
        await(activity::isFinishing);
        // Only the prefix is fixed; the reason that follows it is not checked.
        assertTrue(SdkbizHost.toast().startsWith("视频接听失败，原因: "));
    }
}
