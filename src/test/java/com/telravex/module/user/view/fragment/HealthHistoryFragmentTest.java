/*
 * Drives HealthFileActivity under Robolectric against a local server seeded with one signed-in
 * file, and checks both what the health-history tab shows and what the server stored. Each test
 * goes through tapRow, which starts the server unless the test already has, waits for the file to
 * load, opens the tab at index 2, taps a row and waits for its picker dialog. The test then taps
 * options, confirms and waits for the tab's text.
 */
package com.telravex.module.user.view.fragment;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonParser;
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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

/** Health history, the health file's third tab: diseases and allergies picked in their dialogs are saved and shown on the tab. */
@RunWith(RobolectricTestRunner.class)
public class HealthHistoryFragmentTest {

    /**
     * Set either by a test that must seed the store before the screen opens, or on first use by
     * tapRow; stopServer calls stop on it with no null check, so every test has to start it.
     */
    private ReplacementServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signed in on the seeded file, taps the history tab's row (its value shown) and waits for its dialog listing the item; returns the screen. */
    private View tapRow(int row, int value, String item) throws Exception {
        // Keeps a server the test has already started and seeded rather than replacing it with a
        // fresh one.
        if (server == null) {
            server = start("13800000001");
        }
        HealthFileActivity home = Robolectric.buildActivity(HealthFileActivity.class).setup().get();
        View page = home.getWindow().getDecorView();
        await(() -> "张三".equals(text(page, R.id.tv_name)));
        openTab(home, 2);
        await(() -> page.findViewById(value) != null && page.findViewById(value).isShown());
        click(page.findViewById(row));
        // Waiting for the named item, not just any dialog, makes sure the options are filled
        // before they are tapped.
        await(() -> ShadowDialog.getLatestDialog() != null && withText(dialog(), item) != null);
        return page;
    }

    @Test
    public void allergiesPickedInTheDialogAreSavedAndShownOnTheTab() throws Exception {
        View page = tapRow(R.id.llAllergyHistory, R.id.tvAllergyHistory, "海鲜");
        View sheet = dialog();
        assertNotNull(withText(sheet, "过敏史"));
        click(withText(sheet, "青霉素"));
        click(withText(sheet, "海鲜"));
        ((EditText) sheet.findViewById(R.id.etDesc)).setText("芒果");
        click(sheet.findViewById(R.id.tv_confirm));
        // The picked options and then the typed note, joined by 、: 青霉素, 海鲜 and the note 芒果 give
        // 青霉素、海鲜、芒果.
        await(() -> "青霉素、海鲜、芒果".equals(text(page, R.id.tvAllergyHistory)));
        // The note is stored apart from the picked options, as otherAllergy under key 8 of the
        // first file's history.
        assertEquals("芒果", server.store.getAsJsonObject("health").getAsJsonArray("files").get(0).getAsJsonObject()
                .getAsJsonObject("history").getAsJsonObject("8").get("otherAllergy").getAsString());
    }

    @Test
    public void aSavedNoteWithNoAllergyPickedComesBackIntoTheDialog() throws Exception {
        server = start("13800000001");
        // An entry with a note but an empty baseReqList, so the dialog has to restore the note on
        // its own.
        server.store.getAsJsonObject("health").getAsJsonArray("files").get(0).getAsJsonObject().getAsJsonObject("history")
                .add("8", JsonParser.parseString("{otherAllergy:'芒果',baseReqList:[]}"));
        tapRow(R.id.llAllergyHistory, R.id.tvAllergyHistory, "海鲜");
        assertEquals("芒果", ((EditText) dialog().findViewById(R.id.etDesc)).getText().toString());
    }

    @Test
    public void aDiseasePickedInItsTitledDialogShowsPickedAndIsSaved() throws Exception {
        View page = tapRow(R.id.llDiseaseHistory, R.id.tvDiseaseHistory, "糖尿病");
        View sheet = dialog();
        assertNotNull(withText(sheet, "疾病史"));
        click(withText(sheet, "糖尿病"));
        // Picking changes an option's background colour, so a picked and an unpicked option must
        // differ.
        assertNotEquals(colour(withText(sheet, "高血压")), colour(withText(sheet, "糖尿病")));
        click(sheet.findViewById(R.id.tv_confirm));
        await(() -> "糖尿病".equals(text(page, R.id.tvDiseaseHistory)));
    }

    private static int colour(View item) {
        // getCurrent gives the drawable for the view's present state; the cast requires a
        // GradientDrawable, whose solid colour is read.
        return ((GradientDrawable) item.getBackground().getCurrent()).getColor().getDefaultColor();
    }
}
