/*
 * Checks the living-habit flow on the health file screen. Each test starts the replacement server
 * signed in as one user and opens HealthFileActivity. It switches to tab 1, taps a habit row and
 * builds LivingHabitEditorActivity from the intent that row started. The tests then work the
 * editor's wheels, save and read the result back from both the tab and the server's stored health
 * file.
 */
package com.telravex.module.user.view.activity;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.telravex.module.user.view.activity.HealthScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Living habits: the tab's rows, the editor's pickers and checks, and the saved answer coming back to the tab. */
@RunWith(RobolectricTestRunner.class)
public class LivingHabitEditorActivityTest {

    /**
     * Stays null in the test that never starts a server, which is why the teardown checks it
     * first.
     */
    private ReplacementServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aDrinkingHabitPickedInTheEditorIsSavedAndShownOnTheTab() throws Exception {
        server = start("13800000001");
        HealthFileActivity home = Robolectric.buildActivity(HealthFileActivity.class).setup().get();
        android.view.View page = home.getWindow().getDecorView();
        // Waits until the user's name is bound, so the health file has loaded before the tab is
        // switched.
        await(() -> "张三".equals(text(page, R.id.tv_name)));
        openTab(home, 1);
        await(() -> page.findViewById(R.id.tvLivingHabitDrinking) != null && "无".equals(text(page, R.id.tvLivingHabitDrinking)));
        click(page.findViewById(R.id.llLivingHabitDrink));
        Intent started = nextStarted();
        // The editor is built from the exact intent the tab row started, so it receives that row's
        // extras.
        LivingHabitEditorActivity editor = Robolectric.buildActivity(LivingHabitEditorActivity.class, started).setup().get();
        click(editor.findViewById(R.id.tvDrinkStatusYes));
        click(editor.findViewById(R.id.llDrinkStatusAge));
        // Each pick follows a tap on a row that opens a wheel dialog, so the pick lands on that
        // row's wheel.
        pick(4);
        click(editor.findViewById(R.id.llDrinkStatusVolume));
        pick(3);
        click(editor.findViewById(R.id.llDrinkingStatusKind));
        assertTrue(withText(dialog(), editor.getString(R.string.drinking_category)) != null); // titled as what it picks
        pick(1);
        android.view.View form = editor.getWindow().getDecorView();
        // These values are read before saving because the editor finishes after the save. They
        // become the expected tab text: kind K with age 5 and ml 200 gives "K，饮酒5年，每次200ml".
        String age = text(form, R.id.tvDrinkStatusAge), ml = text(form, R.id.tvDrinkStatusVolume), kind = text(form, R.id.tvDrinkingStatusKind);
        click(editor.findViewById(R.id.tvLivingHabitSave));
        await(editor::isFinishing);
        assertEquals("保存成功", LoginActivityTest.toast());
        await(() -> (kind + "，饮酒" + age + "年，每次" + ml + "ml").equals(text(page, R.id.tvLivingHabitDrinking)));
        // Reads the first health file's life object straight from the server store, to prove the
        // volume was sent and not only shown.
        JsonObject life = server.store.getAsJsonObject("health").getAsJsonArray("files").get(0).getAsJsonObject().getAsJsonObject("life");
        assertEquals(ml, life.get("drinkCapacity").getAsString());
        // This check shows the picks changed something only if the wheels open on 1, 50 and 白酒.
        assertTrue(Integer.parseInt(age) > 1 && Integer.parseInt(ml) > 50 && !"白酒".equals(kind)); // the wheels moved off their first items
    }

    @Test
    public void aStoredBedtimeConfirmedUnmovedStaysAsItWas() throws Exception {
        server = start("13800000001");
        // The store is edited before HealthFileActivity is built, so the tab and editor load the
        // stored bedtime of 23:30.
        JsonObject life = server.store.getAsJsonObject("health").getAsJsonArray("files").get(0).getAsJsonObject().getAsJsonObject("life");
        life.addProperty("stayup", true);
        life.addProperty("bedtime", "23:30");
        HealthFileActivity home = Robolectric.buildActivity(HealthFileActivity.class).setup().get();
        android.view.View page = home.getWindow().getDecorView();
        await(() -> "张三".equals(text(page, R.id.tv_name)));
        openTab(home, 1);
        await(() -> page.findViewById(R.id.llLivingHabitDrinkStayUp) != null);
        click(page.findViewById(R.id.llLivingHabitDrinkStayUp));
        LivingHabitEditorActivity editor = Robolectric.buildActivity(LivingHabitEditorActivity.class, nextStarted()).setup().get();
        click(editor.findViewById(R.id.llStayupStatusBedTime));
        // Confirms the time dialog without moving either wheel.
        click(dialog().findViewById(com.telravex.common.R.id.tv_confirm));
        // The wheel must open on the stored value, or confirming would overwrite 23:30 with its
        // first item.
        assertEquals("23:30", text(editor.getWindow().getDecorView(), R.id.tvStayupStatusBedTime));
    }

    @Test
    public void withoutItsExtrasTheEditorCloses() {
        // Built with no intent at all, so none of the extras a tab row passes are present.
        LivingHabitEditorActivity editor = Robolectric.buildActivity(LivingHabitEditorActivity.class).setup().get();
        assertEquals(editor.getString(R.string.net_data_error), com.telravex.module.user.view.activity.LoginActivityTest.toast());
        assertTrue(editor.isFinishing());
    }

}
