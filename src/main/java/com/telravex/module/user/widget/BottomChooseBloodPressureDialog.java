/*
 * Shows a bottom sheet for entering one blood-pressure reading: two rulers pick a high and a low
 * value in mmHg, and a wheel picks the date from the last seven days. init must run before show;
 * it rebuilds the binding and dialog on each call and seeds the rulers from the given values. The
 * ruler callbacks and the wheel keep three selected strings current, and confirm hands those
 * strings to ValueListener. Tapping the date label swaps the ruler panel for the wheel panel and
 * back again.
 */
package com.telravex.module.user.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.NumberUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.telravex.common.widget.dialog.AppDialog;
import com.telravex.kernel.utils.DateUtils;
import com.telravex.kernel.utils.FastDoubleClick;
import com.telravex.module.user.R;
import com.telravex.module.user.databinding.DialogBottomChooseBloodPressureBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BottomChooseBloodPressureDialog {

    private final WeakReference<Context> context;
    private AppDialog appDialog;
    private DialogBottomChooseBloodPressureBinding binding;
    private ValueListener listener;
    /**
     * Whole-number strings exactly as shown on screen; confirm reports these strings, not the
     * rulers' float values.
     */
    private String selectedHighValue = "";
    private String selectorLowValue = "";
    private Calendar calendar;
    /**
     * Kept in yyyy/MM/dd form. It starts as today and changes only when the wheel settles on
     * another day.
     */
    private String selectedDate = DateUtils.getCurrentDateStr("yyyy/MM/dd");

    public BottomChooseBloodPressureDialog(Context context) {
        this.context = new WeakReference<>(context);
    }

    public void init(float highValue, float lowValue) {
        selectedDate = DateUtils.getCurrentDateStr("yyyy/MM/dd");
        binding = DialogBottomChooseBloodPressureBinding.inflate(LayoutInflater.from(context.get()));
        appDialog = new AppDialog.Builder(context.get()).setBottomView(binding.getRoot())
                .setDialogDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        binding.llWheelContent.setVisibility(View.GONE);
                        binding.clRulerContent.setVisibility(View.VISIBLE);
                    }
                })
                .create();
        calendar = Calendar.getInstance();
        // Seven entries, newest first: today under a fixed label, then one entry per earlier day.
        // calendar.add is cumulative, so i = 1 is yesterday and i = 6 is six days back.
        List<DateBean> dateList = new ArrayList<>();
        dateList.add(new DateBean(calendar.getTimeInMillis(), "今天"));
        for (int i = 1; i < 7; i++) {
            calendar.add(Calendar.DATE, -1);
            // substring(5) drops the four-digit year and the character after it, leaving only the
            // month and day.
            dateList.add(new DateBean(calendar.getTimeInMillis(), DateUtils.getFormatDate(calendar.getTime(
            ), "yyyy年MM月dd日").substring(5)));
        }
        // The wheel displays whatever getItem returns, so getItem is overridden to give the label
        // instead of the DateBean.
        binding.wheelView.setAdapter(new ArrayWheelAdapter(dateList) {
            @Override
            public Object getItem(int index) {
                return ((DateBean) super.getItem(index)).dateDesc;
            }
        });
        binding.wheelView.setCyclic(false);
        binding.wheelView.setCurrentItem(0);
        binding.wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                binding.tvSelectedDate.setText(dateList.get(index).dateDesc);
                // Derived from the entry's millis rather than its label, so the reported date
                // keeps the year.
                selectedDate = DateUtils.getFormatDate(dateList.get(index).dateMillis, "yyyy/MM/dd");
            }
        });

        // Formatted with no fraction digits, so 120f becomes "120".
        selectedHighValue = NumberUtils.format(highValue, 0);
        binding.tvSelectedHighValue.setText(selectedHighValue);
        binding.tvUnitHigh.setText("mmHg");
        // The high ruler spans 60 to 240 in steps of 1; the low ruler below spans 40 to 130.
        binding.rulerViewHigh.setValue(highValue, 60, 240, 1);
        binding.rulerViewHigh.setOnValueChangeListener(v -> {
            selectedHighValue = NumberUtils.format(v, 0);
            binding.tvSelectedHighValue.setText(selectedHighValue);
        });

        selectorLowValue = NumberUtils.format(lowValue, 0);
        binding.tvSelectedLowValue.setText(selectorLowValue);
        binding.tvUnitLow.setText("mmHg");
        binding.rulerViewLow.setValue(lowValue, 40, 130, 1);
        binding.rulerViewLow.setOnValueChangeListener(v -> {
            selectorLowValue = NumberUtils.format(v, 0);
            binding.tvSelectedLowValue.setText(selectorLowValue);
        });
        binding.tvSelectedDate.setOnClickListener(this::onViewClick);
        binding.tvConfirm.setOnClickListener(this::onViewClick);
        binding.ivClose.setOnClickListener(this::onViewClick);
    }

    private void onViewClick(View view) {
        // Taps repeated too quickly are ignored, which keeps confirm from reporting twice.
        if (FastDoubleClick.isViewFastDoubleClick(view)) return;
        if (view.getId() == R.id.tv_selected_date) {
            if (binding.clRulerContent.getVisibility() == View.VISIBLE) {
                binding.llWheelContent.setVisibility(View.VISIBLE);
                binding.clRulerContent.setVisibility(View.GONE);
            } else {
                binding.llWheelContent.setVisibility(View.GONE);
                binding.clRulerContent.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.tv_confirm) {
            // Confirm is two-step while the wheel is open: the first tap only closes the wheel and
            // returns to the rulers, and a second tap reports the values.
            if (binding.llWheelContent.getVisibility() == View.VISIBLE) {
                binding.llWheelContent.setVisibility(View.GONE);
                binding.clRulerContent.setVisibility(View.VISIBLE);
            } else {
                // The sheet closes after confirm even when no listener is set.
                if (listener != null) {
                    listener.onValueChanged(selectedHighValue, selectorLowValue, selectedDate);
                }
                if (appDialog != null && appDialog.isShowing()) {
                    appDialog.dismiss();
                }
            }
        } else if (view.getId() == R.id.iv_close) {
            if (appDialog != null && appDialog.isShowing()) {
                appDialog.dismiss();
            }
        }
    }

    /**
     * Does nothing before init has created the dialog.
     */
    public void show() {
        if (appDialog != null) {
            appDialog.show();
        }
    }

    public void dismiss() {
        if (appDialog != null && appDialog.isShowing()) {
            appDialog.dismiss();
        }
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    /**
     * Pairs a day's epoch millis with its wheel label.
     */
    class DateBean {
        long dateMillis;
        String dateDesc;

        public DateBean(long dateMillis, String dateDesc) {
            this.dateMillis = dateMillis;
            this.dateDesc = dateDesc;
        }
    }

    /**
     * Called with the two whole-number strings and the date in yyyy/MM/dd form.
     */
    public interface ValueListener {
        void onValueChanged(String highValue, String lowValue, String time);
    }
}
