/*
 * Drives the order station against a ReplacementServer whose store holds the orders. With no open
 * order, the video-order tap goes straight to adding a patient. An order in consultation is
 * offered and reopens its group chat, and restarting cancels it first. Each test starts its own
 * server in start() and stops it in stop(), so orders added to server.store stay within one test.
 * station() follows the real entry path: enter with the test phone, tap home on the guide, then
 * take the station the guide started.
 */
package com.telravex.sdkbiz.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telravex.host.ReplacementServer;
import com.telravex.sdkbiz.R;
import com.telravex.sdkbiz.SdkbizHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.telravex.sdkbiz.SdkbizHost.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Continue the consultation in progress, or start a new one. */
@RunWith(RobolectricTestRunner.class)
public class FetchOrderServiceStationTest {

    private ReplacementServer server;

    @Before
    public void start() throws Exception {
        server = SdkbizHost.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Reaches the station the way a user does, so the station sees the user and card that
     * SdkbizHost.enter set up. SdkbizHost.next hands back the FetchOrderServiceStation the guide's
     * tap started.
     */
    private FetchOrderServiceStation station() throws Exception {
        ServiceGuideActivity guide = SdkbizHost.enter(SdkbizHost.PHONE);
        guide.findViewById(R.id.tv_home).performClick();
        return SdkbizHost.next(guide, FetchOrderServiceStation.class);
    }

    /** An order the doctor is consulting on (the doctor's side is not simulated). */
    private JsonObject orderInConsultation() {
        // Ties the order to SdkbizHost.CARD and gives it status 10, the value the test names treat
        // as in consultation. Its txGroupId and uuid are the values the chat test later expects as
        // intent extras.
        JsonObject order = JsonParser.parseString("{id:40001,uuid:'ORD40001',txGroupId:'GRP40001',status:10,card:'"
                + SdkbizHost.CARD + "',gywz:{forname:'张三'}}").getAsJsonObject();
        // The order is added to the live store, so this must run before station() opens the screen
        // that queries it.
        server.store.getAsJsonObject("sdkbiz").getAsJsonArray("orders").add(order);
        return order;
    }

    @Test
    public void withoutAnOrderItStartsANewConsultation() throws Exception {
        FetchOrderServiceStation station = station();
        // Waits for the order query to finish and hide the in-use banner; only then is the tap
        // expected to go on to patient entry.
        await(() -> station.findViewById(R.id.orderInUseLayout).getVisibility() == View.GONE);
        station.findViewById(R.id.tvVideoOrder).performClick();
        SdkbizHost.next(station, AddPatientActivity.class);
    }

    @Test
    public void theOrderInProgressContinuesInTheChat() throws Exception {
        orderInConsultation();
        FetchOrderServiceStation station = station();
        TextView text = station.findViewById(R.id.orderInUseText);
        // The banner text is built from the order's gywz.forname, so it matches only after the
        // order has loaded.
        await(() -> "张三问诊仍在进行中，".contentEquals(text.getText()));
        station.findViewById(R.id.orderInUseLayout).performClick();
        // The chat is read from the application's shadow, and await polls because the click's work
        // does not finish at once.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUIGroupChatActivity.class.getName(), chat.getComponent().getClassName());
        // chatId and uuid are the stored order's txGroupId and uuid.
        assertEquals("GRP40001", chat.getStringExtra("chatId"));
        assertEquals("ORD40001", chat.getStringExtra("uuid"));
    }

    @Test
    public void restartingCancelsTheOrderAndStartsANewOne() throws Exception {
        JsonObject order = orderInConsultation();
        FetchOrderServiceStation station = station();
        // VISIBLE means the stored order was found, so tapping video order now asks first instead
        // of going straight on.
        await(() -> station.findViewById(R.id.orderInUseLayout).getVisibility() == View.VISIBLE);
        station.findViewById(R.id.tvVideoOrder).performClick();
        // The restart question is the latest dialog, and its left button must be the restart
        // choice.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("重新问诊", ((TextView) dialog.findViewById(R.id.mDialogBtnLeft)).getText().toString());
        dialog.findViewById(R.id.mDialogBtnLeft).performClick();
        // order is the same JsonObject held in the store, so the server's cancel shows up here as
        // status 300 without reading the store again.
        await(() -> order.get("status").getAsInt() == 300);
        await(() -> "重置成功".equals(SdkbizHost.toast()));
        // The station goes on to patient entry only after the reset toast.
        SdkbizHost.next(station, AddPatientActivity.class);
    }
}
