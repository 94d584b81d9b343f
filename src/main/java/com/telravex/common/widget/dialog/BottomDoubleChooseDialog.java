/*
 * Shows a two-column bottom picker over two lists of T and reports the selected pair to a
 * ValueListener when Confirm is pressed. init copies both lists onto wheels, selects item 0 in
 * each and tracks later wheel changes in selectedValue and selectedValue2. setSelectedValue can
 * then preset both columns from a single delimited string. If init gets a null or empty list it
 * returns before building anything, and show then does nothing.
 */
package com.telravex.common.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.StringUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.orhanobut.logger.Logger;
import com.telravex.common.R;
import com.telravex.common.databinding.DialogBottomDoubleChooseBinding;
import com.telravex.kernel.utils.FastDoubleClick;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 2列  选择对话框
 */

public class BottomDoubleChooseDialog<T> {

    private final WeakReference<Context> context;
    private ValueListener listener;
    private AppDialog appDialog;
    private DialogBottomDoubleChooseBinding binding;

    /**
     * Private copies, so changes the caller makes to its own lists after init do not reach the
     * wheels.
     */
    private final List<T> sourceList = new ArrayList<>();
    private final List<T> sourceList2 = new ArrayList<>();
    private T selectedValue = null;
    private T selectedValue2 = null;

    public BottomDoubleChooseDialog(Context context) {
        this.context = new WeakReference<>(context);
    }


    public void init(List<T> firstList, List<T> secondList) {
        if (firstList == null || firstList.size() == 0) return;
        if (secondList == null || secondList.size() == 0) return;

        binding = DialogBottomDoubleChooseBinding.inflate(LayoutInflater.from(context.get()));
        ConstraintLayout rootView = binding.getRoot();
        appDialog = new AppDialog.Builder(context.get())
                .setBottomView(rootView)

                .create();

        sourceList.clear();
        sourceList.addAll(firstList);
        binding.wheelView1.setAdapter(new ArrayWheelAdapter(sourceList));
        binding.wheelView1.setCyclic(false);
        binding.wheelView1.setCurrentItem(0);
        selectedValue = sourceList.get(0);
        binding.wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedValue = sourceList.get(index);
            }
        });

        sourceList2.clear();
        sourceList2.addAll(secondList);
        binding.wheelView2.setAdapter(new ArrayWheelAdapter(sourceList2));
        binding.wheelView2.setCyclic(false);
        binding.wheelView2.setCurrentItem(0);
        selectedValue2 = sourceList2.get(0);
        binding.wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedValue2 = sourceList2.get(index);
            }
        });


        binding.tvConfirm.setOnClickListener(this::onViewClick);
        binding.ivClose.setOnClickListener(this::onViewClick);
    }

    public void setSelectedValue(String value, String splitSymbol) {
        if (StringUtils.isEmpty(value)) {
            Logger.d("value is null");
            return;
        }
        if (StringUtils.isEmpty(splitSymbol)) {
            Logger.d("splitSymbol is null");
            return;
        }
        // The separator is quoted, so symbols such as "." or "|" match literally.
        // For example, "a-b" split on "-" gives ["a", "b"].
        String v[] = value.split(Pattern.quote(splitSymbol));
        // indexOf uses equals between a String and elements of type T, so a part matches only when
        // the list holds equal strings; no match gives -1, and Math.max falls back to item 0.
        int index = sourceList.indexOf(v[0]);
        binding.wheelView1.setCurrentItem(Math.max(index, 0));
        selectedValue = sourceList.get(Math.max(index, 0));

        // split drops trailing empty parts, so both "a" and "a-" with separator "-" give one part,
        // and the second column goes back to its first item.
        if (v.length < 2) {
            binding.wheelView2.setCurrentItem(0);
            selectedValue2 = sourceList2.get(0);
            return;
        }
        index = sourceList2.indexOf(v[1]);
        binding.wheelView2.setCurrentItem(Math.max(index, 0));
        selectedValue2 = sourceList2.get(Math.max(index, 0));
    }


    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    private void onViewClick(View view) {
        // Repeated fast taps are ignored before Confirm or Close does anything.
        if (FastDoubleClick.isViewFastDoubleClick(view))
            return;
        if (view.getId() == R.id.tv_confirm) {
            if (listener != null) {
                // Delivers whatever the wheels last reported, which is item 0 of each list if the
                // user never scrolled.
                listener.onValueChanged(selectedValue, selectedValue2);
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

    public interface ValueListener<T> {
        void onValueChanged(T value, T value2);
    }
}
