/*
 * Tests the score card screens for user 13800000001. The list activity holds valid and expired
 * cards in fragments tagged by route, found by tag once their rows are bound. Tapping a card's
 * detail link starts ScoreDetailActivity, which the test builds from that intent to check the
 * records. The pay code entry opens PayCodeActivity once the user has a pay password.
 */
package com.telravex.module.user.view.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static com.telravex.module.user.view.activity.HealthScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Score cards: valid and expired lists, a card's records, its shops and the pay code entry. */
@RunWith(RobolectricTestRunner.class)
public class ScoreCardListActivityTest {

    private ReplacementServer server;
    /**
     * Filled by awaitStarted and read by the test that called it.
     */
    private Intent started;

    @After
    public void stopServer() {
        server.stop();
        // Cleared so that an amap.location value cannot carry into later tests.
        System.clearProperty("amap.location");
    }

    /** The first card row of a tab once it is bound. */
    private static View card(ScoreCardListActivity activity, String tab) throws InterruptedException {
        // The tag is the fragment's route; if no fragment has that tag, or it has no view yet,
        // this line throws NullPointerException.
        RecyclerView rows = activity.getSupportFragmentManager().findFragmentByTag(tab).getView().findViewById(R.id.rvContainer);
        // Waits until row 0 is bound and has its card name view.
        await(() -> rows.findViewHolderForAdapterPosition(0) != null
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCardName) != null);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    private void awaitStarted() throws InterruptedException {
        // peek leaves the intent queued; nextStarted then takes it once it is there, because
        // activities can start after a network reply.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        started = nextStarted();
    }

    @Test
    public void expiredCardsHaveTheirOwnTab() throws Exception {
        server = start("13800000001");
        ScoreCardListActivity activity = Robolectric.buildActivity(ScoreCardListActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        shadowOf(getMainLooper()).idle();
        assertEquals("体验积分卡", text(card(activity, "/user/ScoreCardInvalidListFragment"), R.id.tvCardName));
    }

    @Test
    public void aValidCardsRecordsAreShown() throws Exception {
        server = start("13800000001");
        ScoreCardListActivity activity = Robolectric.buildActivity(ScoreCardListActivity.class).setup().get();
        View card = card(activity, "/user/ScoreCardValidListFragment");
        assertEquals("健康积分卡", text(card, R.id.tvCardName));
        // The total is shown on the activity itself, outside the card rows.
        assertEquals("80.00", text(activity.findViewById(android.R.id.content), R.id.tvTotalAmount));
        // the card's 积分明细 link opens it
        click(card.findViewById(R.id.llScoreDetail));
        awaitStarted();
        ScoreDetailActivity detail = Robolectric.buildActivity(ScoreDetailActivity.class, started).setup().get();
        RecyclerView records = detail.findViewById(R.id.rvContainer);
        // The second record is awaited because it is the one checked: the card has two records.
        await(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 2
                && records.findViewHolderForAdapterPosition(1) != null);
        assertEquals("健康积分卡", text(detail.findViewById(android.R.id.content), R.id.tvCardName));
        View spent = records.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("支出", text(spent, R.id.tvScoreType));
        // The spent record is signed negative. After spending 20.00 its balance is 80.00, which
        // matches the total on the list.
        assertEquals("-20.00", text(spent, R.id.tvScoreValue));
        assertEquals("余额：80.00", text(spent, R.id.tvScoreBalance));
    }

    @Test
    public void withAPayPasswordThePayCodeEntryOpensThePayCode() throws Exception {
        server = start("13800000001");
        // A pay password is given to the first user before the screen loads, so the pay code entry
        // goes straight to the code.
        server.store.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("payPassword", "123456");
        ScoreCardListActivity activity = Robolectric.buildActivity(ScoreCardListActivity.class).setup().get();
        card(activity, "/user/ScoreCardValidListFragment");
        click(activity.findViewById(R.id.tvPayCode));
        awaitStarted();
        assertEquals(PayCodeActivity.class.getName(), started.getComponent().getClassName());
    }
}
