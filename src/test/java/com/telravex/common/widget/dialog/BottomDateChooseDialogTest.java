/*
 * Checks that BottomDateChooseDialog limits its three wheels to the range it is given, so that
 * nothing after the end date can be chosen, and that confirming without scrolling hands back the
 * selected date as strings.
 */
package com.telravex.common.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.telravex.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BottomDateChooseDialogTest {

    /**
     * month is 1-based and is shifted to Calendar's 0-based months; the time of day stays at the
     * current time.
     */
    private static long day(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, dayOfMonth);
        return calendar.getTimeInMillis();
    }

    @Test
    public void nothingAfterTheEndDateCanBePicked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomDateChooseDialog dialog = new BottomDateChooseDialog(activity);
        String[] chosen = new String[3];
        // The arguments are start, end and selected date: 1 January 2020, 20 February 2024 and 10
        // February 2024.
        dialog.init(day(2020, 1, 1), day(2024, 2, 20), day(2024, 2, 10));
        dialog.setListener((year, month, dayOfMonth) -> {
            chosen[0] = year;
            chosen[1] = month;
            chosen[2] = dayOfMonth;
        });
        dialog.show();

        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The years run from 2020 to 2024, giving 5 items.
        assertEquals(5, ((WheelView) window.findViewById(R.id.wheel_view_1)).getAdapter().getItemsCount());
        // With 2024 selected and the end in February, only January and February remain, giving 2
        // items.
        assertEquals(2, ((WheelView) window.findViewById(R.id.wheel_view_2)).getAdapter().getItemsCount());
        // February is cut at the end day 20, so only days 1 to 20 are left.
        assertEquals(20, ((WheelView) window.findViewById(R.id.wheel_view_3)).getAdapter().getItemsCount());
        window.findViewById(R.id.tv_confirm).performClick();
        // The listener gets unpadded strings, so February is "2" and not "02".
        assertArrayEquals(new String[]{"2024", "2", "10"}, chosen);
    }
}
