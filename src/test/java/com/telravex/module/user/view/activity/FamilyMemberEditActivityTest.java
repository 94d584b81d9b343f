/*
 * Covers adding and editing family members and the member list's limit, all checked against the
 * server's "health" store. members() returns the store's live array, so changes the server makes
 * are visible right away, and entries added before an activity starts act as seed data. An edit
 * starts FamilyMemberEditActivity directly with the EDIT type and a member bean. An add goes
 * through the list's add button and builds the edit screen from the started intent.
 */
package com.telravex.module.user.view.activity;

import android.content.Intent;
import android.util.TypedValue;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.net.response.FamilyMemberBean;
import com.telravex.module.user.viewmodel.FamilyMemberViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.telravex.module.user.view.activity.HealthScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Family members: adding one through the real-name check, editing one, and the list's own rules. */
@RunWith(RobolectricTestRunner.class)
public class FamilyMemberEditActivityTest {

    private ReplacementServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * This array is the same object the server changes, not a snapshot, so its reads always show
     * the latest saves.
     */
    private JsonArray members() {
        return server.store.getAsJsonObject("health").getAsJsonArray("members");
    }

    private static void type(FamilyMemberEditActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void anEditedPhoneIsSaved() throws Exception {
        server = start("13800000001");
        FamilyMemberBean self = new FamilyMemberBean();
        self.setId(501L);
        self.setName("张三");
        self.setRealName("张三");
        self.setRelation("MYSELF");
        self.setRelationName("本人");
        // The bean carries id 501, so the save updates the seeded member instead of creating a new
        // one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyMemberEditActivity.class)
                .putExtra("EDIT_TYPE", FamilyMemberViewModel.EditType.EDIT).putExtra("EDIT_MEMBER_INFO", self);
        FamilyMemberEditActivity edit = Robolectric.buildActivity(FamilyMemberEditActivity.class, intent).setup().get();
        type(edit, R.id.et_id_card, "110105198806150018");
        type(edit, R.id.et_phone, "13800000009");
        click(edit.findViewById(R.id.bt_add_member));
        // The save is asynchronous. The screen finishes only after the server answers, so waiting
        // on isFinishing also waits for the store to update.
        await(edit::isFinishing);
        assertEquals("编辑成功", com.telravex.module.user.view.activity.LoginActivityTest.toast());
        assertEquals("13800000009", members().get(0).getAsJsonObject().get("phone").getAsString());
    }

    @Test
    public void aParentAddedFromTheListIsCheckedSavedAndListed() throws Exception {
        server = start("13800000001");
        FamilyMemberManageActivity list = Robolectric.buildActivity(FamilyMemberManageActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_member_container);
        // The list starts with just the seeded member, so the new member is expected at index 1.
        await(() -> rows.getAdapter().getItemCount() == 1);
        click(list.findViewById(R.id.bt_add_member));
        FamilyMemberEditActivity add = Robolectric.buildActivity(FamilyMemberEditActivity.class, nextStarted()).setup().get();
        type(add, R.id.et_name, "李秀英");
        type(add, R.id.et_phone, "13900000003");
        type(add, R.id.et_id_card, "110105196003150025");
        // The first save is made without a relation. It only shows the relation tip, and the
        // screen stays open.
        click(add.findViewById(R.id.bt_add_member));
        assertEquals(add.getString(R.string.member_relation_tip), com.telravex.module.user.view.activity.LoginActivityTest.toast());
        click(add.findViewById(R.id.rl_choose_relation));
        // Moves the relation wheel two rows down from its first entry and confirms.
        pick(2); // 父母
        click(add.findViewById(R.id.bt_add_member));
        await(add::isFinishing);
        assertEquals("添加成功", com.telravex.module.user.view.activity.LoginActivityTest.toast());
        await(() -> rows.getAdapter().getItemCount() == 2);
        JsonObject parent = members().get(1).getAsJsonObject();
        assertEquals("PARENT", parent.get("relation").getAsString());
        // The stored birthday matches digits 7 to 14 of the typed ID number (19600315).
        assertEquals("1960-03-15", parent.get("birthday").getAsString());
        assertEquals(1, parent.get("sex").getAsInt());
    }

    @Test
    public void theAddButtonIsHiddenAtEightMembers() throws Exception {
        server = start("13800000001");
        // Seven copies of the seeded member with ids 900 to 906 make eight members in all.
        // deepCopy keeps each copy independent of the original.
        for (int i = 0; i < 7; i++) {
            JsonObject other = members().get(0).getAsJsonObject().deepCopy();
            other.addProperty("id", 900 + i);
            members().add(other);
        }
        FamilyMemberManageActivity list = Robolectric.buildActivity(FamilyMemberManageActivity.class).setup().get();
        await(() -> ((RecyclerView) list.findViewById(R.id.rv_member_container)).getAdapter().getItemCount() == 8);
        // At eight members the add button is hidden, not just disabled.
        assertEquals(android.view.View.GONE, list.findViewById(R.id.bt_add_member).getVisibility());
    }
}
