/*
 * Robolectric tests of the address list screen, run against a local ReplacementServer that
 * AddressHost.start starts before every test and that is stopped after it. The first test opens
 * the list in pick mode with an auth id, checks the first row's title, masked phone and detail,
 * then taps the row and reads the picked address back from the result intent. The second test
 * deletes that address through its confirmation dialog and checks both the server's stored list
 * and the list's empty view. Server calls finish asynchronously, so every later check goes through
 * AddressHost.await, which polls a condition instead of reading the state once.
 */
package com.telravex.address.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telravex.address.R;
import com.telravex.address.net.response.FindAddressPageResponse;
import com.telravex.host.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.telravex.address.ui.activity.AddressHost.await;
import static com.telravex.module.user.view.activity.LoginActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The address list (masked phone, pick mode for the consultation screens) and delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressManagementActivityTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = AddressHost.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Casts the view to TextView, so an id that names another kind of view throws
     * ClassCastException, and an id missing from the row throws NullPointerException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theListShowsTheUsersAddressesMaskedAndATapReturnsOne() throws Exception {
        // as sdkbiz InsideJumpClient.startAddressActivityWithCallback starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManagementActivity.class)
                .putExtra("key_auth_id", 10001L).putExtra("key_item_click_mode", true);
        // setup() drives the activity through create, start and resume, so the first list request
        // has already been sent when the row is read.
        AddressManagementActivity activity = Robolectric.buildActivity(AddressManagementActivity.class, intent).setup().get();
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the row must already be bound when this line runs.
        View row = AddressHost.rows(activity, 1).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("张三", text(row, R.id.tvAddNewAddressTitle));
        // Only the list display is masked: 13800000001 is shown with its middle four digits
        // hidden, while the picked object below still carries the full number.
        assertEquals("138****0001", text(row, R.id.tvAddNewAddressCellPhone));
        assertEquals("北京市东城区王府井大街255号王府井百货大楼", text(row, R.id.tvAddNewAddressDetail));

        // In item-click mode a tap on the row finishes the screen with RESULT_OK and puts the
        // row's address under "echo_data".
        row.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        FindAddressPageResponse picked = shadowOf(activity).getResultIntent().getParcelableExtra("echo_data");
        assertEquals("a10001", picked.getUuid());
        assertEquals("13800000001", picked.getPhone());
    }

    @Test
    public void aConfirmedDeleteRemovesTheAddressAndTheEmptyListShows() throws Exception {
        AddressManagementActivity activity = AddressHost.list(10001L, 1).get();
        RecyclerView list = activity.findViewById(R.id.rvAddressManagement);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAddNewAddressDelete).performClick();
        // The delete tap only opens the dialog, so the test waits until confirm() finds a dialog
        // that is showing before it taps OK.
        await(() -> confirm() != null);
        confirm().findViewById(R.id.tvDeleteAddressConfirmOK).performClick();
        await(() -> "删除成功".equals(toast()));
        // Reads the server's stored addresses, so this proves the delete request reached the
        // server and was not only removed from the screen.
        assertEquals(0, AddressHost.addresses(server).size());
        // The empty logo is looked up inside the RecyclerView, so the test expects the empty state
        // to be drawn within the list itself.
        await(() -> list.findViewById(R.id.tvAddressEmptyLogo) != null);
    }

    /** The delete confirmation, not the loading dialog of a request. */
    private static Dialog confirm() {
        // getShownDialogs keeps every dialog ever shown in the test, including dismissed ones, so
        // isShowing filters out dialogs that are already gone.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tvDeleteAddressConfirmOK) != null) {
                return dialog;
            }
        }
        // Null means the confirmation is not up yet, which keeps the await at the delete step
        // polling.
        return null;
    }
}
