/*
 * Bottom sheet with three wheel pickers that picks one value from each of three lists and returns
 * all three together. init copies each list into its own field, binds it to a non-cyclic wheel,
 * preselects index 0, and each wheel's listener keeps a matching selected field up to date.
 * Confirm passes the three picks to the ValueListener and closes the dialog, while the close icon
 * only closes it. init must succeed before setTitle or show do anything useful, since the binding
 * and dialog are built only there.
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
import java.util.List;

/**
 * @description 底部选择框
 */
public class BottomThreeChooseDialog<T> {
    /**
     * Held weakly so this object does not keep the Context alive; init reads it through get().
     */
    private final WeakReference<Context> context;//上下文
    private DialogBottomThreeChooseBinding binding;
    private AppDialog appDialog;
    private ValueListener listener;
    /**
     * Private copies, so the wheels index into lists owned here and later changes to the caller's
     * lists do not shift them.
     */
    private final List<T> sourceList = new ArrayList<>();//数据源
    private final List<T> sourceList2 = new ArrayList<>();//数据源
    private final List<T> sourceList3 = new ArrayList<>();//数据源
    /**
     * Null until init succeeds, then updated by each wheel's listener to the element at that
     * wheel's current index.
     */
    private T selectedValue = null;
    private T selectedValue2 = null;
    private T selectedValue3 = null;

    public BottomThreeChooseDialog(Context cnt) {
        context = new WeakReference<>(cnt);
    }

    public void init(List<T> source1, List<T> source2, List<T> source3) {
        // Any null or empty list stops init early, so binding and appDialog stay null and show
        // becomes a no-op.
        if (source1 == null || source1.size() == 0 || source2 == null || source2.size() == 0 || source3 == null || source3.size() == 0) {
            return;
        }
        binding = DialogBottomThreeChooseBinding.inflate(LayoutInflater.from(context.get()));
        ConstraintLayout rlDialogView = binding.getRoot();
        appDialog = new AppDialog.Builder(context.get()).setBottomView(rlDialogView).create();
        {
            // Clearing first means a repeated init replaces the data instead of appending to it.
            sourceList.clear();
            sourceList.addAll(source1);
            binding.wheelView1.setAdapter(new ArrayWheelAdapter(sourceList));
            binding.wheelView1.setCyclic(false);
            binding.wheelView1.setCurrentItem(0);
            // Matches the wheel's starting index 0, so confirming without scrolling returns the
            // first element; for example, [A, B, C] yields A.
            selectedValue = sourceList.get(0);//默认选择第一个
            //监听选择
            binding.wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // The index comes from the wheel whose adapter shows sourceList, so it is
                    // valid for this list.
                    selectedValue = sourceList.get(index);
                }
            });
        }
        {
            sourceList2.clear();
            sourceList2.addAll(source2);
            binding.wheelView2.setAdapter(new ArrayWheelAdapter(sourceList2));
            binding.wheelView2.setCyclic(false);
            binding.wheelView2.setCurrentItem(0);
            selectedValue2 = sourceList2.get(0);//默认选择第一个
            //监听选择
            binding.wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    selectedValue2 = sourceList2.get(index);
                }
            });
        }
        {
            sourceList3.clear();
            sourceList3.addAll(source3);
            binding.wheelView3.setAdapter(new ArrayWheelAdapter(sourceList3));
            binding.wheelView3.setCyclic(false);
            binding.wheelView3.setCurrentItem(0);
            selectedValue3 = sourceList3.get(0);//默认选择第一个
            //监听选择
            binding.wheelView3.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    selectedValue3 = sourceList3.get(index);
                }
            });
        }
        // Both views share onViewClick, which branches on the view id.
        binding.tvConfirm.setOnClickListener(this::onViewClick);
        binding.ivClose.setOnClickListener(this::onViewClick);
    }

    /**
     * Requires a successful init, because binding is assigned only there.
     */
    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    private void onViewClick(View view) {
        // A click that FastDoubleClick reports as a rapid repeat is ignored entirely.
        if (FastDoubleClick.isViewFastDoubleClick(view)) {
            return;
        }
        if (view.getId() == R.id.tv_confirm) {
            if (listener != null) {
                // The listener gets the picks before the dialog closes; with no listener set,
                // confirm only closes it.
                listener.onValueChanged(selectedValue, selectedValue2, selectedValue3);
            }
            if (appDialog != null && appDialog.isShowing()) {
                appDialog.dismiss();
            }
        } else if (view.getId() == R.id.iv_close) {
            if (appDialog != null && appDialog.isShowing()) {
                appDialog.dismiss();
            }
        }
    }

    public void show() {
        if (appDialog != null) {
            appDialog.show();
        }
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the picks in wheel order: first, second, then third wheel.
     */
    public interface ValueListener<T> {
        void onValueChanged(T source, T source2, T source3);
    }
}
