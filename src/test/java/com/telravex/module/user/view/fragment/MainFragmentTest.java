/*
 * Tests MainFragment's home feed under Robolectric, with a server that TabsHost starts before each
 * test and that is stopped after it. A test grants location and signs in with a company code,
 * which selects the home layout the server returns, then shows the fragment and waits until the
 * RecyclerView's HomeProviderMultiAdapter holds the expected number of cards. It then checks the
 * cards' view types position by position, what the feed saved (the location in UserRepository, the
 * cached feed in SPUtils) and what taps start.
 */
package com.telravex.module.user.view.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.net.response.HomeDataResponse;
import com.telravex.module.user.repository.UserRepository;
import com.telravex.module.user.view.adapter.HomeProviderMultiAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.telravex.module.user.view.activity.HealthScreens.dp;
import static com.telravex.module.user.view.activity.HealthScreens.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TabsHost.start();
    }

    @After
    public void tearDown() {
        // Cleared so that a location fix set by one test does not reach the next, which expects
        // none.
        System.clearProperty("amap.location");
        server.stop();
    }

    /**
     * requireView throws when the fragment has no view, so this is called only after show.
     */
    private static HomeProviderMultiAdapter adapter(MainFragment fragment) {
        return (HomeProviderMultiAdapter) ((RecyclerView) fragment.requireView().findViewById(R.id.recyclerView)).getAdapter();
    }

    /**
     * Lists the adapter's view types in position order, so the card order is checked with one list
     * comparison.
     */
    private static List<Integer> viewTypes(HomeProviderMultiAdapter adapter) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            types.add(adapter.getItemViewType(i));
        }
        return types;
    }

    private static HomeDataResponse last(HomeProviderMultiAdapter adapter) {
        return adapter.getData().get(adapter.getData().size() - 1);
    }

    @Test
    public void homeFeedWithAFixShowsEveryCardTypeSavesTheLocationAndLoadsMoreNews() throws Exception {
        // A comma-separated fix: the first value comes back as the saved latitude and the third as
        // the saved address.
        System.setProperty("amap.location", "30.27,120.15,浙江省杭州市西湖区文三路,杭州市,浙江省");
        TabsHost.grantLocation();
        // The company code C001 selects the home list stored under tabs.home.C001 on the server.
        TabsHost.signIn(10001, "13800000001", "张三", "C001", "示例健康");
        MainFragment fragment = new MainFragment();
        TabsHost.show(fragment);
        HomeProviderMultiAdapter adapter = adapter(fragment);
        // the exclusive services come back into their place, the family-doctor tips get both equity lists
        TabsHost.await(() -> adapter.getData().size() == 11 && adapter.getData().get(3).getEquityBean() != null);
        // Eleven cards; the type 10 card at index 3 is the one waited on above for its equity
        // bean.
        assertEquals(Arrays.asList(1, 2, 3, 10, 4, 5, 6, 11, -1, 8, 7), viewTypes(adapter));
        assertEquals(1, adapter.getData().get(2).getBuyList().size());
        assertEquals("30.27", String.valueOf(UserRepository.i().getLocation().getLat()));
        assertEquals("浙江省杭州市西湖区文三路", UserRepository.i().getLocation().getAddress());
        // With a fix, the first goods item in the card at index 9 gets a distance; without one it
        // stays null.
        assertNotNull(adapter.getData().get(9).getGoodsList().get(0).getDistance());
        // The feed is cached under MAIN_PAGE_CACHE_KEY, and the cached text contains one of the
        // cards' titles.
        assertTrue(SPUtils.getInstance().getString("MAIN_PAGE_CACHE_KEY").contains("家医碎碎念"));

        // the last card is hot news: a pull at the bottom appends the next page of it
        assertEquals(10, last(adapter).getNoticeList().size());
        View feed = fragment.requireView().findViewById(R.id.smartRefreshLayout);
        TabsHost.await(() -> { // swiping up the feed until its end pulls the footer
            drag(feed, 0, -dp(300));
            // Ten notices on the first page; the next page adds three, so 10 + 3 = 13 once the
            // footer has loaded more.
            return last(adapter).getNoticeList().size() == 13;
        });

        // a tile of the selected services opens its link in the browser
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list scrolls to it and waits.
        list.scrollToPosition(6);
        TabsHost.await(() -> list.findViewHolderForAdapterPosition(6) != null);
        RecyclerView tiles = list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.rvData);
        tiles.getChildAt(0).findViewById(R.id.ivSelectedServiceLogo).performClick();
        // The tap starts an activity from the application, whose shadow records it; the link
        // travels in the url extra.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://h5.app.example/module/601?from=home", browser.getStringExtra("url"));

        // a new page shows the cached feed (its exclusive services fetched again) before the feed answers
        MainFragment again = new MainFragment();
        TabsHost.show(again);
        // Checked straight after show with no wait, so these cards come from the cache the first
        // fragment wrote.
        assertTrue(adapter(again).getData().size() >= 10);
    }

    @Test
    public void withoutAFixTheFeedLoadsWithoutLocation() throws Exception {
        // No location property is set, so no fix is delivered.
        TabsHost.grantLocation();
        TabsHost.signIn(10001, "13800000001", "张三", "C001", "示例健康");
        MainFragment fragment = new MainFragment();
        TabsHost.show(fragment);
        HomeProviderMultiAdapter adapter = adapter(fragment);
        TabsHost.await(() -> adapter.getData().size() == 11);
        assertNull(adapter.getData().get(9).getGoodsList().get(0).getDistance());
    }

    @Test
    public void theExclusiveServicesKeepTheirPlaceAfterAnEmptyModuleBeforeThem() throws Exception {
        // Empties the first module's list for C001; compared with the full feed, only the leading
        // type 1 card is gone and type 10 still follows type 3.
        server.store.getAsJsonObject("tabs").getAsJsonObject("home").getAsJsonArray("C001").get(0).getAsJsonObject()
                .add("moduleList", new JsonArray()); // the banner has nothing to show
        TabsHost.grantLocation();
        TabsHost.signIn(10001, "13800000001", "张三", "C001", "示例健康");
        MainFragment fragment = new MainFragment();
        TabsHost.show(fragment);
        HomeProviderMultiAdapter adapter = adapter(fragment);
        TabsHost.await(() -> adapter.getData().size() == 10);
        assertEquals(Arrays.asList(2, 3, 10, 4, 5, 6, 11, -1, 8, 7), viewTypes(adapter));
    }

    @Test
    public void aFixThatArrivesAfterTheHomeIsGoneIsDropped() {
        TabsHost.grantLocation();
        TabsHost.signIn(10001, "13800000001", "张三", "C001", "示例健康");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme has to be on the activity before setup inflates any view.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        MainFragment fragment = new MainFragment();
        // commitNow adds and then removes the fragment at once, so it is detached before the
        // looper delivers the fix.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        shadowOf(getMainLooper()).idle(); // the fix comes in
        // Besides this assert, the idle must not throw: an exception from delivering the fix to
        // the removed fragment would fail the test.
        assertFalse(fragment.isAdded());
    }

    @Test
    public void anEmptyFeedShowsTheEmptyViewAndRetryLoadsAgain() throws Exception {
        // Sets the stored location-permission flag directly instead of granting location.
        SPUtils.getInstance().put("PERMISSION_LOCATION_APPLY_KEY", true);
        // With C002 the server returns an empty feed, which shows the empty view.
        TabsHost.signIn(10002, "13800000002", "李四", "C002", "示例保险");
        MainFragment fragment = new MainFragment();
        TabsHost.show(fragment);
        TabsHost.await(() -> TabsHost.findText(fragment.requireView(), "暂无数据") != null);

        // Signing in again with C001 for the same user makes the retry fetch the full eleven-card
        // feed.
        TabsHost.signIn(10002, "13800000002", "李四", "C001", "示例健康");
        fragment.requireView().findViewById(R.id.tv_try_again).performClick();
        TabsHost.await(() -> adapter(fragment).getData().size() == 11);
        assertNull(TabsHost.findText(fragment.requireView(), "暂无数据"));
    }

    @Test
    public void aVisitorSeesThePublicFeedAndABannerTapGoesToLogin() throws Exception {
        // No sign-in: the public feed has ten cards.
        TabsHost.grantLocation();
        MainFragment fragment = new MainFragment();
        TabsHost.show(fragment);
        HomeProviderMultiAdapter adapter = adapter(fragment);
        TabsHost.await(() -> adapter.getData().size() == 10);
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        // Rows exist only once the list has laid out, so the banner can be found in the first one.
        TabsHost.await(() -> list.getChildCount() > 0);
        // The tap goes to the first child of the banner's first child, reached through two
        // ViewGroup casts.
        View banner = list.getChildAt(0).findViewById(R.id.homeBanner);
        ((android.view.ViewGroup) ((android.view.ViewGroup) banner).getChildAt(0)).getChildAt(0).performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Tapping the banner without a session opens the login screen.
        assertEquals("com.telravex.module.user.view.activity.LoginActivity", login.getComponent().getClassName());
    }
}
