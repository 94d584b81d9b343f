/*
 * Shows a bottom dialog with three wheels for year, month and day, limited to the years from
 * startDate to endDate, and reports the choice as three strings. yearList, monthList and daylist
 * are rebuilt in place and put back on the wheels by new adapters whenever the year or month
 * changes: resetDay sizes the day list to the month's length, and resetEndDate then trims months
 * and days in the last year so nothing after endDate can be picked. The shared calendar also
 * serves as scratch space, because resetEndDate moves it to endDate. Confirm sends the selected
 * strings to the ValueListener and closes the dialog.
 */
package com.telravex.common.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.telravex.common.R;
import com.telravex.common.databinding.DialogBottomThreeChooseBinding;
import com.telravex.kernel.utils.FastDoubleClick;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期 选择对话框
 */

public class BottomDateChooseDialog {


    private final WeakReference<Context> context;
    private ValueListener listener;
    private AppDialog appDialog;
    private DialogBottomThreeChooseBinding binding;
    private Calendar calendar;
    /**
     * Each list holds the plain numbers shown on its wheel, with no zero padding; the selected*
     * fields store items taken from these lists.
     */
    private final List<String> yearList = new ArrayList<>();
    private final List<String> monthList = new ArrayList<>();
    private final List<String> daylist = new ArrayList<>();

    private String selectedYear = null;
    private String selectedMonth = null;
    private String selectedDay = null;

    public BottomDateChooseDialog(Context context) {
        this.context = new WeakReference<>(context);
    }


    public void init(Long startDate, Long endDate, Long selectedDate) {

        binding = DialogBottomThreeChooseBinding.inflate(LayoutInflater.from(context.get()));
        ConstraintLayout rootView = binding.getRoot();
        appDialog = new AppDialog.Builder(context.get())
                .setBottomView(rootView)
                .create();
        binding.tvTitle.setText("日期选择");

        calendar = Calendar.getInstance();
        // Years run inclusively from the start year to the end year, so a start year Y and an end
        // year Y+2 give three entries.
        calendar.setTimeInMillis(endDate);
        int endYear = calendar.get(Calendar.YEAR);

        calendar.setTimeInMillis(startDate);
        int startYear = calendar.get(Calendar.YEAR);
        for (int i = startYear; i <= endYear; i++) {
            yearList.add(String.valueOf(i));
        }
        binding.wheelView1.setAdapter(new ArrayWheelAdapter(yearList));
        binding.wheelView1.setCyclic(false);
        binding.wheelView1.setCurrentItem(0);
        selectedYear = yearList.get(0);


        monthList.clear();

        for (int i = 1; i <= 12; i++) {
            monthList.add(String.valueOf(i));
        }
        binding.wheelView2.setAdapter(new ArrayWheelAdapter(monthList));
        binding.wheelView2.setCyclic(false);
        binding.wheelView2.setCurrentItem(0);
        selectedMonth = monthList.get(0);


        daylist.clear();
        // A temporary list from 1 to 30; the preset loops below call resetDay, which sizes it
        // correctly for the chosen month.
        for (int i = 1; i < 31; i++) {
            daylist.add(String.valueOf(i));
        }
        binding.wheelView3.setAdapter(new ArrayWheelAdapter(daylist));
        binding.wheelView3.setCyclic(false);
        binding.wheelView3.setCurrentItem(0);
        selectedDay = daylist.get(0);


        binding.wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedYear = yearList.get(index);
                // resetDay has to run first so the day count matches the new year or month;
                // resetEndDate may then cut months and days further for the last year.
                resetDay();
                resetEndDate(endDate);
            }
        });

        binding.wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedMonth = monthList.get(index);
                resetDay();
                resetEndDate(endDate);
            }
        });

        binding.wheelView3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The day list can have shrunk after the wheel reported an index, so an index past
                // the end is clamped to the last day.
                if (index > binding.wheelView3.getAdapter().getItemsCount() - 1)
                    selectedDay = daylist.get(binding.wheelView3.getAdapter().getItemsCount() - 1);
                else
                    selectedDay = daylist.get(index);
            }
        });

        // Presets the wheels from selectedDate. Each reset call can leave the calendar at endDate,
        // so it is reset to selectedDate afterwards; otherwise the month and day checks would read
        // endDate's fields.
        calendar.setTimeInMillis(selectedDate);
        for (int i = 0; i < yearList.size(); i++) {
            if (Integer.parseInt(yearList.get(i)) == calendar.get(Calendar.YEAR)) {
                binding.wheelView1.setCurrentItem(i);
                selectedYear = yearList.get(i);
                resetDay();
                resetEndDate(endDate);
                calendar.setTimeInMillis(selectedDate);
                break;
            }
        }
        for (int i = 0; i < monthList.size(); i++) {
            // Calendar.MONTH counts from zero, so 1 is added to compare it with the month labels
            // that start at 1.
            if (Integer.parseInt(monthList.get(i)) == calendar.get(Calendar.MONTH) + 1) {
                binding.wheelView2.setCurrentItem(i);
                selectedMonth = monthList.get(i);
                resetDay();
                resetEndDate(endDate);
                calendar.setTimeInMillis(selectedDate);
                break;
            }
        }
        for (int i = 0; i < daylist.size(); i++) {
            if (Integer.parseInt(daylist.get(i)) == calendar.get(Calendar.DAY_OF_MONTH)) {
                binding.wheelView3.setCurrentItem(i);
                selectedDay = daylist.get(i);
                break;
            }
        }

        binding.tvConfirm.setOnClickListener(this::onViewClick);
        binding.ivClose.setOnClickListener(this::onViewClick);
    }

    // Limits months and days so that nothing after endDate can be chosen in the last year
    private void resetEndDate(Long endDate) {
        // True only when the last year, the one holding endDate, is selected.
        if (binding.wheelView1.getCurrentItem() == yearList.size() - 1) {
            calendar.setTimeInMillis(endDate);
            int tempMonth = binding.wheelView2.getCurrentItem();
            monthList.clear();
            // Keeps months 1 through endDate's month; if endDate falls in May (MONTH 4), the list
            // is "1" to "5".
            for (int i = 0; i < calendar.get(Calendar.MONTH) + 1; i++) {
                monthList.add(String.valueOf(i + 1));
            }
            binding.wheelView2.setAdapter(new ArrayWheelAdapter(monthList));
            // Each month list starts at "1", so an index that is still in range still names the
            // same month; only an index that has fallen off the end is clamped and selectedMonth
            // rewritten.
            if (tempMonth > binding.wheelView2.getAdapter().getItemsCount() - 1) {
                binding.wheelView2.setCurrentItem(binding.wheelView2.getAdapter().getItemsCount() - 1);
                selectedMonth = monthList.get(binding.wheelView2.getAdapter().getItemsCount() - 1);
            }
            if (binding.wheelView2.getCurrentItem() == monthList.size() - 1) {
                calendar.setTimeInMillis(endDate);
                int tempDay = binding.wheelView3.getCurrentItem();
                daylist.clear();
                // The last day is the smaller of the month's length and endDate's day, so an end
                // day of 15 leaves days 1 to 15.
                int endDay = Math.min(getMonthMaxDay(), calendar.get(Calendar.DAY_OF_MONTH));
                for (int i = 1; i <= endDay; i++) {
                    daylist.add(String.valueOf(i));
                }
                binding.wheelView3.setAdapter(new ArrayWheelAdapter(daylist));
                if (tempDay > binding.wheelView3.getAdapter().getItemsCount() - 1) {
                    binding.wheelView3.setCurrentItem(binding.wheelView3.getAdapter().getItemsCount() - 1);
                    selectedDay = daylist.get(binding.wheelView3.getAdapter().getItemsCount() - 1);
                }

            }
        } else {
            // Any other year gets all twelve months back; the day list does not need changing here
            // because resetDay has just rebuilt it.
            int tempMonth = binding.wheelView2.getCurrentItem();
            monthList.clear();
            for (int i = 1; i <= 12; i++) {
                monthList.add(String.valueOf(i));
            }
            binding.wheelView2.setAdapter(new ArrayWheelAdapter(monthList));
            if (tempMonth > binding.wheelView2.getAdapter().getItemsCount() - 1) {
                binding.wheelView2.setCurrentItem(binding.wheelView2.getAdapter().getItemsCount() - 1);
                selectedMonth = monthList.get(binding.wheelView2.getAdapter().getItemsCount() - 1);
            }
        }
    }

    private void resetDay() {
        // The current index is kept so a day that still exists stays selected; only an index past
        // the new month's end is clamped, so day 31 becomes 30 when April is chosen.
        int tempDay = binding.wheelView3.getCurrentItem();
        int monthMaxDay = getMonthMaxDay();
        daylist.clear();
        for (int i = 1; i <= monthMaxDay; i++) {
            daylist.add(String.valueOf(i));
        }
        binding.wheelView3.setAdapter(new ArrayWheelAdapter(daylist));
        if (tempDay > binding.wheelView3.getAdapter().getItemsCount() - 1) {
            binding.wheelView3.setCurrentItem(binding.wheelView3.getAdapter().getItemsCount() - 1);
            selectedDay = daylist.get(binding.wheelView3.getAdapter().getItemsCount() - 1);
        }
    }

    private int getMonthMaxDay() {
        // Uses the Gregorian leap rule, divisible by 4 but not by 100, or divisible by 400: 1900
        // gives February 28 days and 2000 gives 29.
        boolean isLeapYear = (Integer.parseInt(selectedYear) % 4 == 0 && Integer.parseInt(selectedYear) % 100 != 0) || Integer.parseInt(selectedYear) % 400 == 0;
        if (Integer.parseInt(selectedMonth) == 1 || Integer.parseInt(selectedMonth) == 3 || Integer.parseInt(selectedMonth) == 5 || Integer.parseInt(selectedMonth) == 7 || Integer.parseInt(selectedMonth) == 8 || Integer.parseInt(selectedMonth) == 10 || Integer.parseInt(selectedMonth) == 12) {
            return 31;
        } else if (Integer.parseInt(selectedMonth) == 2) {
            return isLeapYear ? 29 : 28;
        } else {
            return 30;
        }
    }


    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    private void onViewClick(View view) {
        if (FastDoubleClick.isViewFastDoubleClick(view))
            return;
        if (view.getId() == R.id.tv_confirm) {
            if (listener != null) {
                // Sends the stored label strings, so month and day have no zero padding, for
                // example "3" rather than "03".
                listener.onValueChanged(selectedYear, selectedMonth, selectedDay);
            }
            if (appDialog != null && appDialog.isShowing())
                appDialog.dismiss();
        } else if (view.getId() == R.id.iv_close) {
            if (appDialog != null && appDialog.isShowing())
                appDialog.dismiss();
        }
    }

    public void show() {
        if (appDialog != null)
            appDialog.show();
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    public interface ValueListener {
        void onValueChanged(String year, String month, String day);
    }
}
