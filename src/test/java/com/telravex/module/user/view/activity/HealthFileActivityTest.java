/*
 * Exercises the health file home against the signed-in user's seeded member and file. It covers
 * adding weight and blood pressure through ruler dialogs, the family chooser's member limit, and
 * the create-file path for a user without a family. open() waits for the seeded name, so each test
 * starts from a loaded file. Ruler drags are sized with dp(8) per step, which ties the asserted
 * values to the step count. The chooser popup is reached through a private field using reflection.
 */
package com.telravex.module.user.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.viewmodel.FamilyMemberViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.telravex.module.user.view.activity.HealthScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Health file home: the user's own file, a weight and a blood pressure added through their ruler dialogs, the member limit and the create-file path. */
@RunWith(RobolectricTestRunner.class)
public class HealthFileActivityTest {

    private ReplacementServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Returns only once the name view shows the seeded member, which means the file request has
     * completed.
     */
    private HealthFileActivity open() throws InterruptedException {
        HealthFileActivity activity = Robolectric.buildActivity(HealthFileActivity.class).setup().get();
        await(() -> "张三".equals(text(activity.getWindow().getDecorView(), R.id.tv_name)));
        return activity;
    }

    @Test
    public void aWeightPickedOnTheRulerIsSavedAndShownInTheSummary() throws Exception {
        server = start("13800000001");
        HealthFileActivity activity = open();
        click(activity.findViewById(R.id.iv_add_weight_record));
        View ruler = dialog().findViewById(com.telravex.common.R.id.ruler_view);
        // Each dp(8) of leftward drag is one step. Here 25 steps of 0.1 kg take 50 to 52.5.
        drag(ruler, -25 * dp(8), 0); // 25 steps of 0.1 kg up from 50
        click(dialog().findViewById(com.telravex.common.R.id.tv_confirm));
        // The summary splits the value: "52" in the whole-number view and ".5" in the decimal
        // view.
        await(() -> "52".equals(text(activity.getWindow().getDecorView(), R.id.tv_current_weight)));
        assertEquals(".5", text(activity.getWindow().getDecorView(), R.id.tv_current_weight_decimal));
        JsonObject log = server.store.getAsJsonObject("health").getAsJsonArray("logs").get(0).getAsJsonObject();
        assertEquals("52.5", log.get("weight").getAsString());
        // The log is tied to the seeded health file 601, so it lands on the current file.
        assertEquals(601, log.get("healthInfoId").getAsInt());
    }

    @Test
    public void aBloodPressureSetOnTheRulersIsSavedByOneConfirm() throws Exception {
        server = start("13800000001");
        HealthFileActivity activity = open();
        click(activity.findViewById(R.id.iv_add_blood_pressure_record));
        // The dialog starts on today's date.
        assertEquals("今天", text(dialog(), R.id.tv_selected_date));
        // Dragging left raises the high reading and dragging right lowers the low reading, 12
        // steps each. A single confirm saves both.
        drag(dialog().findViewById(R.id.ruler_view_high), -12 * dp(8), 0); // 120 -> 132
        drag(dialog().findViewById(R.id.ruler_view_low), 12 * dp(8), 0); // 90 -> 78
        click(dialog().findViewById(R.id.tv_confirm));
        await(() -> "132/78".equals(text(activity.getWindow().getDecorView(), R.id.tv_blood_pressure_value)));
    }

    @Test
    public void withEightMembersTheChooserRefusesToAddAnother() throws Exception {
        server = start("13800000001");
        JsonArray members = server.store.getAsJsonObject("health").getAsJsonArray("members");
        // The copies are marked CHILD so that together with the seeded member there are eight.
        for (int i = 0; i < 7; i++) {
            JsonObject other = members.get(0).getAsJsonObject().deepCopy();
            other.addProperty("id", 900 + i);
            other.addProperty("relation", "CHILD");
            members.add(other);
        }
        HealthFileActivity activity = open();
        click(activity.findViewById(R.id.tv_change));
        // The popup is a private field of the activity, so it is read by reflection after
        // tv_change has created it.
        View popup = ((PopupWindow) field(activity, "chooseFamilyPop")).getContentView();
        await(() -> ((RecyclerView) popup.findViewById(R.id.rv_container)).getAdapter().getItemCount() == 8);
        click(popup.findViewById(R.id.ll_add_family_member));
        assertEquals(activity.getString(R.string.add_family_member_limit_tip), com.telravex.module.user.view.activity.LoginActivityTest.toast());
        // At the limit, the add row only shows the limit toast and starts nothing.
        assertNull(nextStarted());
    }

    @Test
    public void withoutAFamilyTheCreateButtonOpensAddingOneself() throws Exception {
        // This phone's user has no family in the store, so the create button appears instead of a
        // file.
        server = start("13800000002");
        HealthFileActivity activity = Robolectric.buildActivity(HealthFileActivity.class).setup().get();
        View create = activity.findViewById(R.id.bt_create_file);
        await(() -> create.isShown());
        click(create);
        Intent next = nextStarted();
        assertEquals(FamilyMemberEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FamilyMemberViewModel.EditType.ADD, next.getSerializableExtra("EDIT_TYPE"));
        assertTrue(next.getBooleanExtra("ADD_SELF", false));
    }

    /**
     * getDeclaredField looks only at the owner's own class, so a field declared in a superclass is
     * not found and throws NoSuchFieldException.
     */
    static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
