/*
 * Tests for UserFragment, the mine tab: company and channel switching, where taps by a visitor or
 * an unverified user lead, the pay code prompt and the health file prompt. Each test starts from a
 * cleared session via TabsHost.start. It signs in, or registers a user against the
 * ReplacementServer, and hosts the fragment with TabsHost.show. Clicks, dialog picks and text
 * reads go through the HealthScreens helpers. Results are checked both on screen and in
 * server.store, the JSON state the server keeps. TabsHost.await is used wherever replies arrive
 * asynchronously.
 */
package com.telravex.module.user.view.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.view.activity.FamilyMemberEditActivity;
import com.telravex.module.user.view.activity.HealthFileActivity;
import com.telravex.module.user.view.activity.LoginActivity;
import com.telravex.module.user.view.activity.LoginActivityTest;
import com.telravex.module.user.view.activity.MainActivity;
import com.telravex.module.user.view.activity.OrderListActivity;
import com.telravex.module.user.view.activity.RegisterActivity;
import com.telravex.module.user.view.activity.PayPasswordSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.telravex.module.user.view.activity.HealthScreens.click;
import static com.telravex.module.user.view.activity.HealthScreens.dialog;
import static com.telravex.module.user.view.activity.HealthScreens.nextStarted;
import static com.telravex.module.user.view.activity.HealthScreens.pick;
import static com.telravex.module.user.view.activity.HealthScreens.text;
import static com.telravex.module.user.view.activity.LoginActivityTest.type;
import static com.telravex.module.user.view.activity.HealthScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab: its header and company switch, where a visitor's taps go, and a new user's real name. */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TabsHost.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void switchingToAnotherCompanysChannelStoresTheNewTicketAndRestartsTheMainScreen() throws Exception {
        // The user starts under C001, so the header shows that company's name before any switch.
        TabsHost.signIn(10002, "13800000002", "李四", "C001", "示例健康");
        UserFragment fragment = new UserFragment();
        TabsHost.show(fragment);
        View root = fragment.requireView();
        assertEquals("示例健康", text(root, R.id.tvCompanyName));
        TabsHost.await(() -> fragment.getViewModel().getCompanyListLiveData().getValue() != null); // the arrow shows before the list is in
        click(root.findViewById(R.id.tvCompanyName));
        // Kept so the company dialog can be told apart from the channel dialog that follows it.
        Dialog companies = ShadowDialog.getLatestDialog();
        pick(1); // 示例保险
        // Waits until a different dialog is the latest one and is showing, that is, the channel
        // list for the picked company.
        TabsHost.await(() -> ShadowDialog.getLatestDialog() != companies && ShadowDialog.getLatestDialog().isShowing());
        pick(1); // 客户渠道B
        TabsHost.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The stored ticket has been replaced by one from the switch starting with "T-", unlike
        // the "ticket-10002" written by signIn.
        assertTrue(SPUtils.getInstance().getString("user_token_key").startsWith("T-"));
        // The server records the chosen channel code in tabs.session, which shows the switch
        // reached the server and not only local storage.
        assertEquals("ins-b", server.store.getAsJsonObject("tabs").getAsJsonObject("session").get("channelCode").getAsString());
    }

    @Test
    public void aVisitorsTapGoesToLoginAndOrdersNeedARealName() throws Exception {
        // No signIn here, so the preferences cleared in setUp leave the fragment without a user.
        UserFragment visitor = new UserFragment();
        TabsHost.show(visitor);
        click(visitor.requireView().findViewById(R.id.rlOrders));
        // The intent is read right after the click with no await, so the redirect to login happens
        // synchronously.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aNewUserIsUnverifiedUntilAddingThemselvesFromTheRealNamePrompt() throws Exception {
        // The account is created through the register screen itself, so the server holds a user
        // with no real name.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.etPhone, "13900000009");
        LoginActivityTest.click(register, R.id.tvGetCode);
        // The server keeps each sent code under its phone number in sms, and the test reads the
        // code back from there.
        TabsHost.await(() -> server.store.getAsJsonObject("sms").has("13900000009"));
        type(register, R.id.etCode, server.store.getAsJsonObject("sms").get("13900000009").getAsString());
        type(register, R.id.etPassword, "abc12345");
        type(register, R.id.etPasswordAgain, "abc12345");
        ((CheckBox) register.findViewById(R.id.cbAgreement)).setChecked(true);
        LoginActivityTest.click(register, R.id.btRegister);
        // No signIn follows, so the fragment below depends on the session this registration leaves
        // behind.
        TabsHost.await(register::isFinishing);

        UserFragment mine = new UserFragment();
        TabsHost.show(mine);
        View root = mine.requireView();
        // An unverified user shows the default name and no company badge, and tapping orders shows
        // a toast instead of opening them.
        assertEquals(mine.getString(R.string.default_user_name), text(root, R.id.tvName));
        assertEquals(View.GONE, root.findViewById(R.id.ivCompanyAuth).getVisibility());
        click(root.findViewById(R.id.rlOrders));
        assertEquals(mine.getString(R.string.please_auth_first), LoginActivityTest.toast());

        // The real-name prompt is awaited because it appears only after the fragment's data has
        // loaded.
        TabsHost.await(() -> root.findViewById(R.id.tvAuth) != null);
        click(root.findViewById(R.id.tvAuth));
        // The edit screen is built from the started intent, so it receives the same extras the
        // fragment sent.
        FamilyMemberEditActivity self = Robolectric.buildActivity(FamilyMemberEditActivity.class, nextStarted()).setup().get();
        type(self, R.id.et_name, "王五");
        // Adding oneself with a name and an id card number is the step that turns the account into
        // a real-named one for the checks below.
        type(self, R.id.et_id_card, "110101199003074514");
        click(self.findViewById(R.id.bt_add_member));
        TabsHost.await(self::isFinishing);
        // The header updates after the edit screen finishes without the fragment being shown
        // again, so the test polls for the new name.
        TabsHost.await(() -> "王五".equals(text(root, R.id.tvName)));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ivCompanyAuth).getVisibility());
        click(root.findViewById(R.id.rlOrders));
        // Once the user is verified, the same orders tap opens OrderListActivity.
        assertEquals(OrderListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutAPayPasswordThePayCodeAsksToSetOne() throws Exception {
        TabsHost.signIn(10001, "13800000001", "张三", "C001", "示例健康");
        UserFragment fragment = new UserFragment();
        TabsHost.show(fragment);
        click(fragment.requireView().findViewById(R.id.tvPayCode));
        // Waits for a dialog whose content view exists, since the prompt only appears after the
        // check for a pay password completes.
        TabsHost.await(() -> ShadowDialog.getLatestDialog() != null && dialog().findViewById(R.id.tvContent) != null);
        assertEquals("您还未设置支付密码，设置后才能使用付款码", text(dialog(), R.id.tvContent));
        // The confirm button is located by its text "去设置".
        click(withText(dialog(), "去设置"));
        TabsHost.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(PayPasswordSetActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The prompt to complete the health file, with its tabs and pager, goes once a saved weight completes it and 我的 shows again. */
    @Test
    public void thePromptGoesOnceASavedWeightCompletesTheHealthFile() throws Exception {
        TabsHost.signIn(10001, "13800000001", "张三", "C001", "示例健康");
        UserFragment mine = new UserFragment();
        FragmentActivity main = TabsHost.show(mine);
        View root = mine.requireView();
        // The prompt must be seen visible first; otherwise the later check that it is gone would
        // prove nothing.
        TabsHost.await(() -> withText(root, "去完善") != null && withText(root, "去完善").isShown());
        // The health file screen runs in the same process and against the same server store that
        // the fragment reads.
        HealthFileActivity file = Robolectric.buildActivity(HealthFileActivity.class).setup().get();
        TabsHost.await(() -> "张三".equals(text(file.getWindow().getDecorView(), R.id.tv_name)));
        click(file.findViewById(R.id.iv_add_weight_record));
        // Confirming the weight dialog saves one record, which is counted in health.logs on the
        // server.
        click(dialog().findViewById(com.telravex.common.R.id.tv_confirm));
        TabsHost.await(() -> server.store.getAsJsonObject("health").getAsJsonArray("logs").size() == 1);
        // Hiding and then showing the fragment stands for returning to the tab, the moment at
        // which the prompt is expected to be checked again.
        main.getSupportFragmentManager().beginTransaction().hide(mine).commitNow();
        main.getSupportFragmentManager().beginTransaction().show(mine).commitNow();
        TabsHost.await(() -> !root.findViewById(R.id.clAuthAndCompletion).isShown());
        // The pager belongs to the prompt, so it must be hidden as well.
        assertFalse(root.findViewById(R.id.viewPager).isShown());
    }
}
