/*
 * Shows a bottom dialog where the user picks a number on a ruler and, optionally, one of the last
 * seven days on a wheel, then passes both to a ValueListener as strings when Confirm is pressed.
 * init builds the binding and the AppDialog, so it has to run before show, setValue or setTitle.
 * The ruler panel and the wheel panel take turns being visible: tapping the date label swaps them,
 * and Confirm while the wheel is showing only swaps back. The value label, selectedValue and
 * selectedDate are kept up to date by the ruler and wheel listeners.
 */
package com.telravex.common.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.StringUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.telravex.common.R;
import com.telravex.common.databinding.DialogBottomChooseValueAndDateBinding;
import com.telravex.kernel.utils.DateUtils;
import com.telravex.kernel.utils.FastDoubleClick;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 带日期的尺子对话框
 */

public class BottomChooseValueAndDateDialog {

    /**
     * Held weakly; init reads it through get(), so the context must still be reachable when init
     * runs.
     */
    private final WeakReference<Context> context;
    private String selectedValue = "";
    /**
     * Formatted as yyyy/MM/dd, the same format the wheel listener writes, so the listener always
     * gets one format.
     */
    private String selectedDate = DateUtils.getCurrentDateStr("yyyy/MM/dd");
    private ValueListener listener;
    private AppDialog appDialog;
    /**
     * When true, values are cut to an int before display, so 65.7 becomes "65"; otherwise
     * String.valueOf(float) gives "65.7".
     */
    private final boolean wholeNumbers;
    private DialogBottomChooseValueAndDateBinding binding;

    private Calendar calendar;
    private float minValue;
    private float maxValue;
    private float per;


    public BottomChooseValueAndDateDialog(Context context, boolean wholeNumbers) {
        this.context = new WeakReference<>(context);
        this.wholeNumbers = wholeNumbers;
    }

    public void init(float defaultValue, float minValue, float maxValue, float per, String unit, boolean showDate) {
        // Reset here so a dialog built earlier and initialised later starts from the date at init
        // time, which matches wheel item 0.
        selectedDate = DateUtils.getCurrentDateStr("yyyy/MM/dd");

        binding = DialogBottomChooseValueAndDateBinding.inflate(LayoutInflater.from(context.get()));
        ConstraintLayout rootView = binding.getRoot();
        appDialog = new AppDialog.Builder(context.get())
                .setBottomView(rootView)
                .setDialogDismissListener(dialog -> {
                    // Closing the dialog puts the ruler panel back, so the next show never opens
                    // on the wheel.
                    binding.llWheelContent.setVisibility(View.GONE);
                    binding.clRulerContent.setVisibility(View.VISIBLE);
                })
                .create();


        if (showDate) {
            binding.tvSelectedDate.setVisibility(View.VISIBLE);
        } else {
            binding.tvSelectedDate.setVisibility(View.INVISIBLE);
        }
        // Item 0 is today; the loop then moves the calendar back one day per pass, adding six
        // earlier days, so the list runs from newest to oldest.
        calendar = Calendar.getInstance();
        List<DateBean> list = new ArrayList<>();
        list.add(new DateBean(calendar.getTimeInMillis(), "今天"));
        for (int i = 1; i < 7; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            // substring(5) removes the five-character year prefix of "yyyy年MM月dd日", leaving only
            // the month and day.
            list.add(new DateBean(calendar.getTimeInMillis(), DateUtils.getFormatDate(calendar.getTime(), "yyyy年MM月dd日").substring(5)));
        }
        binding.wheelView.setAdapter(new ArrayWheelAdapter<DateBean>(list) {
            @Override
            public Object getItem(int index) {
                // Returns the label instead of the DateBean, so the wheel shows text rather than
                // the object's toString.
                return ((DateBean) super.getItem(index)).dateDesc;
            }
        });
        binding.wheelView.setCyclic(false);
        binding.wheelView.setCurrentItem(0);
        binding.wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                binding.tvSelectedDate.setText(list.get(index).dateDesc);
                // The stored date comes from the bean's millis and not from its label, so the "今天"
                // entry also yields a full yyyy/MM/dd string.
                selectedDate = DateUtils.getFormatDate(list.get(index).dateMillis, "yyyy/MM/dd");
            }
        });

        if (wholeNumbers)
            selectedValue = String.valueOf((int) defaultValue);
        else
            selectedValue = String.valueOf(defaultValue);

        binding.tvSelectedValue.setText(selectedValue);

        binding.tvUnit.setText(unit);
        binding.rulerView.setValue(defaultValue, minValue, maxValue, per);
        // Stored so setValue can move the ruler again with the same range and step.
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.per = per;
        binding.rulerView.setOnValueChangeListener(value -> {
            if (wholeNumbers)
                selectedValue = String.valueOf((int) value);
            else
                selectedValue = String.valueOf(value);
            binding.tvSelectedValue.setText(selectedValue);
        });
        binding.tvSelectedDate.setOnClickListener(this::onViewClick);
        binding.tvConfirm.setOnClickListener(this::onViewClick);
        binding.ivClose.setOnClickListener(this::onViewClick);
    }

    class DateBean {
        long dateMillis;
        String dateDesc;

        public DateBean(long dateMillis, String dateDesc) {
            this.dateMillis = dateMillis;
            this.dateDesc = dateDesc;
        }
    }

    /**
     * Moves the ruler within the range stored by init; the label shows String.valueOf(value)
     * whatever wholeNumbers is, so 70 is shown as "70.0".
     */
    public void setValue(float value) {
        if (value <= 0) {
            binding.tvSelectedValue.setText(selectedValue);
        }
        binding.tvSelectedValue.setText(String.valueOf(value));
        binding.rulerView.setValue(value, minValue, maxValue, per);
    }


    public void setTitle(String title) {
        binding.tvProjectTitle.setText(title);
    }

    private void onViewClick(View view) {
        // Repeated fast taps are dropped before any panel switch or callback.
        if (FastDoubleClick.isViewFastDoubleClick(view))
            return;
        if (view.getId() == R.id.tv_selected_date) {
            if (binding.clRulerContent.getVisibility() == View.VISIBLE) {
                binding.llWheelContent.setVisibility(View.VISIBLE);
                binding.clRulerContent.setVisibility(View.GONE);
            } else {
                binding.llWheelContent.setVisibility(View.GONE);
                binding.clRulerContent.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.tv_confirm) {
            // While the date wheel is open, Confirm only goes back to the ruler; a second press is
            // needed to deliver the values.
            if (binding.llWheelContent.getVisibility() == View.VISIBLE) {
                binding.llWheelContent.setVisibility(View.GONE);
                binding.clRulerContent.setVisibility(View.VISIBLE);
                return;
            }

            if (listener != null) {
                // Falls back to the label text if selectedValue is empty.
                if (StringUtils.isEmpty(selectedValue)) {
                    selectedValue = binding.tvSelectedValue.getText().toString();
                }
                listener.onValueChanged(selectedValue, selectedDate);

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

    public void dismiss() {
        if (appDialog != null && appDialog.isShowing())
            appDialog.dismiss();
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    public interface ValueListener {
        void onValueChanged(String value, String date);
    }
}
