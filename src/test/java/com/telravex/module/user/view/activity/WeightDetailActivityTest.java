/*
 * Seeds health log records into the store and checks the weight and blood pressure record screens
 * built on them. seedLogs starts a server for a signed-in phone number, switches to the seeded
 * health file and appends three logs to health.logs. The weight test selects a row to enable
 * delete and removes it. It then empties the store's logs behind the screen's back so a second
 * delete is refused with a toast.
 */
package com.telravex.module.user.view.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.telravex.module.user.view.activity.HealthScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Weight and blood pressure records: the list, delete enabled by a selection, and a refused delete. */
@RunWith(RobolectricTestRunner.class)
public class WeightDetailActivityTest {

    /**
     * Started in seedLogs through HealthScreens.start and stopped after each test.
     */
    private ReplacementServer server;

    @Before
    public void seedLogs() throws Exception {
        server = start("13800000001");
        useSeededFile();
        // Each row is id, kind, date, the name of the value field and its value; all rows get
        // healthInfoId 601 and dbp 82, so the sdbp row carries sbp 128 and dbp 82.
        JsonArray logs = server.store.getAsJsonObject("health").getAsJsonArray("logs");
        String[][] rows = {{"1", "weight", "2026-12-01", "weight", "70.0"}, {"2", "weight", "2026-12-08", "weight", "68.5"},
                {"3", "sdbp", "2026-12-08", "sbp", "128"}};
        for (String[] row : rows) {
            JsonObject log = new JsonObject();
            log.addProperty("id", Integer.parseInt(row[0]));
            log.addProperty("healthInfoId", 601);
            log.addProperty("kind", row[1]);
            log.addProperty("logDate", row[2]);
            log.addProperty(row[3], row[4]);
            log.addProperty("dbp", "82");
            logs.add(log);
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static CheckBox box(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.check_box);
    }

    @Test
    public void bloodPressureRecordsAreListed() throws Exception {
        BloodPressureDetailActivity activity = Robolectric.buildActivity(BloodPressureDetailActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_blood_pressure_record);
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // The high reading shows as the value with its unit, a line break, then the 收缩压 label.
        assertEquals("128mmHg\n收缩压", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_pressure_high));
        // Delete stays disabled while no record is selected.
        assertFalse(activity.findViewById(R.id.bt_delete).isEnabled());
    }

    @Test
    @Config(qualifiers = "h800dp") // a phone tall enough to show the list below the summary
    public void aSelectedWeightIsDeletedAndAGoneOneIsRefused() throws Exception {
        WeightDetailActivity activity = Robolectric.buildActivity(WeightDetailActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_weight_record);
        View delete = activity.findViewById(R.id.bt_delete);
        // Only the two weight logs reach this list; the sdbp log is not counted.
        await(() -> rows.getAdapter().getItemCount() == 2);
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        click(rows.findViewHolderForAdapterPosition(0).itemView); // the newest record, 68.5 kg
        await(delete::isEnabled);
        click(delete);
        // After the delete one row remains, and the store keeps two of its three logs with the
        // 68.5 kg one gone.
        await(() -> rows.getAdapter().getItemCount() == 1);
        JsonArray logs = server.store.getAsJsonObject("health").getAsJsonArray("logs");
        assertEquals(2, logs.size());
        assertFalse(logs.toString().contains("68.5"));

        // The remaining row, 70.0 kg, is selected next.
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        await(delete::isEnabled);
        server.store.getAsJsonObject("health").add("logs", new JsonArray()); // deleted meanwhile elsewhere
        // Earlier toasts are cleared so the await below can only match a toast raised by this
        // delete.
        ShadowToast.reset();
        click(delete);
        // With the log already gone from the store, the server refuses the delete and the screen
        // shows 删除失败.
        await(() -> "删除失败".equals(LoginActivityTest.toast()));
    }
}
