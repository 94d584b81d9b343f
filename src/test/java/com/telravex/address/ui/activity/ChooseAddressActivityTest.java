/*
 * Robolectric tests of the map picker, each starting a local server and then building the
 * activity, so the picker's first requests reach that server. The tests cover typed input tips,
 * keyword search with a tap that returns the chosen place, camera moves that resolve the province
 * and the nearby places, and the linked region wheels whose confirmed city narrows the next
 * keyword search. The helpers places() and province() read the one activity field that setup fills
 * in. Results arrive asynchronously, so most checks are polled through AddressHost.await.
 */
package com.telravex.address.ui.activity;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.telravex.address.R;
import com.telravex.address.common.PoiInfo;
import com.telravex.address.ui.adapter.ChooseAddressListAdapter;
import com.telravex.host.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.telravex.address.ui.activity.AddressHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map picker (input tips, keyword search, the map centre) and the region picker. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAddressActivityTest {

    private ReplacementServer server;
    /**
     * Built in open() after the server is up, and shared by the helpers and by every test.
     */
    private ChooseAddressActivity activity;

    @Before
    public void open() throws Exception {
        server = AddressHost.start();
        activity = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private List<PoiItemV2> places() throws InterruptedException {
        // Casts the list adapter, so this depends on the place list always using
        // ChooseAddressListAdapter.
        return ((ChooseAddressListAdapter) AddressHost.places(activity).getAdapter()).getData();
    }

    private String province() {
        return ((TextView) activity.findViewById(R.id.tvChooseAddressProvince)).getText().toString();
    }

    @Test
    public void tipsAndKeywordSearchFindPlacesAndATapReturnsThePlace() throws Exception {
        // With no location fix at start, the province label shows the location_failed text until
        // the map centre resolves to a region.
        assertEquals(activity.getString(R.string.location_failed), province());
        AutoCompleteTextView keyWord = activity.findViewById(R.id.atChooseAddressCityKeyWord);
        keyWord.setText("天安");
        // Tips come back asynchronously, and the adapter stays null until the first result set
        // arrives, so the null check has to come before getCount.
        await(() -> keyWord.getAdapter() != null && keyWord.getAdapter().getCount() == 1);
        assertEquals("天安门广场", keyWord.getAdapter().getItem(0));

        RecyclerView list = AddressHost.search(activity, "天安门");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A tap on a search result finishes the picker with RESULT_OK and hands back a PoiInfo
        // under "echo_data".
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PoiInfo picked = shadowOf(activity).getResultIntent().getParcelableExtra("echo_data");
        assertEquals("天安门广场", picked.getTitle());
        assertEquals("东城区", picked.getCountyName());
        // The returned place carries region codes and coordinates as strings, for example the
        // province code "110000" and the longitude "116.397827".
        assertEquals("110000", picked.getProvinceCode());
        assertEquals("116.397827", picked.getLongitude());
    }

    @Test
    public void movingTheMapFindsTheRegionAndPlacesAtTheNewCentre() throws Exception {
        MapView map = activity.findViewById(R.id.aMapView);
        // Moving the camera to this Shanghai point at zoom 16 is what triggers the region lookup
        // and the nearby-place search.
        map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(31.2317, 121.4726), 16));
        await(() -> "上海市".equals(province()));
        assertEquals("人民广场", places().get(0).getTitle());
        // Exactly one place is expected at the new centre, so any place left over from the
        // starting centre would make the count 2.
        assertEquals(1, places().size());
    }

    @Test
    public void thePickedCityLimitsTheSearch() throws Exception {
        MapView map = activity.findViewById(R.id.aMapView);
        // The picker's wheels open on the region the map currently shows, which is why Beijing has
        // to be resolved before the picker is tapped.
        map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.908823, 116.397470), 16)); // the map stood in Beijing first
        await(() -> "北京市".equals(province()));
        activity.findViewById(R.id.llChooseAddressCity).performClick();
        LinkageWheelLayout wheels = ShadowDialog.getLatestDialog().findViewById(R.id.lwCityPickerAddressWheel);
        // The wheel data loads after the dialog opens, and getCurrentItem stays null until it
        // does.
        await(() -> wheels.getFirstWheelView().getCurrentItem() != null);
        assertEquals("北京市", wheels.getFirstWheelView().getCurrentItem().toString());
        // With only a province chosen, the third wheel falls back to the first county of the
        // chosen city.
        assertEquals("东城区", wheels.getThirdWheelView().getCurrentItem().toString());
        // setDefaultValue chooses the item on all three linked wheels, and the second wheel must
        // follow the new province to show its city level.
        wheels.setDefaultValue("上海市", "市辖区", "黄浦区");
        assertEquals("市辖区", wheels.getSecondWheelView().getCurrentItem().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAddressPickerConfirm).performClick();
        // Read straight after the confirm tap, without polling, so the label is expected to change
        // synchronously on confirm.
        assertEquals("上海市", province());

        ChooseAddressListAdapter found = (ChooseAddressListAdapter) AddressHost.search(activity, "公园").getAdapter();
        await(() -> found.getData().size() == 1 && "徐家汇公园".equals(found.getData().get(0).getTitle())); // the whole new city, not around the old centre
        // The confirm tap must also close the region dialog.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
