/*
 * Checks the shop list a card opens against the replacement server: the order and distance of its
 * rows, and the way from a shop's navigation button to a bus route screen, and the name search on
 * the search screen. Both screens are built with the same location extras from shops. The search
 * test also sets a location system property, which stopServer clears.
 */
package com.telravex.module.user.view.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.view.fragment.TabsHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.telravex.module.user.view.activity.HealthScreens.*;
import static org.junit.Assert.assertEquals;

/** A card's service shops near the user, found by name too, and the way to one of them. */
@RunWith(RobolectricTestRunner.class)
public class ServiceShopsActivityTest {

    private ReplacementServer server;

    @After
    public void stopServer() {
        server.stop();
        // The search test sets this property; clearing it after every test keeps a location from
        // reaching later tests that run in the same JVM.
        System.clearProperty("amap.location");
    }

    /** The screen as the valid card list opens it: the card's shop network and the user's location. */
    private static Intent shops(Class<?> screen) {
        // These are the extras the screen reads for the shop network and for the user's position
        // and address, so the distances shown are measured from this point.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("UUID_KEY", "NET001")
                .putExtra("LATITUDE_KEY", "39.9042").putExtra("LONGITUDE_KEY", "116.4074").putExtra("ADDRESS_KEY", "北京市东城区");
    }

    private static String row(RecyclerView rows, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // wait for the holder before reading its name.
        return text(rows.findViewHolderForAdapterPosition(position).itemView, R.id.tvShopName);
    }

    @Test
    public void shopsNearestFirstAndTheBusWayToOne() throws Exception {
        server = start("13800000001");
        ServiceShopsActivity activity = Robolectric.buildActivity(ServiceShopsActivity.class, shops(ServiceShopsActivity.class)).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rvContainer);
        // Waiting for three items and a bound second row means the server's answer has arrived and
        // been laid out before any row is read.
        await(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals("康宁大药房(朝阳店)", row(rows, 1));
        assertEquals("距您1.22km", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tvDistance));

        // The third row may be below the list's visible area, so it is scrolled in and waited for
        // before its navigation button is tapped.
        rows.scrollToPosition(2);
        await(() -> rows.findViewHolderForAdapterPosition(2) != null);
        click(rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvNavi));
        // The toast is read through LoginActivityTest's helper, and it must be the screen's own
        // can_not_navigation string.
        assertEquals(activity.getString(R.string.can_not_navigation), com.telravex.module.user.view.activity.LoginActivityTest.toast());
        rows.scrollToPosition(0);
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("仁和药房", row(rows, 0));
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNavi));
        // The navigation dialog is ready only once it is showing and holds the bus option.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvBus) != null);
        click(dialog().findViewById(R.id.tvBus));
        // The bus option starts BusNavigationActivity, and its intent must carry the shop's
        // latitude and street address as its destination.
        Intent bus = nextStarted();
        assertEquals(BusNavigationActivity.class.getName(), bus.getComponent().getClassName());
        assertEquals("39.9150", bus.getStringExtra("END_LATITUDE_KEY"));
        assertEquals("北京市东城区东直门内大街2号", bus.getStringExtra("ADDRESS_KEY"));
    }

    @Test
    public void searchFindsShopsByName() throws Exception {
        server = start("13800000001");
        TabsHost.grantLocation();
        // The property holds a latitude, longitude and address text separated by commas, set
        // before the search screen is built.
        System.setProperty("amap.location", "39.9042,116.4074,北京市东城区,北京市,北京市");
        ServiceShopSearchActivity activity = Robolectric.buildActivity(ServiceShopSearchActivity.class, shops(ServiceShopSearchActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.etInput)).setText("康宁");
        click(activity.findViewById(R.id.tvSearch));
        RecyclerView rows = activity.findViewById(R.id.rvContainer);
        // Only the two shops whose names contain the typed text may come back, in the order the
        // server gives them.
        await(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("康宁大药房(朝阳店)", row(rows, 0));
        rows.scrollToPosition(1);
        await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals("康宁大药房(社区店)", row(rows, 1));
    }
}
