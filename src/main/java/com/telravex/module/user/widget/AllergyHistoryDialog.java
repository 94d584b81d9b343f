/*
 * Shows a bottom sheet where the user ticks known drug and food allergies from two dictionary
 * lists and types a free-text note, then hands the choices back through OnSaveListener. init must
 * run before show. It builds the sheet on its first call, marks dictionary items whose names match
 * a saved history, and attaches one wrapping flexbox adapter per list. Selection lives in each
 * item's select flag: the adapters toggle it on tap and the confirm button reads it back.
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
import com.telravex.module.user.databinding.DialogAllergyHistoryBinding;
import com.telravex.module.user.net.response.FindDiseaseList;
import com.telravex.module.user.net.response.FindHealthDictListResponse;
import com.telravex.module.user.net.response.FindOtherAllergyHealthHistoryResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AllergyHistoryDialog {

    /**
     * Held weakly so the dialog does not keep the caller's Context alive.
     */
    private final WeakReference<Context> context;
    private AppDialog dialog;
    private DialogAllergyHistoryBinding binding;
    private MedicineAllergyAdapter medicineAllergyAdapter;
    private FoodAllergyAdapter foodAllergyAdapter;
    private OnSaveListener listener;

    public AllergyHistoryDialog(Context context) {
        this.context = new WeakReference<>(context);
    }

    public void init(List<FindHealthDictListResponse> drugList
            , List<FindHealthDictListResponse> foodList
            , FindOtherAllergyHealthHistoryResponse data) {
        // The binding and dialog are built only on the first init call and reused afterwards, so a
        // later init only rebinds the listeners and replaces the adapters.
        if (dialog == null) {
            binding = DialogAllergyHistoryBinding.inflate(LayoutInflater.from(context.get()));
            dialog = new AppDialog.Builder(context.get()).setBottomView(binding.getRoot()).create();
        }
        binding.ivClose.setOnClickListener(v -> dismiss());
        // Runs at click time, so it can read the adapter fields assigned further down in init.
        // Without a listener the tap does nothing and the sheet stays open.
        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                List<FindHealthDictListResponse> selectMedicineList = new ArrayList<>();
                List<FindHealthDictListResponse> selectFoodList = new ArrayList<>();
                // Items are collected in list order from the flags the adapters toggled, and the
                // same item objects are passed on.
                for (FindHealthDictListResponse item : medicineAllergyAdapter.getData()) {
                    if (item.isSelect()) {
                        selectMedicineList.add(item);
                    }
                }
                for (FindHealthDictListResponse item : foodAllergyAdapter.getData()) {
                    if (item.isSelect()) {
                        selectFoodList.add(item);
                    }
                }
                // The note is trimmed, so "  none " arrives as "none" and a blank field arrives as
                // an empty string.
                listener.save(selectMedicineList, selectFoodList, binding.etDesc.getText().toString().trim());
                dismiss();
            }
        });
        if (ValidUtils.isValid(data)) {
            // The note is restored whether or not either list is present.
            binding.etDesc.setText(data.getOtherAllergy());
            if (ValidUtils.isValid(data.getDrugAllergyList())) {
                // Matching is by exact name: an entry is selected when its dictName equals some
                // saved historyName, and every other entry is cleared. When the saved drug list is
                // missing or empty, the flags on drugList are left as the caller gave them.
                List<String> historyNameList = new ArrayList<>();
                for (FindDiseaseList item : data.getDrugAllergyList()) {
                    historyNameList.add(item.getHistoryName());
                }
                for (FindHealthDictListResponse item : drugList) {
                    item.setSelect(historyNameList.contains(item.getDictName()));
                }
            }
        }
        // The adapter wraps the caller's list directly, so taps change the flags on those same
        // objects.
        medicineAllergyAdapter = new MedicineAllergyAdapter(drugList);
        binding.rvMedicineContainer.setAdapter(medicineAllergyAdapter);
        // Row direction lets the chips flow left to right and wrap onto new lines.
        binding.rvMedicineContainer.setLayoutManager(new FlexboxLayoutManager(context.get(), FlexDirection.ROW));
        if (ValidUtils.isValid(data)) {
            if (ValidUtils.isValid(data.getFoodAllergyList())) {
                binding.etDesc.setText(data.getOtherAllergy());
                List<String> historyNameList = new ArrayList<>();
                for (FindDiseaseList item : data.getFoodAllergyList()) {
                    historyNameList.add(item.getHistoryName());
                }
                for (FindHealthDictListResponse item : foodList) {
                    item.setSelect(historyNameList.contains(item.getDictName()));
                }
            }
        }
        foodAllergyAdapter = new FoodAllergyAdapter(foodList);
        binding.rvFoodContainer.setAdapter(foodAllergyAdapter);
        binding.rvFoodContainer.setLayoutManager(new FlexboxLayoutManager(context.get(), FlexDirection.ROW));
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

    public void setListener(OnSaveListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the selected drug items, the selected food items and the trimmed note when confirm
     * is tapped. The sheet is dismissed right after the call returns.
     */
    public interface OnSaveListener {

        void save(List<FindHealthDictListResponse> selectMedicineList
                , List<FindHealthDictListResponse> selectFoodList, String otherAllergy);
    }

    /**
     * Renders each entry as a chip whose selected state mirrors the item's flag. A tap flips the
     * flag and redraws the whole list so the chip reflects the new state.
     */
    class MedicineAllergyAdapter extends BaseQuickAdapter<FindHealthDictListResponse, BaseViewHolder> {

        public MedicineAllergyAdapter(@Nullable List<FindHealthDictListResponse> data) {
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

    /**
     * Same behaviour as MedicineAllergyAdapter, applied to the food list.
     */
    class FoodAllergyAdapter extends BaseQuickAdapter<FindHealthDictListResponse, BaseViewHolder> {

        public FoodAllergyAdapter(@Nullable List<FindHealthDictListResponse> data) {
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
