/*
 * Shows a bottom sheet where the user picks past diseases from a dictionary list and adds a
 * free-text note, then returns the choices through OnSaveListener. init must run before show, and
 * each call builds a new binding and dialog. Entries whose names appear in the saved history start
 * out selected. The adapter toggles each item's select flag on tap, and confirm collects the
 * flagged items.
 */
package com.telravex.module.user.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.telravex.common.widget.dialog.AppDialog;
import com.telravex.kernel.utils.ValidUtils;
import com.telravex.module.user.R;
import com.telravex.module.user.databinding.DialogDiseaseHistoryBinding;
import com.telravex.module.user.net.response.FindDiseaseList;
import com.telravex.module.user.net.response.FindHealthDictListResponse;
import com.telravex.module.user.net.response.FindOtherDiseaseHealthHistoryResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DiseaseHistoryDialog {

    private final WeakReference<Context> context;
    private AppDialog dialog;
    private DialogDiseaseHistoryBinding binding;
    private DiseaseAdapter adapter;
    private OnSaveListener listener;


    public DiseaseHistoryDialog(Context context) {
        this.context = new WeakReference<>(context);
    }

    public void setListener(OnSaveListener listener) {
        this.listener = listener;
    }

    public void init(List<FindHealthDictListResponse> diseaseList, FindOtherDiseaseHealthHistoryResponse data) {
        binding = DialogDiseaseHistoryBinding.inflate(LayoutInflater.from(context.get()));
        dialog = new AppDialog.Builder(context.get()).setBottomView(binding.getRoot()).create();
        binding.ivClose.setOnClickListener(v -> dismiss());
        // Reads adapter at click time, after init has assigned it. Without a listener the tap does
        // nothing and the sheet stays open.
        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                List<FindHealthDictListResponse> selectList = new ArrayList<>();
                for (FindHealthDictListResponse item : adapter.getData()) {
                    if (item.isSelect()) {
                        selectList.add(item);
                    }
                }
                // The note is trimmed before it is passed on, and the sheet closes after the
                // listener returns.
                listener.save(selectList, binding.etDesc.getText().toString().trim());
                dismiss();
            }
        });
        // Flags are rewritten only when saved data is present: an entry is selected exactly when
        // its dictName equals a saved historyName, and is cleared otherwise. Without data the
        // flags keep the values the caller's list already had.
        if (ValidUtils.isValid(data)) {
            binding.etDesc.setText(data.getOtherDisease());
            List<String> historyNameList = new ArrayList<>();
            for (FindDiseaseList item : data.getDiseaseList()) {
                historyNameList.add(item.getHistoryName());
            }
            for (FindHealthDictListResponse item : diseaseList) {
                item.setSelect(historyNameList.contains(item.getDictName()));
            }
        }
        // The adapter wraps the caller's list, so taps change the flags on those same objects.
        adapter = new DiseaseAdapter(diseaseList);
        binding.rvContainer.setAdapter(adapter);
        binding.rvContainer.setLayoutManager(new FlexboxLayoutManager(context.get(), FlexDirection.ROW));
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public interface OnSaveListener {
        /**
         * The second argument carries the trimmed free-text note.
         */
        void save(List<FindHealthDictListResponse> selectList, String otherAllergy);
    }

    /**
     * Renders each entry as a chip mirroring its flag. A tap flips the flag and redraws the whole
     * list.
     */
    class DiseaseAdapter extends BaseQuickAdapter<FindHealthDictListResponse, BaseViewHolder> {

        public DiseaseAdapter(@Nullable List<FindHealthDictListResponse> data) {
            super(R.layout.item_element_select_unselect, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, FindHealthDictListResponse item) {
            TextView tvName = holder.getView(R.id.tvName);
            tvName.setText(item.getDictName());
            tvName.setSelected(item.isSelect());
            tvName.setOnClickListener(v -> {
                item.setSelect(!item.isSelect());
                notifyDataSetChanged();
            });
        }
    }
}
