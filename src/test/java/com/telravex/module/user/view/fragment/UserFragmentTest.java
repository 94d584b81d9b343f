package com.telravex.module.user.view.fragment;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.net.response.UserInfoResponse;
import com.telravex.module.user.repository.UserRepository;
import com.telravex.module.user.view.activity.LoginActivity;
import com.telravex.module.user.view.activity.MainActivity;
import com.telravex.module.user.view.activity.OrderListActivity;
import com.telravex.module.user.view.activity.PayPasswordSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.telravex.module.user.view.activity.HealthScreens.click;
import static com.telravex.module.user.view.activity.HealthScreens.dialog;
import static com.telravex.module.user.view.activity.HealthScreens.drag;
import static com.telravex.module.user.view.activity.HealthScreens.nextStarted;
import static com.telravex.module.user.view.activity.HealthScreens.text;
import static com.telravex.module.user.view.activity.HealthScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab: its header and company switch, and where a visitor's or an unverified user's taps go. */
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

    /** Moves the open item dialog's wheel one row down and confirms. */
    private static void pickSecond() throws InterruptedException {
        float row = 1.6f * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
        drag(dialog().findViewById(com.telravex.common.R.id.wheel_view), 0, -row);
        click(dialog().findViewById(com.telravex.common.R.id.tv_confirm));
    }

    @Test
    public void switchingToAnotherCompanysChannelStoresTheNewTicketAndRestartsTheMainScreen() throws Exception {
        TabsHost.signIn(10002, "13800000002", "李四", "C001", "示例健康");
        UserFragment fragment = new UserFragment();
        TabsHost.show(fragment);
        View root = fragment.requireView();
        assertEquals("示例健康", text(root, R.id.tvCompanyName));
        TabsHost.await(() -> root.findViewById(R.id.ivExpandCollapse).getVisibility() == View.VISIBLE);
        click(root.findViewById(R.id.tvCompanyName));
        Dialog companies = ShadowDialog.getLatestDialog();
        pickSecond(); // 示例保险
        TabsHost.await(() -> ShadowDialog.getLatestDialog() != companies && ShadowDialog.getLatestDialog().isShowing());
        pickSecond(); // 客户渠道B
        TabsHost.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(SPUtils.getInstance().getString("user_token_key").startsWith("T-"));
        assertEquals("ins-b", server.store.getAsJsonObject("tabs").getAsJsonObject("session").get("channelCode").getAsString());
    }

    @Test
    public void aVisitorsTapGoesToLoginAndOrdersNeedARealName() throws Exception {
        UserFragment visitor = new UserFragment();
        TabsHost.show(visitor);
        click(visitor.requireView().findViewById(R.id.rlOrders));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        TabsHost.signIn(10001, "13800000001", "张三", "C001", "示例健康");
        UserInfoResponse user = UserRepository.i().getUserInfo();
        user.setAuthId(null);
        UserRepository.i().saveUserInfo(user);
        UserFragment unverified = new UserFragment();
        TabsHost.show(unverified);
        click(unverified.requireView().findViewById(R.id.rlOrders));
        assertEquals(unverified.getString(R.string.please_auth_first), com.telravex.module.user.view.activity.LoginActivityTest.toast());
        user.setAuthId(10001L);
        UserRepository.i().saveUserInfo(user);
        click(unverified.requireView().findViewById(R.id.rlOrders));
        assertEquals(OrderListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutAPayPasswordThePayCodeAsksToSetOne() throws Exception {
        TabsHost.signIn(10001, "13800000001", "张三", "C001", "示例健康");
        UserFragment fragment = new UserFragment();
        TabsHost.show(fragment);
        click(fragment.requireView().findViewById(R.id.tvPayCode));
        TabsHost.await(() -> ShadowDialog.getLatestDialog() != null && dialog().findViewById(R.id.tvContent) != null);
        assertEquals("您还未设置支付密码，设置后才能使用付款码", text(dialog(), R.id.tvContent));
        click(withText(dialog(), "去设置"));
        TabsHost.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(PayPasswordSetActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
