/*
 * Follows a medicine advice from the screen that accepts it, through order confirmation, to the
 * cashier URL, with the ReplacementServer's store as the backend. start() keeps a reference to the
 * first stored advice. A test can change it before a screen reads it and can read the server's
 * writes to it afterwards. confirmOrder() and pickAddress() open confirmation for ADV001 and feed
 * it an address as if the picker had returned one. The cashier test decodes the token of the
 * started URL to check what was sent for payment.
 */
package com.telravex.sdkbiz.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telravex.address.net.response.FindAddressPageResponse;
import com.telravex.host.ReplacementServer;
import com.telravex.sdkbiz.R;
import com.telravex.sdkbiz.SdkbizHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;

import static com.telravex.sdkbiz.SdkbizHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The doctor's medicine advice is accepted, the order confirmed and the cashier opened. */
@RunWith(RobolectricTestRunner.class)
public class MedicineOrderTest {

    private ReplacementServer server;
    /**
     * The store's own element: tests edit its details before a screen loads, and read its state
     * after the accept step.
     */
    private JsonObject advice;
    /**
     * Kept so a test can pause and resume the confirmation screen to make it query again.
     */
    private ActivityController<ConfirmOrderActivity> controller;

    @Before
    public void start() throws Exception {
        server = SdkbizHost.start();
        // get(0) requires the seeded advices array to hold at least one advice.
        advice = server.store.getAsJsonObject("sdkbiz").getAsJsonArray("advices").get(0).getAsJsonObject();
        SdkbizHost.enter(SdkbizHost.PHONE);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns the text as a String so it can be compared with equals inside await.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private ConfirmOrderActivity confirmOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra(ConfirmOrderActivity.KEY_ADVICE_UUID, "ADV001");
        controller = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup();
        return controller.get();
    }

    private static void pickAddress(ConfirmOrderActivity activity) {
        activity.findViewById(R.id.mOrderLocationUnSelectLayout).performClick();
        // The tap starts the picker for a result, and its request intent is needed to hand that
        // result back.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The street line of this address is what the created order is expected to store. The
        // result is passed under the key echo_data.
        FindAddressPageResponse address = new FindAddressPageResponse("A1", 10001L, "张三", 0, "13800000001",
                "110000", "北京市", "110100", "北京市", "110105", "朝阳区", "", "建国路1号", "1单元101", "116.4", "39.9");
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("echo_data", address));
    }

    @Test
    public void acceptedAdviceLeadsToTheOrderScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicineSuggestedActivity.class)
                .putExtra(MedicineSuggestedActivity.KEY_ADVICE_UUID, "ADV001");
        MedicineSuggestedActivity activity = Robolectric.buildActivity(MedicineSuggestedActivity.class, intent).setup().get();
        // Waits for the advice to load before any field is read.
        await(() -> "急性上呼吸道感染".equals(text(activity, R.id.mDiagnose)));
        assertEquals("25.00", text(activity, R.id.mCostSelfTotalPrice));

        // Submitting first shows a confirmation dialog, and its right button accepts.
        activity.findViewById(R.id.mBtnSubmit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认后医生将不能修改用药建议 是否继续？", ((TextView) confirm.findViewById(R.id.mDialogTitle)).getText().toString());
        confirm.findViewById(R.id.mDialogBtnRight).performClick();
        // Accepting closes this screen and starts confirmation for the same uuid, and the server
        // sets the shared advice's state to 20.
        await(activity::isFinishing);
        assertEquals(20, advice.get("state").getAsInt());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ADV001", next.getStringExtra(ConfirmOrderActivity.KEY_ADVICE_UUID));
    }

    @Test
    public void confirmedOrderOpensTheCashierWithItsToken() throws Exception {
        ConfirmOrderActivity activity = confirmOrder();
        // Waits until the medicine list totals 25.00 before reading the bottom price.
        await(() -> "25.00".equals(text(activity, R.id.mMedicineListTotalCost)));
        assertEquals("35.00", text(activity, R.id.mBottomSelfTotalPrice)); // below 99 the 10 postage is added
        // Without an address, submit only shows a toast and the screen stays open.
        activity.findViewById(R.id.mBtnSubmit).performClick();
        assertEquals("请填写收件人信息", SdkbizHost.toast());

        pickAddress(activity);
        // The arrival estimate appears once the picked address has been applied.
        await(() -> "预计1-2天送达".equals(text(activity, R.id.mOrderArrivedTime)));
        activity.findViewById(R.id.mBtnSubmit).performClick();
        await(activity::isFinishing);

        // The order the server created on submit carries the picked street line as its address.
        JsonObject order = server.store.getAsJsonObject("sdkbiz").getAsJsonArray("medicineOrders").get(0).getAsJsonObject();
        assertEquals("建国路1号", order.get("address").getAsString());
        String url = shadowOf(activity).getNextStartedActivity().getStringExtra("url");
        // The cashier URL has the form prefix + token + &from=sdk, so the token is cut out from
        // between the two.
        String prefix = System.getProperty("dev.server.url") + "saas/#/cashier?token=";
        assertTrue(url.startsWith(prefix) && url.endsWith("&from=sdk"));
        String token = url.substring(prefix.length(), url.length() - "&from=sdk".length());
        // The token is Base64 of URL-encoded JSON, so it is undone in reverse order: Base64
        // decoding, UTF-8 text, URL decoding, then JSON parsing.
        JsonObject pay = JsonParser.parseString(URLDecoder.decode(new String(Base64.decode(token, Base64.DEFAULT), "utf-8"), "utf-8")).getAsJsonObject();
        // orderId is the created order's code, and payAmount is the total with postage: 25.00 + 10
        // = 35.00.
        assertEquals(order.get("code").getAsString(), pay.get("orderId").getAsString());
        assertEquals("35.00", pay.get("payAmount").getAsString());
        assertEquals(SdkbizHost.CARD, pay.get("cardNumber").getAsString());
    }

    @Test
    public void sensitiveMedicineNeedsTheRegistrationFirst() throws Exception {
        // Marks the first medicine of the first diagnosis as sensitive before the screen loads the
        // advice.
        advice.getAsJsonArray("adviceDiagnosisVOS").get(0).getAsJsonObject().getAsJsonArray("adviceDetailVOS")
                .get(0).getAsJsonObject().addProperty("sensitive", "1");
        ConfirmOrderActivity activity = confirmOrder();
        await(() -> "25.00".equals(text(activity, R.id.mMedicineListTotalCost)));
        // With a sensitive medicine, the registration row starts out unfilled.
        await(() -> "未填写".equals(text(activity, R.id.mOrderYiQing)));
        pickAddress(activity);
        activity.findViewById(R.id.mBtnSubmit).performClick();
        // Even with an address, submit is refused until the registration is filled in.
        assertEquals("请填写登记信息", SdkbizHost.toast());

        // The row opens the H5 registration form for order ORD40001. The test then stores an
        // answer for that order under registrations itself.
        activity.findViewById(R.id.mOrderYiQingLayout).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").contains("medical/#/epidemicRegister?orderUuid=ORD40001&sourceFrom=sdk"));
        // the H5 form is filled in; back on the screen the registration counts
        server.store.getAsJsonObject("sdkbiz").getAsJsonObject("registrations")
                .add("ORD40001", JsonParser.parseString("{answerValue:'已登记'}"));
        // Pausing and resuming makes the screen query the registration again, which now shows it
        // as filled.
        controller.pause().resume();
        await(() -> "已填写".equals(text(activity, R.id.mOrderYiQing)));
    }
}
