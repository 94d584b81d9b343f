/*
 * Tests the account and security screen, pay password setup and the pay code screen against the
 * replacement server. Each test signs in as the store's first user through signIn, which writes
 * the user and a token into local storage the same way the login does. Tests change server data by
 * editing the store's users directly and then wait for the screens to load it again. The account
 * deletion row depends on the signed-in channel code.
 */
package com.telravex.module.user.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.telravex.host.AppProcess;
import com.telravex.host.ReplacementServer;
import com.telravex.kernel.event.EventBusHelper;
import com.telravex.module.user.R;
import com.telravex.module.user.net.response.UserInfoResponse;
import com.telravex.module.user.repository.UserRepository;
import com.telravex.module.user.viewmodel.PayCodeViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.telravex.module.user.view.activity.LoginActivityTest.await;
import static com.telravex.module.user.view.activity.LoginActivityTest.click;
import static com.telravex.module.user.view.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;

/** Account and security, pay password and pay code against the replacement server, signed in as a seeded user. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeActivityTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        SPUtils.getInstance().clear(true);
        server = new ReplacementServer();
        System.setProperty("dev.server.url", server.start());
        AppProcess.attach();
        // The channel given here is one for which the account deletion row is shown.
        signIn(server, 0, "tcjkAPP-Cdyh20221028");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores the store's users[index] as the signed-in user, as the login does. */
    static JsonObject signIn(ReplacementServer server, int index, String channel) {
        JsonObject seeded = server.store.getAsJsonArray("users").get(index).getAsJsonObject();
        UserInfoResponse user = new UserInfoResponse();
        user.setId(seeded.get("id").getAsLong());
        // The auth id is set to the same value as the user id.
        user.setAuthId(seeded.get("id").getAsLong());
        user.setPhone(seeded.get("phone").getAsString());
        user.setName(seeded.get("name").getAsString());
        user.setCompanyId("C001");
        user.setChannelcode(channel);
        UserRepository.i().saveUserInfo(user);
        // The token is written with a synchronous commit, so it is already stored when the first
        // activity starts.
        SPUtils.getInstance().put("user_token_key", "T-test", true);
        // Returns the store's own Gson object, so a caller that edits it changes the data the
        // server answers with.
        return seeded;
    }

    @Test
    public void accountSafeShowsThePayPasswordStateAndTheDeletionRowForItsChannel() throws Exception {
        AccountSafeActivity activity = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.tvPasswordStatus);
        // The status is filled in after a server answer, so it is awaited and not read right after
        // setup.
        await(() -> "未设置".equals(status.getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llDestroyAccount).getVisibility());

        // Writing the password into the store and then sending EVENT_UPDATE_PASSWORD makes the
        // open screen fetch again and show the set state.
        server.store.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("payPassword", "135790");
        EventBusHelper.sendEvent("EVENT_UPDATE_PASSWORD");
        await(() -> "已设置".equals(status.getText().toString()));

        // Signing in again with channel "ins-a" and opening a new screen shows that the deletion
        // row is hidden for that channel.
        signIn(server, 0, "ins-a");
        activity = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.llDestroyAccount).getVisibility());
    }

    @Test
    public void sixDigitsSetThePayPasswordAndShortInputIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayPasswordSetActivity.class)
                .putExtra(PayPasswordSetActivity.Companion.getIS_NEED_CALL_BACK_RESULT(), true);
        PayPasswordSetActivity activity = Robolectric.buildActivity(PayPasswordSetActivity.class, intent).setup().get();
        // Four digits are refused with a toast and nothing is sent.
        type(activity, R.id.etPassword, "1357");
        click(activity, R.id.btConfirm);
        assertEquals("请输入密码", com.telravex.module.user.view.activity.LoginActivityTest.toast());

        // There is no confirm click after six digits: the screen submits by itself, shows a
        // success toast and finishes, and the password ends up in the store.
        type(activity, R.id.etPassword, "135790");
        await(activity::isFinishing);
        assertEquals("设置成功", com.telravex.module.user.view.activity.LoginActivityTest.toast());
        assertEquals("135790", server.store.getAsJsonArray("users").get(0).getAsJsonObject().get("payPassword").getAsString());
    }

    @Test
    public void payCodeIsDrawnFromTheServersCodeAndRefreshed() throws Exception {
        // Without a pay password the pay code screen refuses with a toast; it is destroyed so it
        // does not linger alongside the next controller.
        ActivityController<PayCodeActivity> refused = Robolectric.buildActivity(PayCodeActivity.class).setup();
        await(() -> "请先设置支付密码".equals(com.telravex.module.user.view.activity.LoginActivityTest.toast()));
        refused.destroy();

        JsonObject user = server.store.getAsJsonArray("users").get(0).getAsJsonObject();
        user.addProperty("payPassword", "135790");
        ActivityController<PayCodeActivity> controller = Robolectric.buildActivity(PayCodeActivity.class).setup();
        PayCodeActivity activity = controller.get();
        PayCodeViewModel viewModel = activity.viewModel;
        await(() -> viewModel.getQrCodeLiveData().getValue() != null);
        // The QR value shown is the store user's payCode exactly.
        assertEquals(user.get("payCode").getAsString(), viewModel.getQrCodeLiveData().getValue());
        // Both the QR image and the bar code image must be drawn from that value.
        await(() -> ((ImageView) activity.findViewById(R.id.ivQrCode)).getDrawable() != null
                && ((ImageView) activity.findViewById(R.id.ivBarCode)).getDrawable() != null);

        String first = viewModel.getQrCodeLiveData().getValue();
        // Waits a second of real time before refreshing. The await then needs a value different
        // from the first, and the final check shows it still equals the store's payCode, so the
        // server replaced the code.
        Thread.sleep(1000);
        click(activity, R.id.llRefresh);
        await(() -> !first.equals(viewModel.getQrCodeLiveData().getValue()));
        assertEquals(user.get("payCode").getAsString(), viewModel.getQrCodeLiveData().getValue());
        controller.destroy();
    }
}
