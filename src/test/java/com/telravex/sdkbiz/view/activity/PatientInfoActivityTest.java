/*
 * Checks the new-patient form. Each missing or invalid field blocks saving with its own toast, in
 * a fixed order. A valid ID number fills in birthday, sex and age, and saving adds a patient to
 * the server's store. The extras given to open() choose the mode: isAddSelf adds the signed-in
 * user, while holderId with familyUuid adds a family member whose relation must be picked. The
 * expected ages are computed from today's date, so the assertions hold on any day the tests run.
 */
package com.telravex.sdkbiz.view.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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

import java.time.LocalDate;
import java.time.Period;

import static com.telravex.sdkbiz.SdkbizHost.await;
import static org.junit.Assert.assertEquals;

/** A new patient from the patient sheet. */
@RunWith(RobolectricTestRunner.class)
public class PatientInfoActivityTest {

    private ReplacementServer server;

    @Before
    public void start() throws Exception {
        server = SdkbizHost.start();
        SdkbizHost.enter(SdkbizHost.PHONE);
    }

    @After
    public void stop() {
        server.stop();
    }

    private PatientInfoActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientInfoActivity.class).putExtras(extras);
        return Robolectric.buildActivity(PatientInfoActivity.class, intent).setup().get();
    }

    private static void type(PatientInfoActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Taps save and expects exactly the given toast, so the order of the calls below shows the
     * order in which the form checks its fields.
     */
    private static void save(PatientInfoActivity activity, String toast) {
        activity.findViewById(R.id.mSave).performClick();
        assertEquals(toast, SdkbizHost.toast());
    }

    @Test
    public void theChecksThenTheIdNumberFillsTheRestAndTheUserIsAdded() throws Exception {
        PatientInfoActivity activity = open(new Intent().putExtra("isAddSelf", true));
        save(activity, "请输入姓名");
        type(activity, R.id.et_name, "李明");
        save(activity, "请输入联系电话");
        // This ten-digit number is rejected as a phone, while 13700000001 passes.
        type(activity, R.id.et_phone, "2370000000");
        save(activity, "请输入正确的联系电话");
        type(activity, R.id.et_phone, "13700000001");
        save(activity, "请输入身份证号");
        // A ten-character ID is rejected; the valid IDs below have eighteen characters.
        type(activity, R.id.et_number, "1101011990");
        save(activity, "请输入正确的身份证号");

        LocalDate birthday = LocalDate.now().plusDays(1).withYear(1992); // this year's birthday is still to come
        // The ID is 110101, then the year 1992, then two-digit month and day, then 1234. The form
        // reads characters 7 to 14 as the birth date.
        type(activity, R.id.et_number, String.format("110101%d%02d%02d1234", 1992, birthday.getMonthValue(), birthday.getDayOfMonth()));
        assertEquals(String.valueOf(Period.between(birthday, LocalDate.now()).getYears()), ((TextView) activity.findViewById(R.id.tv_age)).getText().toString());
        type(activity, R.id.et_number, "110101199003071234");
        // A fixed ID gives a fixed birthday and sex; only the age depends on today.
        assertEquals("1990-03-07", ((TextView) activity.findViewById(R.id.tv_birthday)).getText().toString());
        assertEquals("男", ((TextView) activity.findViewById(R.id.tv_sex)).getText().toString());
        int age = Period.between(LocalDate.of(1990, 3, 7), LocalDate.now()).getYears();
        assertEquals(String.valueOf(age), ((TextView) activity.findViewById(R.id.tv_age)).getText().toString());

        // The valid form saves and closes. The stored patient has relation MYSELF for isAddSelf
        // and the age the screen computed.
        activity.findViewById(R.id.mSave).performClick();
        await(activity::isFinishing);
        assertEquals("创建成功", SdkbizHost.toast());
        JsonObject patient = server.store.getAsJsonObject("sdkbiz").getAsJsonArray("patients").get(0).getAsJsonObject();
        assertEquals("李明", patient.get("userName").getAsString());
        assertEquals("MYSELF", patient.get("relation").getAsString());
        assertEquals(age, patient.get("age").getAsInt());
    }

    @Test
    public void aFamilyMemberGetsItsRelationFromTheFamily() throws Exception {
        // A family member also needs a relation, which is checked right after the name.
        PatientInfoActivity activity = open(new Intent().putExtra("holderId", 30001).putExtra("familyUuid", "FAM20001"));
        save(activity, "请输入姓名");
        type(activity, R.id.et_name, "王芳");
        save(activity, "请选择关系");
        ((TextView) activity.findViewById(R.id.tv_relation)).setText("配偶"); // the relation picker's choice
        type(activity, R.id.et_phone, "13700000002");
        type(activity, R.id.et_number, "110101199105082345");
        // The picked label is stored as relation SPOUSE, and familyUuid becomes the patient's
        // uuid.
        activity.findViewById(R.id.mSave).performClick();
        await(activity::isFinishing);
        JsonArray patients = server.store.getAsJsonObject("sdkbiz").getAsJsonArray("patients");
        assertEquals("SPOUSE", patients.get(0).getAsJsonObject().get("relation").getAsString());
        assertEquals("FAM20001", patients.get(0).getAsJsonObject().get("uuid").getAsString());
    }
}
