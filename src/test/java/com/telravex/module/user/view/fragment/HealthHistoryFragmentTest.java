package com.telravex.module.user.view.fragment;

import android.view.View;
import android.widget.EditText;

import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.view.activity.HealthFileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.telravex.module.user.view.activity.HealthScreens.*;
import static org.junit.Assert.assertEquals;

/** Health history, the health file's third tab: allergies picked in their dialog are saved and shown on the tab. */
@RunWith(RobolectricTestRunner.class)
public class HealthHistoryFragmentTest {

    private ReplacementServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void allergiesPickedInTheDialogAreSavedAndShownOnTheTab() throws Exception {
        server = start("13800000001");
        HealthFileActivity home = Robolectric.buildActivity(HealthFileActivity.class).setup().get();
        View page = home.getWindow().getDecorView();
        await(() -> "张三".equals(text(page, R.id.tv_name)));
        openTab(home, 2);
        await(() -> page.findViewById(R.id.tvAllergyHistory) != null && page.findViewById(R.id.tvAllergyHistory).isShown());
        click(page.findViewById(R.id.llAllergyHistory));
        await(() -> ShadowDialog.getLatestDialog() != null && withText(dialog(), "海鲜") != null);
        View sheet = dialog();
        click(withText(sheet, "青霉素"));
        click(withText(sheet, "海鲜"));
        ((EditText) sheet.findViewById(R.id.etDesc)).setText("芒果");
        click(sheet.findViewById(R.id.tv_confirm));
        await(() -> "青霉素、海鲜、芒果".equals(text(page, R.id.tvAllergyHistory)));
        assertEquals("芒果", server.store.getAsJsonObject("health").getAsJsonArray("files").get(0).getAsJsonObject()
                .getAsJsonObject("history").getAsJsonObject("8").get("otherAllergy").getAsString());
    }
}
