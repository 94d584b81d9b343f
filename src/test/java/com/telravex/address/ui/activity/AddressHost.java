/*
 * Test support for address-book screens run under Robolectric against a ReplacementServer. Each
 * test first calls start, which clears stored preferences and brings up the server before the app
 * attaches. Screens are then opened from the intents the app records, and every wait goes through
 * await, which polls a condition while draining the main looper. Assertions on saved data read the
 * server's store directly.
 */
package com.telravex.address.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telravex.address.R;
import com.telravex.address.ui.adapter.ChooseAddressListAdapter;
import com.telravex.host.AppProcess;
import com.telravex.host.ReplacementServer;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test support for the address book: the replacement server, its stored addresses and waiting for the app. */
final class AddressHost {

    private AddressHost() {
    }

    static ReplacementServer start() throws Exception {
        // Preferences are cleared first so nothing a previous test stored survives into this one.
        SPUtils.getInstance().clear(true);
        ReplacementServer server = new ReplacementServer();
        // start() returns the address, so the server is running before the property names it and
        // before AppProcess.attach.
        System.setProperty("dev.server.url", server.start());
        AppProcess.attach();
        return server;
    }

    static JsonArray addresses(ReplacementServer server) {
        // The store must hold an address object with an addresses array; otherwise this throws
        // rather than returning null.
        return server.store.getAsJsonObject("address").getAsJsonArray("addresses");
    }

    static JsonObject address(ReplacementServer server, String uuid) {
        // A linear scan that returns the first entry with that uuid, or null; every entry must be
        // an object with a string uuid.
        for (JsonElement a : addresses(server)) {
            if (uuid.equals(a.getAsJsonObject().get("uuid").getAsString())) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 50 ms, about 20 s in all. Each round idles the main looper so
        // posted work runs, and a condition that is already true skips the sleep.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // The condition is checked once more so that a timeout fails the test here.
        assertTrue(done.getAsBoolean());
    }

    /** The intent the app started last from its Application (ARouter navigates from there), once it is started. */
    static Intent started() throws InterruptedException {
        // peek leaves the intent queued and get then removes it, so each call consumes one started
        // intent.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the address list as the mine tab does (ARouter, the user's auth id) and waits for its rows. */
    static ActivityController<AddressManagementActivity> list(long authId, int rows) throws InterruptedException {
        ARouter.getInstance().build("/address/AddressManagementActivity").withLong("key_auth_id", authId).navigation();
        // The navigation's startActivity is recorded, not run; the activity is built from that
        // intent, and setup takes it to resumed.
        ActivityController<AddressManagementActivity> list = Robolectric.buildActivity(AddressManagementActivity.class, started()).setup();
        rows(list.get(), rows);
        return list;
    }

    /** The list, once it shows n address rows laid out. */
    static RecyclerView rows(AddressManagementActivity activity, int n) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rvAddressManagement);
        // Waits until the data holds exactly n items and row n - 1 is bound with its title view. n
        // must be at least 1, because position -1 never has a holder.
        await(() -> ((AddressManagementActivity.AddressManagementAdapter) list.getAdapter()).getData().size() == n
                && list.findViewHolderForAdapterPosition(n - 1) != null
                && list.findViewHolderForAdapterPosition(n - 1).itemView.findViewById(R.id.tvAddNewAddressTitle) != null);
        return list;
    }

    /** Searches the map picker by keyword (typed, then Enter) and waits for the places found. */
    static RecyclerView search(ChooseAddressActivity activity, String keyword) throws InterruptedException {
        AutoCompleteTextView keyWord = activity.findViewById(R.id.atChooseAddressCityKeyWord);
        keyWord.setText(keyword);
        keyWord.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        return places(activity);
    }

    /** The map picker's list, once it holds places and its first row is laid out. */
    static RecyclerView places(ChooseAddressActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rvAddressList);
        // Like rows, but any non-empty result will do, and only the first row must be laid out.
        await(() -> !((ChooseAddressListAdapter) list.getAdapter()).getData().isEmpty()
                && list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvItemChooseAddressTitle) != null);
        return list;
    }

    /**
     * Runs the map picker the screen started, picks the first place found for keyword (with no keyword,
     * the first place listed near the location fix) and returns its result.
     */
    static Intent pick(Intent started, String keyword) throws InterruptedException {
        ChooseAddressActivity picker = Robolectric.buildActivity(ChooseAddressActivity.class, started).setup().get();
        (keyword == null ? places(picker) : search(picker, keyword)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Returns null if the picker never called setResult.
        return shadowOf(picker).getResultIntent();
    }
}
