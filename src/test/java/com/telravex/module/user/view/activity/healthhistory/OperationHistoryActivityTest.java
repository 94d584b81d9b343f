/*
 * Walks from the health file's history tab into the operation history screen and checks its save
 * rules. Saving is refused first with no rows, then with a row that has no date. A row dated today
 * and named is then saved. The test checks that the screen finishes, the tab shows the operation
 * name and the store holds the date under history "5".
 */
package com.telravex.module.user.view.activity.healthhistory;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.view.activity.HealthFileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import static com.telravex.module.user.view.activity.HealthScreens.*;
import static com.telravex.module.user.view.activity.LoginActivityTest.toast;
import static org.junit.Assert.assertEquals;

/** Operation history, opened from the history tab: its checks, then a dated operation saved and shown on the tab. */
@RunWith(RobolectricTestRunner.class)
public class OperationHistoryActivityTest {

    private ReplacementServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anOperationNeedsARowAndADateThenIsSavedAndShownOnTheTab() throws Exception {
        // Signs in on a started server; stopServer stops it after the test.
        server = start("13800000001");
        HealthFileActivity home = Robolectric.buildActivity(HealthFileActivity.class).setup().get();
        View page = home.getWindow().getDecorView();
        // The member's name appearing means the health file has loaded before the tab is switched.
        await(() -> "张三".equals(text(page, R.id.tv_name)));
        // Index 2 selects the third tab, the health history.
        openTab(home, 2);
        await(() -> page.findViewById(R.id.llOperationHistory) != null && page.findViewById(R.id.llOperationHistory).isShown());
        click(page.findViewById(R.id.llOperationHistory));
        OperationHistoryActivity screen = Robolectric.buildActivity(OperationHistoryActivity.class, nextStarted()).setup().get();
        // The screen opens with tvYes selected, so saving requires at least one operation row.
        await(() -> screen.findViewById(R.id.tvYes).isSelected());
        click(screen.findViewById(R.id.btSave));
        assertEquals("请添加手术史", toast());

        RecyclerView rows = screen.findViewById(R.id.rvContainer);
        // Adds one empty row, which has no date yet.
        click(screen.findViewById(R.id.llAddOperationHistory));
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        click(screen.findViewById(R.id.btSave));
        assertEquals("请选择手术日期", toast());

        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvOperationDate));
        click(dialog().findViewById(com.telravex.common.R.id.tv_confirm)); // today
        LocalDate today = LocalDate.now();
        // The shown date has no zero padding: month 3 and day 7 give year-3-7, not year-03-07.
        String date = today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth();
        await(() -> rows.findViewHolderForAdapterPosition(0) != null && date.equals(text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tvOperationDate)));
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvOperationName)).setText("阑尾切除术");
        click(screen.findViewById(R.id.btSave));
        await(screen::isFinishing);
        await(() -> "阑尾切除术".equals(text(page, R.id.tvOperationHistory)));
        // The saved rows sit in the first file's history under key "5", in its baseReqList.
        JsonObject row = server.store.getAsJsonObject("health").getAsJsonArray("files").get(0).getAsJsonObject()
                .getAsJsonObject("history").getAsJsonObject("5").getAsJsonArray("baseReqList").get(0).getAsJsonObject();
        // The store keeps the shown date with a midnight time appended.
        assertEquals(date + " 00:00:00", row.get("historyDate").getAsString());
    }
}
