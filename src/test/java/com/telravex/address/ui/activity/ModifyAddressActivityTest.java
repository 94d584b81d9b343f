/*
 * Robolectric tests of the add and edit address form, each opened the way a tap on the list opens
 * it, so the form gets the list's extras. pickLocation never runs the map picker: it catches the
 * intent the location tap starts for a result and replies with the result that AddressHost.pick
 * builds from it. The add test sets the amap.location property as the location fix, then walks the
 * form's checks in their order (address, house number, contact, phone) before it saves and checks
 * the server record and the new list row. The edit test changes the location and the contact and
 * checks the stored fields, and the last test shows that modify mode with no address closes with
 * an error.
 */
package com.telravex.address.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telravex.address.R;
import com.telravex.host.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static com.telravex.address.ui.activity.AddressHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Add an address (location from the map picker, the form's checks) and edit one. */
@RunWith(RobolectricTestRunner.class)
public class ModifyAddressActivityTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = AddressHost.start();
    }

    @After
    public void stopServer() {
        // System properties are shared by the whole JVM, so clearing the fix here stops one test's
        // location from reaching later tests.
        System.clearProperty("amap.location");
        server.stop();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling the main looper runs the work queued by the text change before the next step
        // reads the form.
        shadowOf(getMainLooper()).idle();
    }

    private static String save(Activity activity) {
        activity.findViewById(R.id.tvModifyAddressSave).performClick();
        shadowOf(getMainLooper()).idle();
        // Validation failures are reported as toasts, so save returns the latest toast text and
        // each test compares it with the expected message string.
        return com.telravex.module.user.view.activity.LoginActivityTest.toast();
    }

    /** Taps the location, picks the first place found for keyword (or near the fix) in the map picker and hands its result back. */
    private static void pickLocation(ModifyAddressActivity activity, String keyword) throws InterruptedException {
        activity.findViewById(R.id.tvModifyAddressLocation).performClick();
        // Taking the started intent and checking its class proves that the location tap opens the
        // map picker for a result.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChooseAddressActivity.class.getName(), started.getComponent().getClassName());
        // The result is delivered against the same started intent, so it reaches onActivityResult
        // with the request code the form used.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, AddressHost.pick(started, keyword));
        shadowOf(getMainLooper()).idle();
    }

    /** Opens the screen the list's add or modify tap navigates to (ARouter). */
    private static ModifyAddressActivity opened(AddressManagementActivity list, int id) throws InterruptedException {
        View row = AddressHost.rows(list, 1).findViewHolderForAdapterPosition(0).itemView;
        (id == R.id.tvAddressManagementAddNew ? list.findViewById(id) : row.findViewById(id)).performClick();
        // The form is built from the intent the tap started, so it gets the same extras the
        // navigation passed.
        return Robolectric.buildActivity(ModifyAddressActivity.class, AddressHost.started()).setup().get();
    }

    /** Saves and waits for the success toast and the screen to close; then the list comes back to the front. */
    private static void saved(ModifyAddressActivity activity, String toast, ActivityController<AddressManagementActivity> list)
            throws InterruptedException {
        activity.findViewById(R.id.tvModifyAddressSave).performClick();
        // Success must both show the toast and finish the form; if either is missing, the await
        // never succeeds.
        await(() -> toast.equals(com.telravex.module.user.view.activity.LoginActivityTest.toast()) && activity.isFinishing());
        // Pausing and resuming the list controller brings the list back to the front, which is
        // when the test expects the list to show the saved change.
        list.pause().resume();
    }

    /** Title and phone of the list's row at position, once the list shows them. */
    private static String row(AddressManagementActivity list, int position, String title) throws InterruptedException {
        RecyclerView rows = list.findViewById(R.id.rvAddressManagement);
        // Polls until the row exists and shows the expected title, since the list reloads
        // asynchronously after it resumes.
        await(() -> rows.findViewHolderForAdapterPosition(position) != null && title.contentEquals(((TextView)
                rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvAddNewAddressTitle)).getText()));
        // Returns the row's phone as displayed, so callers compare it with the masked form.
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvAddNewAddressCellPhone)).getText().toString();
    }

    /** With a location fix the picker centres on it and lists the places near it. */
    @Test
    public void aNewAddressIsCheckedSavedAndShownInTheList() throws Exception {
        // The first two fields are the latitude and longitude of the fix, and the saved record
        // later has lon "121.472644" taken from this value.
        System.setProperty("amap.location", "31.231706,121.472644,上海市黄浦区人民大道120号,上海市,上海市");
        ActivityController<AddressManagementActivity> list = AddressHost.list(10001L, 1);
        ModifyAddressActivity activity = opened(list.get(), R.id.tvAddressManagementAddNew);
        // On an empty form the address check comes first, so it is the message shown before any
        // other.
        assertEquals(activity.getString(R.string.please_entry_delivery_address), save(activity));
        pickLocation(activity, null);
        assertEquals("上海市黄浦区", ((TextView) activity.findViewById(R.id.tvModifyAddressLocation)).getText().toString());
        // Clears the house number that picking the location may have filled in, so that its check
        // is the next to fail.
        type(activity, R.id.etModifyAddressHouseNumber, "");
        assertEquals(activity.getString(R.string.please_entry_house_number), save(activity));
        type(activity, R.id.etModifyAddressHouseNumber, "东侧2号");
        assertEquals(activity.getString(R.string.please_entry_contacts), save(activity));
        type(activity, R.id.etModifyAddressContacts, "李四");
        // Ten digits fail the phone check, while the eleven digits typed next pass it.
        type(activity, R.id.etModifyAddressCellPhone, "1990000000");
        assertEquals(activity.getString(R.string.please_input_correct_phone), save(activity));
        type(activity, R.id.etModifyAddressCellPhone, "19900000002");
        // Picking women must select that option, and the record then stores sex 1.
        activity.findViewById(R.id.tvModifyAddressWomen).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.tvModifyAddressWomen).isSelected());
        saved(activity, "新增成功", list);

        // Index 1 is used because the new record comes after the account's existing address at
        // index 0.
        JsonObject added = AddressHost.addresses(server).get(1).getAsJsonObject();
        assertEquals(10001, added.get("authId").getAsLong());
        assertEquals(1, added.get("sex").getAsInt());
        // The county code 310101 comes from the place picked near the fix, not from anything
        // typed.
        assertEquals("310101", added.get("county").getAsString());
        assertEquals("121.472644", added.get("lon").getAsString());
        // The new address is expected as the second row, with its phone 19900000002 shown as
        // 199****0002.
        assertEquals("199****0002", row(list.get(), 1, "李四"));
    }

    @Test
    public void anEditWithANewLocationSavesItsPlaceAndCoordinates() throws Exception {
        ActivityController<AddressManagementActivity> list = AddressHost.list(10001L, 1);
        ModifyAddressActivity activity = opened(list.get(), R.id.tvAddNewAddressModify);
        // The edit form is prefilled with the list detail minus its leading province and district
        // text.
        assertEquals("王府井大街255号王府井百货大楼", ((EditText) activity.findViewById(R.id.etModifyAddressHouseNumber)).getText().toString());
        pickLocation(activity, "西单");
        type(activity, R.id.etModifyAddressContacts, "张三丰");
        saved(activity, "修改成功", list);

        JsonObject edited = AddressHost.address(server, "a10001");
        assertEquals("张三丰", edited.get("userName").getAsString());
        assertEquals("西城区", edited.get("countyName").getAsString());
        // The longitude is compared as a double within 1e-6, because the stored value may be a
        // number rather than a string.
        assertEquals(116.37353, edited.get("lon").getAsDouble(), 1e-6);
        // The phone was not edited, so the row keeps the original masked number once its title
        // shows the new contact.
        assertEquals("138****0001", row(list.get(), 0, "张三丰"));
    }

    @Test
    public void editWithoutTheAddressClosesWithAnError() {
        // Modify mode is requested but no address extra is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyAddressActivity.class)
                .putExtra("displayMode", "modifyMode");
        ModifyAddressActivity activity = Robolectric.buildActivity(ModifyAddressActivity.class, intent).setup().get();
        // The screen already finishes during setup, before the user can act.
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.net_data_error), com.telravex.module.user.view.activity.LoginActivityTest.toast());
    }
}
