package com.telravex.address.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static com.telravex.address.ui.activity.AddressHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11, jobs 3 and 4: add an address (location from the map picker, the form's checks) and edit one. */
@RunWith(RobolectricTestRunner.class)
public class ModifyAddressActivityTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = AddressHost.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        shadowOf(getMainLooper()).idle();
    }

    private static String save(Activity activity) {
        activity.findViewById(R.id.tvModifyAddressSave).performClick();
        shadowOf(getMainLooper()).idle();
        return com.telravex.module.user.view.activity.LoginActivityTest.toast();
    }

    /** Taps the location, picks the first place found for keyword in the map picker and hands its result back. */
    private static void pickLocation(ModifyAddressActivity activity, String keyword) throws InterruptedException {
        activity.findViewById(R.id.tvModifyAddressLocation).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChooseAddressActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, AddressHost.pick(started, keyword));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void editWithoutTheAddressClosesWithAnError() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyAddressActivity.class)
                .putExtra("displayMode", "modifyMode");
        ModifyAddressActivity activity = Robolectric.buildActivity(ModifyAddressActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.net_data_error), com.telravex.module.user.view.activity.LoginActivityTest.toast());
    }
}
