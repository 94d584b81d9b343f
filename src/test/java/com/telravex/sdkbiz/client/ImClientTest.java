/*
 * Checks the IM setup that SdkbizHost.start performs and the chat entry that depends on it. Each
 * test gets a fresh caller activity after the host has reset BusinessFlown and initialised
 * ImClient. startChat's effect is then read from that caller's next started intent. The second
 * test undoes the init by zeroing the app id and shows that startChat then starts nothing.
 */
package com.telravex.sdkbiz.client;

import android.app.Activity;
import android.content.Intent;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageCustom;
import com.tencent.qcloud.tuikit.tuichat.bean.message.AddressMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.EvaluateMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InternetLinkCustomerMessageBean;
import com.telravex.host.ReplacementServer;
import com.telravex.sdkbiz.BusinessFlown;
import com.telravex.sdkbiz.SdkbizHost;
import com.telravex.sdkbiz.net.request.ChatRequestParam;
import com.telravex.sdkbiz.view.activity.ServiceGuideActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The IM init MainActivity runs, and the chat entry that needs it. */
@RunWith(RobolectricTestRunner.class)
public class ImClientTest {

    private ReplacementServer server;
    private Activity caller;

    @Before
    public void start() throws Exception {
        server = SdkbizHost.start();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Init and the first startChat share one test; the card info asserted last is null after
     * start, so only startChat can have set it.
     */
    @Test
    public void initKeepsTheAppAndRegistersTheProjectsCards() {
        assertEquals(1400000001, BusinessFlown.INSTANCE.getSdkAppID());
        assertEquals("replacement-im-secret", BusinessFlown.INSTANCE.getSecretKey());
        // The registered context must be the very same application instance.
        assertSame(RuntimeEnvironment.getApplication(), TUILogin.getAppContext());
        TUIChatService chat = TUIChatService.getInstance();
        // Init registers the project's own message bean classes for the evaluate, drug address and
        // link message types.
        assertEquals(EvaluateMessageBean.class, chat.getMessageBeanClass(MessageCustom.FILTER_EVALUATE_MSG));
        assertEquals(AddressMessageBean.class, chat.getMessageBeanClass(MessageCustom.getDrugAddress));
        assertEquals(InternetLinkCustomerMessageBean.class, chat.getMessageBeanClass(MessageCustom.LINK_MESSAGE));

        ChatRequestParam param = SdkbizHost.param(SdkbizHost.PHONE);
        ImClient.Companion.startChat(caller, param);
        Intent guide = shadowOf(caller).getNextStartedActivity();
        assertEquals(ServiceGuideActivity.class.getName(), guide.getComponent().getClassName());
        // The param arrives in the guide intent as the LOGIN_PARAM extra, equal to the one passed
        // in.
        assertEquals(param, guide.getParcelableExtra(ServiceGuideActivity.LOGIN_PARAM));
        assertEquals(SdkbizHost.CARD, BusinessFlown.INSTANCE.getCardInfo().getCard().getNumber());
    }

    @Test
    public void startChatBeforeInitAsksForIt() {
        // An app id of 0 is the state that startChat treats as not initialised, as the toast below
        // shows.
        BusinessFlown.INSTANCE.setSdkAppID(0);
        ImClient.Companion.startChat(caller, SdkbizHost.param(SdkbizHost.PHONE));
        assertEquals("请先初始化sdk", SdkbizHost.toast());
        // No intent was started at all, so startChat stops before opening the guide.
        assertNull(shadowOf(caller).getNextStartedActivity());
    }
}
