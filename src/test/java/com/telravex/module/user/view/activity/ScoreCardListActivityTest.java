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
    private Intent started;

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("amap.location");
    }

    /** The first card row of a tab once it is bound. */
    private static View card(ScoreCardListActivity activity, String tab) throws InterruptedException {
        RecyclerView rows = activity.getSupportFragmentManager().findFragmentByTag(tab).getView().findViewById(R.id.rvContainer);
        await(() -> rows.findViewHolderForAdapterPosition(0) != null
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCardName) != null);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    private void awaitStarted() throws InterruptedException {
        await(() -> (started = nextStarted()) != null);
    }

    @Test
    public void expiredCardsHaveTheirOwnTab() throws Exception {
        server = start("13800000001");
        ScoreCardListActivity activity = Robolectric.buildActivity(ScoreCardListActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        shadowOf(getMainLooper()).idle();
        assertEquals("体验积分卡", text(card(activity, "/user/ScoreCardInvalidListFragment"), R.id.tvCardName));
    }

}
