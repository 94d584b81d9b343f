/*
 * Drives the profile screen and the real-name authentication screen under Robolectric against a
 * ReplacementServer whose in-memory store holds the signed-in user. Each test builds a fresh
 * server, points dev.server.url at it, attaches the app process and signs in. The tests then check
 * both what the screens show and the saved fields read back from the user record. The await,
 * click, type and toast helpers come from LoginActivityTest, and await is used wherever a value
 * only appears after an asynchronous server answer.
 */
package com.telravex.module.user.view.activity;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.google.gson.JsonObject;
import com.telravex.host.AppProcess;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.net.response.UserInfoResponse;
import com.telravex.module.user.repository.UserRepository;
import com.telravex.module.user.viewmodel.UserAuthViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;

import static com.telravex.module.user.view.activity.LoginActivityTest.await;
import static com.telravex.module.user.view.activity.LoginActivityTest.click;
import static com.telravex.module.user.view.activity.LoginActivityTest.toast;
import static com.telravex.module.user.view.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Personal information (address) and real-name authentication against the store's user. */
@RunWith(RobolectricTestRunner.class)
public class UserInformationActivityTest {

    /**
     * Created anew for every test in startServer and stopped in stopServer, so no store contents
     * carry between tests.
     */
    private ReplacementServer server;
    /**
     * The user record returned by signIn; postalAddress, idNum, idNoFront and idNoBack are read
     * from it after the screens save, so assertions rely on it reflecting the store's current
     * state.
     */
    private JsonObject user;

    @Before
    public void startServer() throws Exception {
        // Cleared with commit set to true, so a previous test's stored session or cache cannot
        // leak into this one.
        SPUtils.getInstance().clear(true);
        server = new ReplacementServer();
        // start() returns the address the app is sent to through the dev.server.url property; it
        // is set before attach and signIn run.
        System.setProperty("dev.server.url", server.start());
        AppProcess.attach();
        // Signs in the store's user at index 0 and keeps the returned record for the assertions
        // below.
        user = AccountSafeActivityTest.signIn(server, 0, "tcjkAPP-Cdyh20221028");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void profileShowsTheMaskedPhoneAndSavesThePickedAddress() throws Exception {
        UserInformationActivity activity = Robolectric.buildActivity(UserInformationActivity.class).setup().get();
        TextView phone = activity.findViewById(R.id.tvBindPhone);
        // The bound number is masked to its first three and last four digits, so 13800000001 shows
        // as 138****0001; await is needed because the profile arrives asynchronously.
        await(() -> "138****0001".equals(phone.getText().toString()));
        // A user who has not been verified shows the 未认证 badge, and the badge is not in its
        // selected state.
        assertEquals("未认证", ((TextView) activity.findViewById(R.id.tvAuthInfo)).getText().toString());
        assertFalse(activity.findViewById(R.id.tvAuthInfo).isSelected());

        click(activity, R.id.clAddressLayout);
        LinkageWheelLayout wheels = ShadowDialog.getLatestDialog().findViewById(R.id.lwCityPickerAddressWheel);
        // Waits until the first wheel column holds an item, so the regions are loaded before
        // setDefaultValue picks the three levels.
        await(() -> wheels.getFirstWheelView().getCurrentItem() != null);
        wheels.setDefaultValue("四川省", "成都市", "武侯区");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAddressPickerConfirm).performClick();
        await(() -> "保存成功".equals(toast()));
        // The shown address is province, city and district joined with no separator, and the same
        // string is what the server saved as postalAddress.
        assertEquals("四川省成都市武侯区", ((TextView) activity.findViewById(R.id.tvAddress)).getText().toString());
        assertEquals("四川省成都市武侯区", user.get("postalAddress").getAsString());
    }

    @Test
    public void realNameChecksTheFormUploadsTheIdPhotoAndSaves() throws Exception {
        UserInformationActivity profile = Robolectric.buildActivity(UserInformationActivity.class).setup().get();
        TextView badge = profile.findViewById(R.id.tvAuthInfo);
        await(() -> "未认证".equals(badge.getText().toString()));
        click(profile, R.id.clAuthInfoLayout);
        // The tap only records an intent on the shadow application, so the auth screen is built by
        // hand from that intent.
        Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UserAuthActivity activity = Robolectric.buildActivity(UserAuthActivity.class, intent).setup().get();
        // The phone field starts pre-filled with the signed-in account's number.
        assertEquals("13800000001", ((TextView) activity.findViewById(R.id.et_phone)).getText().toString());

        // The checks run in order name, phone, ID number, and each tap toasts only the first
        // failing field: an empty name, then the Latin name Zhang, then a ten-digit phone, then a
        // seventeen-digit ID.
        click(activity, R.id.bt_add_member);
        assertEquals("请输入姓名", toast());
        type(activity, R.id.et_name, "Zhang");
        click(activity, R.id.bt_add_member);
        assertEquals(activity.getString(R.string.member_name_tip), toast());
        type(activity, R.id.et_name, "张三");
        type(activity, R.id.et_phone, "1380000000");
        click(activity, R.id.bt_add_member);
        assertEquals(activity.getString(R.string.member_phone_tip), toast());
        type(activity, R.id.et_phone, "13800000001");
        type(activity, R.id.et_id_card, "11010119900307451");
        click(activity, R.id.bt_add_member);
        assertEquals(activity.getString(R.string.member_id_card_tip), toast());

        // Four known bytes are written so their Base64 form can later be compared with what the
        // store recorded for the upload.
        File photo = File.createTempFile("id-front", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // the picker drops a tap within 600 ms of the device's boot time (the emulated clock starts near 0)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The tap opens the picker; the pick is then delivered by calling the selector config's
        // onResultCallListener directly with one LocalMedia pointing at the temp file.
        click(activity, R.id.ivIdCardFront);
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // The front delete icon becomes visible once a front photo is set.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.ivDeleteFront).getVisibility());

        // An eighteen-digit number now passes the ID check, and the photo is already attached, so
        // this save goes through.
        type(activity, R.id.et_id_card, "110101199003074514");
        click(activity, R.id.bt_add_member);
        // A successful save finishes the auth screen.
        await(activity::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals("110101199003074514", user.get("idNum").getAsString());
        // The stored front-photo URL minus its host prefix and the image-processing suffix is the
        // key the store files the upload under.
        String key = user.get("idNoFront").getAsString().replace("https://cdn.media-host.example/", "").replace("?imageView2", "");
        JsonObject file = server.store.getAsJsonObject("uploads").getAsJsonObject(key);
        assertEquals(Base64.getEncoder().encodeToString(new byte[]{1, 2, 3, 4}), file.get("base64").getAsString());
        // No back photo was picked, so idNoBack is saved as an empty string.
        assertEquals("", user.get("idNoBack").getAsString());
        await(() -> "已认证".equals(badge.getText().toString())); // EVENT_USER_AUTH_SUCCESS refetches the profile
    }
}
