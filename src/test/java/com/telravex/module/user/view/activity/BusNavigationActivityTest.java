/*
 * Tests bus routing from the current location to a shop address and the step-by-step view of one
 * route. Setup takes a replacement server from the shared start helper, grants location
 * permissions and supplies the current fix through the amap.location property, given as latitude,
 * longitude, address, city and province. Teardown clears the property again. The tests cover a
 * destination at the current spot, a missing fix, a detail screen with no route and one listed
 * route.
 */
package com.telravex.module.user.view.activity;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.telravex.module.user.view.activity.HealthScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bus routes from the current location to a shop, and one route step by step. */
@RunWith(RobolectricTestRunner.class)
public class BusNavigationActivityTest {

    private ReplacementServer server;

    @Before
    public void locate() throws Exception {
        server = start("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // This fix is the starting point for every route search; a test that removes it shows the
        // path taken when no fix exists.
        System.setProperty("amap.location", "39.9042,116.4074,北京市东城区,北京市,北京市");
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so that later tests in the same JVM get no fix.
        System.clearProperty("amap.location");
    }

    private static Intent to(String latitude, String longitude) {
        // The destination coordinates are passed as strings, together with an address that the
        // last step of the route shows.
        return new Intent(RuntimeEnvironment.getApplication(), BusNavigationActivity.class)
                .putExtra("END_LATITUDE_KEY", latitude).putExtra("END_LONGITUDE_KEY", longitude).putExtra("ADDRESS_KEY", "北京市朝阳区建国路1号");
    }

    @Test
    public void noRouteToWhereYouStand() throws Exception {
        // A destination equal to the current fix gives no route, and the screen says so with a
        // toast.
        BusNavigationActivity activity = Robolectric.buildActivity(BusNavigationActivity.class, to("39.9042", "116.4074")).setup().get();
        await(() -> activity.getString(R.string.bus_route_no_result).equals(com.telravex.module.user.view.activity.LoginActivityTest.toast()));
    }

    @Test
    public void withoutAFixTheFailureIsToldAndNoRouteIsSought() throws Exception {
        // With the property removed there is no fix, so the screen reports that location is
        // unavailable and does not search for a route.
        System.clearProperty("amap.location");
        Robolectric.buildActivity(BusNavigationActivity.class, to("39.9150", "116.4100")).setup();
        await(() -> "定位不可用：没有可用的定位服务".equals(com.telravex.module.user.view.activity.LoginActivityTest.toast()));
    }

    @Test
    public void detailWithoutARouteCloses() {
        // Opened without a route, the detail screen shows a toast and finishes at once.
        BusNavigationDetailActivity detail = Robolectric.buildActivity(BusNavigationDetailActivity.class).setup().get();
        assertEquals("数据获取失败", com.telravex.module.user.view.activity.LoginActivityTest.toast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aRouteIsListedAndShownStepByStep() throws Exception {
        BusNavigationActivity activity = Robolectric.buildActivity(BusNavigationActivity.class, to("39.9150", "116.4100")).setup().get();
        RecyclerView routes = activity.findViewById(R.id.rvContainer);
        // Waits until the single route is both in the adapter and laid out, since a click needs a
        // view holder.
        await(() -> routes.getAdapter().getItemCount() == 1 && routes.findViewHolderForAdapterPosition(0) != null);
        click(routes.findViewHolderForAdapterPosition(0).itemView);
        Intent started = nextStarted();
        assertEquals(BusNavigationDetailActivity.class.getName(), started.getComponent().getClassName());

        BusNavigationDetailActivity detail = Robolectric.buildActivity(BusNavigationDetailActivity.class, started).setup().get();
        RecyclerView steps = detail.findViewById(R.id.rvContainer);
        // The route has four steps. Items are scrolled into view first, because
        // findViewHolderForAdapterPosition returns null until that position has been laid out.
        await(() -> steps.getAdapter().getItemCount() == 4);
        steps.scrollToPosition(2);
        await(() -> steps.findViewHolderForAdapterPosition(2) != null);
        assertEquals("1路", text(steps.findViewHolderForAdapterPosition(2).itemView, R.id.tvBusLineName));
        assertEquals("起点站 公交站", text(steps.findViewHolderForAdapterPosition(2).itemView, R.id.tvStartName));
        steps.scrollToPosition(3);
        await(() -> steps.findViewHolderForAdapterPosition(3) != null);
        // The last step shows the address passed in the intent.
        assertEquals("北京市朝阳区建国路1号", text(steps.findViewHolderForAdapterPosition(3).itemView, R.id.tvEnd));
    }
}
