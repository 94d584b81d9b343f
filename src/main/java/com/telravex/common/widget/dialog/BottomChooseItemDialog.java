package com.telravex.common.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.telravex.common.R;
import com.telravex.common.databinding.DialogBottomChooseItemBinding;
import com.telravex.kernel.utils.FastDoubleClick;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 1列  选择对话框
 */
public class BottomChooseItemDialog<T> {

    private final WeakReference<Context> context;
    private ValueListener<T> listener;
    private AppDialog appDialog;
    private DialogBottomChooseItemBinding binding;

    private final List<T> sourceList = new ArrayList<>();
    private T selectedValue = null;
    private int selectedPosition = 0;

    public BottomChooseItemDialog(Context context) {
        this.context = new WeakReference<>(context);
    }

    public void init(List<T> list) {
        init(list, null);
    }

    /**
     * With a null or empty list, nothing is built and binding and appDialog stay as they were.
     */
    public void init(List<T> list, DialogInterface.OnDismissListener dismissListener) {
        if (list == null || list.size() == 0) return;

        binding = DialogBottomChooseItemBinding.inflate(LayoutInflater.from(context.get()));
        ConstraintLayout rootView = binding.getRoot();
        appDialog = new AppDialog.Builder(context.get())
                .setBottomView(rootView)
                .setDialogDismissListener(dismissListener)
                .create();

        sourceList.clear();
        sourceList.addAll(list);
        binding.wheelView.setAdapter(new ArrayWheelAdapter(sourceList));
        binding.wheelView.setCyclic(false);
        binding.wheelView.setCurrentItem(0);
        selectedPosition = 0;
        selectedValue = sourceList.get(0);
        binding.wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedPosition = index;
                selectedValue = sourceList.get(index);
            }
        });

        binding.tvConfirm.setOnClickListener(this::onViewClick);
        binding.ivClose.setOnClickListener(this::onViewClick);
    }

    /**
     * Moves the wheel to the item equal to value; an unknown value leaves the wheel as it is.
     */
    public void setSelectedValue(T value) {
        int index = sourceList.indexOf(value);
        if (binding == null || index < 0) return;
        binding.wheelView.setCurrentItem(index);
        selectedPosition = index;
        selectedValue = sourceList.get(index);
    }

    public void setTitle(String title) {
        if (binding != null) {
            binding.tvTitle.setText(title);
        }
    }

    private void onViewClick(View view) {
        if (FastDoubleClick.isViewFastDoubleClick(view))
            return;
        if (view.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onValueChanged(selectedValue, selectedPosition);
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

    public boolean isShowing() {
        return appDialog != null && appDialog.isShowing();
    }

    public void setListener(ValueListener<T> listener) {
        this.listener = listener;
    }

    public interface ValueListener<T> {
        void onValueChanged(T item, int position);
    }
}
