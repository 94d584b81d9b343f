/*
 * Checks the health file's first tab showing the seeded member's sex and height, then changes the
 * height on the ruler dialog and confirms that the new value is shown on the tab and saved on the
 * first file in the store.
 */
package com.telravex.module.user.view.fragment;

import android.view.View;

import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.view.activity.HealthFileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.telravex.module.user.view.activity.HealthScreens.*;
import static org.junit.Assert.assertEquals;

/** Base info, the health file's first tab: the member's sex and age, and a height picked on the ruler. */
@RunWith(RobolectricTestRunner.class)
public class BaseInfoFragmentTest {

    /**
     * Started by start in the test and stopped after it.
     */
    private ReplacementServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPickedHeightIsSavedAndShownAgain() throws Exception {
        server = start("13800000001");
        HealthFileActivity activity = Robolectric.buildActivity(HealthFileActivity.class).setup().get();
        View page = activity.getWindow().getDecorView();
        // The seeded file's height of 170 shows once the file has loaded.
        await(() -> "170".equals(text(page, R.id.tvBaseInfoHeight)));
        assertEquals("男", text(page, R.id.tvBaseInfoSex));

        click(page.findViewById(R.id.llBaseInfoHeight));
        // Each ruler step is 8 dp wide, so dragging by five steps moves the seeded 170 to the 165
        // awaited below.
        drag(dialog().findViewById(com.telravex.common.R.id.ruler_view), -5 * dp(8), 0); // 160 cm, five 1 cm steps up
        click(dialog().findViewById(com.telravex.common.R.id.tv_confirm));
        await(() -> "165".equals(text(page, R.id.tvBaseInfoHeight)));
        // The store keeps the height as a string on the first health file.
        assertEquals("165", server.store.getAsJsonObject("health").getAsJsonArray("files").get(0).getAsJsonObject().get("height").getAsString());
    }
}
