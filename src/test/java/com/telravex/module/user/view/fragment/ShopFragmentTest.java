/*
 * Checks which page URL the shop tab passes to its embedded web fragment. The URL depends on
 * whether GPS is enabled and whether the signed-in user's company has a mall. Each test grants
 * location permission in setUp, signs in and shows the fragment through TabsHost. It then polls
 * until a BizWebviewFragment child carries a "url" argument or the empty view appears. tearDown
 * clears the "amap.location" property, so one test's location cannot reach the next.
 */
package com.telravex.module.user.view.fragment;

import android.content.Context;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.telravex.host.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {

    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TabsHost.start();
        TabsHost.grantLocation();
    }

    @After
    public void tearDown() {
        System.clearProperty("amap.location");
        server.stop();
    }

    /**
     * Sets the GPS provider on the Robolectric shadow of the system LocationManager, so the
     * fragment sees it enabled or disabled.
     */
    private static void gps(boolean on) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /**
     * Returns the "url" argument of the first BizWebviewFragment among the shop's children. Null
     * means no web page has been added yet, and await relies on that.
     */
    private static String page(ShopFragment shop) {
        for (Fragment child : shop.getChildFragmentManager().getFragments()) {
            if (child instanceof BizWebviewFragment) {
                return child.requireArguments().getString("url");
            }
        }
        return null;
    }

    @Test
    public void theMallPageGetsTheFixWhenGpsIsOn() throws Exception {
        gps(true);
        // Going by the expected URL, the first field ends up as latitude, the second as longitude
        // and the third as locationAddressName.
        System.setProperty("amap.location", "30.27,120.15,杭州市西湖区,杭州市,浙江省");
        TabsHost.signIn(10001, "13800000001", "张三", "C001", "示例健康");
        ShopFragment shop = new ShopFragment();
        TabsHost.show(shop);
        TabsHost.await(() -> page(shop) != null);
        assertEquals("https://mall.app.example/#/home?channel=appMall&companyId=C001&userId=10001"
                + "&locationAddressName=杭州市西湖区&longitude=120.15&latitude=30.27&appVersion=1.0.0", page(shop));
    }

    @Test
    public void withGpsOffThePageLoadsWithoutLocation() throws Exception {
        gps(false);
        TabsHost.signIn(10001, "13800000001", "张三", "C001", "示例健康");
        ShopFragment shop = new ShopFragment();
        TabsHost.show(shop);
        TabsHost.await(() -> page(shop) != null);
        // With GPS off, the URL has no location parameters at all but still ends with appVersion.
        assertFalse(page(shop).contains("longitude"));
        assertTrue(page(shop).endsWith("&appVersion=1.0.0"));
    }

    @Test
    public void aCompanyWithoutAMallShowsTheEmptyView() throws Exception {
        // This test sets the PERMISSION_LOCATION_APPLY_KEY flag before showing the fragment and
        // sets no GPS state or location. For company C002 the empty view text appears and no web
        // child is ever added.
        SPUtils.getInstance().put("PERMISSION_LOCATION_APPLY_KEY", true);
        TabsHost.signIn(10002, "13800000002", "李四", "C002", "示例保险");
        ShopFragment shop = new ShopFragment();
        TabsHost.show(shop);
        TabsHost.await(() -> TabsHost.findText(shop.requireView(), "暂无数据") != null);
        assertEquals(null, page(shop));
    }
}
