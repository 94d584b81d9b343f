/*
 * Covers how the service guide is reached and what it shows. The tests enter by phone and card,
 * enter from the equity center's benefit list, and enter with a login parameter that fails. The
 * card's first product in the ReplacementServer store supplies the title and texts, and sign-in
 * sets BusinessFlown's user. Each test starts its own server, so store changes such as removed
 * product texts stay within that test.
 */
package com.telravex.sdkbiz.view.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telravex.host.ReplacementServer;
import com.telravex.module.user.net.response.UserInfoResponse;
import com.telravex.module.user.repository.UserRepository;
import com.telravex.module.user.view.activity.EquityCenterActivity;
import com.telravex.sdkbiz.BusinessFlown;
import com.telravex.sdkbiz.R;
import com.telravex.sdkbiz.SdkbizHost;
import com.telravex.sdkbiz.net.request.ChatRequestParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.telravex.sdkbiz.SdkbizHost.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The service guide a type-571 benefit opens. */
@RunWith(RobolectricTestRunner.class)
public class ServiceGuideActivityTest {

    private ReplacementServer server;

    @Before
    public void start() throws Exception {
        server = SdkbizHost.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void benefitEntrySignsInAndShowsTheCardsService() throws Exception {
        // SdkbizHost.enter opens the guide with the test phone and card. The title appears only
        // once sign-in and the card query have finished.
        ServiceGuideActivity guide = SdkbizHost.enter(SdkbizHost.PHONE);
        TextView title = guide.findViewById(R.id.tvTitle);
        await(() -> "视频医生".contentEquals(title.getText()));
        assertEquals("三甲医院医生在线视频问诊，足不出户看医生。", ((TextView) guide.findViewById(R.id.tvContent)).getText().toString());
        // a phone of the app's user table signs in real-named
        assertEquals(Long.valueOf(10001), BusinessFlown.INSTANCE.getUserInfo().getUser().getAuthId());

        // Home moves on to the order station.
        guide.findViewById(R.id.tv_home).performClick();
        SdkbizHost.next(guide, FetchOrderServiceStation.class);
    }

    @Test
    public void aCardWithoutItsTextsStillShowsItsService() throws Exception {
        // Removes info and description from the card's first product before the guide loads it.
        // The title must still show and home must still move on.
        com.google.gson.JsonObject product = server.store.getAsJsonObject("sdkbiz").getAsJsonObject("cards").getAsJsonObject(SdkbizHost.CARD)
                .getAsJsonArray("products").get(0).getAsJsonObject();
        product.remove("info");
        product.remove("description");
        ServiceGuideActivity guide = SdkbizHost.enter(SdkbizHost.PHONE);
        await(() -> "视频医生".contentEquals(((TextView) guide.findViewById(R.id.tvTitle)).getText()));
        guide.findViewById(R.id.tv_home).performClick();
        SdkbizHost.next(guide, FetchOrderServiceStation.class);
    }

    @Test
    public void theConsultationBenefitOfTheEquityCenterOpensTheGuideOfItsCard() throws Exception {
        // Saves a user in the app's UserRepository so the equity center can load its benefits. The
        // benefit row then opens the guide for that user's phone.
        UserInfoResponse user = new UserInfoResponse();
        user.setId(10001L);
        user.setPhone(SdkbizHost.PHONE);
        user.setOpenId("openid-" + SdkbizHost.PHONE);
        user.setCompanyId("C001");
        user.setChannelcode("tcjkAPP-Cdyh20221028");
        UserRepository.i().saveUserInfo(user);
        EquityCenterActivity center = Robolectric.buildActivity(EquityCenterActivity.class).setup().get();
        RecyclerView rows = center.getSupportFragmentManager().findFragmentByTag("/user/equity/EquityCompanyExclusiveFragment")
                .requireView().findViewById(com.telravex.module.user.R.id.rvContainer);
        // The list fills in asynchronously, so the test waits until its first row has a view
        // holder.
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> shadowOf(center).peekNextStartedActivity() != null);
        // LOGIN_PARAM names the benefit's card, and the SDK's signed-in user carries the same
        // phone.
        ChatRequestParam param = shadowOf(center).getNextStartedActivity().getParcelableExtra(ServiceGuideActivity.LOGIN_PARAM);
        assertEquals(SdkbizHost.CARD, param.getCardNumber());
        assertEquals(SdkbizHost.PHONE, BusinessFlown.INSTANCE.getUserInfo().getUser().getPhone());
    }

    @Test
    public void failedSignInSaysSoAndCloses() throws Exception {
        // The login parameter is built by SdkbizHost.param from an empty argument, and sign-in
        // fails. The guide shows a toast and finishes instead of showing a service.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceGuideActivity.class)
                .putExtra(ServiceGuideActivity.LOGIN_PARAM, SdkbizHost.param(""));
        ServiceGuideActivity guide = Robolectric.buildActivity(ServiceGuideActivity.class, intent).setup().get();
        await(guide::isFinishing);
        assertEquals("登录失败", SdkbizHost.toast());
    }
}
