/*
 * Tests the new-consultation form of AddPatientActivity. Patient, description and delivery address
 * are each required, in that order, before an order is created and the group chat opens. Each test
 * enters through SdkbizHost.enter, builds the form directly, and seeds or reads the server's
 * "sdkbiz" store through the sdk field. submit waits for an expected toast, pickPatient taps the
 * first row of the patient sheet, and pickAddress answers the address picker with a fixed result.
 */
package com.telravex.sdkbiz.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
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

import static com.telravex.sdkbiz.SdkbizHost.await;
import static org.junit.Assert.assertEquals;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** A new consultation (patient, description, address) and its checks. */
@RunWith(RobolectricTestRunner.class)
public class AddPatientActivityTest {

    private ReplacementServer server;
    /**
     * The server's own JsonObject, not a copy, so entries added here are visible to its later
     * responses.
     */
    private JsonObject sdk;

    @Before
    public void start() throws Exception {
        server = SdkbizHost.start();
        sdk = server.store.getAsJsonObject("sdkbiz");
    }

    @After
    public void stop() {
        server.stop();
    }

    private AddPatientActivity open(String phone) throws Exception {
        // Entering first signs in the user for this phone, which the form needs before it is
        // built.
        SdkbizHost.enter(phone);
        return Robolectric.buildActivity(AddPatientActivity.class).setup().get();
    }

    private void submit(AddPatientActivity activity, String toast) throws InterruptedException {
        activity.findViewById(R.id.mBtnSubmit).performClick();
        // Waits until the expected toast is the latest one, so each call checks for the one
        // missing part it names.
        await(() -> toast.equals(SdkbizHost.toast()));
    }

    /** Picks the first patient of the sheet, as a tap on it does. */
    private void pickPatient(AddPatientActivity activity) throws InterruptedException {
        activity.findViewById(R.id.llPatientInfo).performClick();
        // Idling lets the tapped row add its sheet dialog fragment, so it can then be found by its
        // tag.
        shadowOf(getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("mSelectPatientSheetDialogFragment");
        RecyclerView list = sheet.requireDialog().findViewById(R.id.rvPatient);
        // Exactly one row is expected because patient() seeds a single entry.
        await(() -> list.getAdapter().getItemCount() == 1);
        // RecyclerView creates item views only during layout, so it is measured and laid out at
        // 1080 by 1000 before getChildAt(0) can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);
        list.getChildAt(0).performClick();
    }

    private void pickAddress(AddPatientActivity activity) {
        activity.findViewById(R.id.llAddress).performClick();
        // The address row starts a picker for a result, and its request intent is reused so the
        // reply matches the request code.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        FindAddressPageResponse address = new FindAddressPageResponse("A1", 10001L, "张三", 0, "13800000001",
                "110000", "北京市", "110100", "北京市", "110105", "朝阳区", "", "建国路1号", "1单元101", "116.4", "39.9");
        // The address returns as the "echo_data" extra; the screen shows its street and unit
        // joined, "建国路1号" followed by "1单元101".
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("echo_data", address));
    }

    private void patient() {
        // Gson's lenient parser accepts the unquoted keys and single quotes. Relation MYSELF is
        // shown as "本人", and member and uuid become authId and familyUuid on the order.
        sdk.getAsJsonArray("patients").add(JsonParser.parseString(
                "{userName:'李明',sex:0,age:34,phone:'13700000001',relation:'MYSELF',member:30001,uuid:'FAM20001',userId:20001}"));
    }

    @Test
    public void eachMissingPartIsAskedForThenTheOrderOpensTheChat() throws Exception {
        patient();
        AddPatientActivity activity = open(SdkbizHost.PHONE);
        // The sequence of toasts shows the checks run patient first, then description, then
        // address.
        submit(activity, "请选择就诊人");
        pickPatient(activity);
        assertEquals("李明", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertEquals("本人", ((TextView) activity.findViewById(R.id.tvRelation)).getText().toString());
        submit(activity, "请输入病情描述");
        ((EditText) activity.findViewById(R.id.etDescription)).setText("发热两天");
        submit(activity, "请选择配送地址");
        pickAddress(activity);
        assertEquals("建国路1号1单元101", ((TextView) activity.findViewById(R.id.tvAddress)).getText().toString());

        activity.findViewById(R.id.mBtnSubmit).performClick();
        // The activity finishing marks a successful submit; the order's spys part is then checked
        // against the picked patient and the description.
        await(activity::isFinishing);
        JsonArray orders = sdk.getAsJsonArray("orders");
        assertEquals(1, orders.size());
        JsonObject spys = orders.get(0).getAsJsonObject().getAsJsonObject("spys");
        assertEquals("李明", spys.get("forName").getAsString());
        assertEquals("发热两天", spys.get("description").getAsString());
        assertEquals("FAM20001", spys.get("familyUuid").getAsString());
        assertEquals(30001, spys.get("authId").getAsInt());
        // The chat intent is read from the application's shadow rather than from the activity.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUIGroupChatActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void withoutRealNameNoAddressCanBePicked() throws Exception {
        // A phone outside the user table signs in as a new card user without a real name, so
        // tapping the address row shows a toast.
        AddPatientActivity activity = open("13900000009");
        activity.findViewById(R.id.llAddress).performClick();
        assertEquals("您还没有实名认证哦，请先实名认证~", SdkbizHost.toast());
    }
}
