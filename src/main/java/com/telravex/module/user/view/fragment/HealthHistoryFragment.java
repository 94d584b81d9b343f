/*
 * Shows a user's health history as a list of summary rows and lets the user edit it. Tapping a row
 * either routes to a separate editing activity or asks the view model to fetch details. Each fetch
 * result arrives through LiveData observed in initListener, which then opens the matching bottom
 * dialog. Confirming a dialog sends an edit request, and a successful edit result closes that
 * dialog and reloads the summary through initData. Event bus messages for a loaded health file or
 * an edited history trigger the same reload.
 */
package com.telravex.module.user.view.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.telravex.common.widget.dialog.AppDialog;
import com.telravex.kernel.base.BaseMvvmFragment;
import com.telravex.kernel.event.Event;
import com.telravex.kernel.utils.ValidUtils;
import com.telravex.module.user.R;
import com.telravex.module.user.databinding.DialogLiverFunctionBinding;
import com.telravex.module.user.databinding.FragmentHealthHistoryBinding;
import com.telravex.module.user.net.request.EditHistoryBaseRequest;
import com.telravex.module.user.net.response.FindHealthDictListResponse;
import com.telravex.module.user.viewmodel.HealthHistoryViewModel;
import com.telravex.module.user.widget.AllergyHistoryDialog;
import com.telravex.module.user.widget.DiseaseHistoryDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules can open it by route instead of
 * referencing the class.
 */
@Route(path = "/user/HealthHistoryFragment")
public class HealthHistoryFragment extends BaseMvvmFragment<HealthHistoryViewModel, FragmentHealthHistoryBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_history;
    }

    /**
     * The binding and dialog for the liver question are created together on first use and reused
     * for every later show, so the binding is only non-null once the dialog exists.
     */
    private DialogLiverFunctionBinding liverBinding;
    private AppDialog liverFunctionDialog;


    /**
     * A second, independent instance of the liver layout, retitled for renal function, so the two
     * dialogs keep separate selection and text state.
     */
    private DialogLiverFunctionBinding renalBinding;
    private AppDialog renalFunctionDialog;

    /**
     * Both history dialogs are created lazily and reused, and each show re-initialises them with
     * the latest fetched data.
     */
    private DiseaseHistoryDialog diseaseHistoryDialog;
    private AllergyHistoryDialog allergyHistoryDialog;

    /**
     * Each row uses a 1000 ms single-click guard, so repeated taps within a second fire one
     * navigation or one fetch. The birth, operation, trauma, blood and family rows open their own
     * activities. The liver, renal, disease and allergy rows fetch details, and their observers
     * open a dialog in this fragment.
     */
    @Override
    protected void initView() {

        //出生历史
        SingleClickUtil.onSingleClick(binding.llBirthHistory, 1000, view -> ARouter.getInstance().build("/user/BirthHistoryActivity").navigation());
        //肝功能
        SingleClickUtil.onSingleClick(binding.llLiverFunction, 1000, view -> getViewModel().findLiverHistoryDetail(requireActivity()));
        //肾功能
        SingleClickUtil.onSingleClick(binding.llRenalFunction, 1000, view -> getViewModel().findRenalHistoryDetail(requireActivity()));
        //疾病史
        SingleClickUtil.onSingleClick(binding.llDiseaseHistory, 1000, view -> getViewModel().findDiseaseDetail(requireActivity()));
        //手术史
        SingleClickUtil.onSingleClick(binding.llOperationHistory, 1000, view -> ARouter.getInstance().build("/user/OperationHistoryActivity").navigation());
        //外伤史
        SingleClickUtil.onSingleClick(binding.llTraumaHistory, 1000, view -> ARouter.getInstance().build("/user/TraumaHistoryActivity").navigation());
        //输血史
        SingleClickUtil.onSingleClick(binding.llBloodHistory, 1000, view -> ARouter.getInstance().build("/user/BloodHistoryActivity").navigation());
        //家族史
        SingleClickUtil.onSingleClick(binding.llFamilyHistory, 1000, view -> ARouter.getInstance().build("/user/FamilyHistoryActivity").navigation());
        //过敏史
        SingleClickUtil.onSingleClick(binding.llAllergyHistory, 1000, view -> getViewModel().findAllergyDetail(requireActivity()));

        // Observers are attached before initData requests the summary, so the response is handled
        // by the observers set up in initListener.
        initListener();

        initData();
    }

    private void initListener() {
        // Every summary field falls back to the localized none string when its content is empty or
        // null. For example, a null surgery content shows that string rather than a blank row. The
        // birth row is the only one whose visibility depends on the response.
        getViewModel().getHealthHistoryInfo().observe(this, response -> {
            if (!ValidUtils.isValid(response)) {
                return;
            }

            binding.llBirthHistory.setVisibility(response.getPregnancyIsShow() ? View.VISIBLE : View.GONE);
            binding.tvBirthHistory.setText(TextUtils.isEmpty(response.getPregnancyContent()) ? getString(R.string.none) : response.getPregnancyContent());
            binding.tvLiverFunction.setText(TextUtils.isEmpty(response.getLiverContent()) ? getString(R.string.none) : response.getLiverContent());
            binding.tvRenalFunction.setText(TextUtils.isEmpty(response.getRenalContent()) ? getString(R.string.none) : response.getRenalContent());
            binding.tvDiseaseHistory.setText(TextUtils.isEmpty(response.getDiseaseContent()) ? getString(R.string.none) : response.getDiseaseContent());
            binding.tvOperationHistory.setText(TextUtils.isEmpty(response.getSurgeryContent()) ? getString(R.string.none) : response.getSurgeryContent());
            binding.tvTraumaHistory.setText(TextUtils.isEmpty(response.getTraumaContent()) ? getString(R.string.none) : response.getTraumaContent());
            binding.tvBloodHistory.setText(TextUtils.isEmpty(response.getBooldContent()) ? getString(R.string.none) : response.getBooldContent());
            binding.tvAllergyHistory.setText(TextUtils.isEmpty(response.getAllergyContent()) ? getString(R.string.none) : response.getAllergyContent());
            binding.tvFamilyHistory.setText(TextUtils.isEmpty(response.getMemberDiseaseContent()) ? getString(R.string.none) : response.getMemberDiseaseContent());
        });

        // The dialog opens only when both the dictionary list and the existing history detail are
        // valid. If either is missing, the tap shows nothing.
        getViewModel().getDiseaseDetailResult().observe(this, bean -> {
            if (ValidUtils.isValid(bean)) {
                if (ValidUtils.isValid(bean.getDiseaseDicList()) && ValidUtils.isValid(bean.getDiseaseHistoryDetail())) {
                    showDiseaseHistoryDialog();
                }
            }
        });

        getViewModel().getAllergyDetailResult().observe(this, bean -> {
            if (ValidUtils.isValid(bean)) {
                showAllergyHistoryDialog();
            }
        });

        // On a successful save, the dialog is closed and the summary is fetched again so the
        // allergy row shows the new text. A false result leaves the dialog open for another try.
        getViewModel().getAllergyEditResult().observe(this, success -> {
            if (success) {
                if (allergyHistoryDialog != null) {
                    allergyHistoryDialog.dismiss();
                }
                initData();
            }
        });

        //肝功能
        getViewModel().getLiverFunctionDetailResult().observe(this, response -> {
            if (ValidUtils.isValid(response)) {
                showLiverFunctionDialog();
            }
        });
        // Dismissal checks isShowing, so a dialog already closed by its close icon is not
        // dismissed again. The summary reloads in either case.
        getViewModel().getLiverFunctionEditResult().observe(this, success -> {
            if (success) {
                if (liverFunctionDialog != null && liverFunctionDialog.isShowing()) {
                    liverFunctionDialog.dismiss();
                }
                initData();
            }
        });
        //肾功能
        getViewModel().getRenalHealthHistoryDetailResult().observe(this, response -> {
            if (ValidUtils.isValid(response)) {
                showRenalFunctionDialog();
            }
        });
        getViewModel().getRenalHealthHistoryEditResult().observe(this, success -> {
            if (success) {
                if (renalFunctionDialog != null && renalFunctionDialog.isShowing()) {
                    renalFunctionDialog.dismiss();
                }
                initData();
            }
        });

        // Uses ValidUtils instead of a plain null check before dismissing, then reloads like the
        // other edit results.
        getViewModel().getDiseaseEditResult().observe(this, success -> {
            if (success) {
                if (ValidUtils.isValid(diseaseHistoryDialog)) {
                    diseaseHistoryDialog.dismiss();
                }
                initData();
            }
        });
    }

    /**
     * The single entry point for refreshing the summary. Edit results and both event-bus actions
     * all route through here.
     */
    private void initData() {
        getViewModel().findHealthHistoryInfo(requireActivity());
    }

    /**
     * Returning true subscribes this fragment to the event bus, so onEventBus receives app-wide
     * actions.
     */
    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * The two actions are checked independently, and each matching event triggers one reload.
     */
    @Override
    public void onEventBus(Event event) {
        //获取健康档案信息
        if (TextUtils.equals("EVENT_GET_HEALTH_FILE_INFO_SUCCESS", event.getAction())) {
            initData();
        }

        //修改成功
        if (TextUtils.equals("EVENT_EDIT_HEALTH_HISTORY_SUCCESS", event.getAction())) {
            initData();
        }
    }

    /**
     * 肝功能弹框
     */
    private void showLiverFunctionDialog() {
        // Any exception while building, filling or showing the dialog is caught and printed, so
        // the dialog does not appear but the fragment keeps running.
        try {
            if (liverFunctionDialog == null) {
                liverBinding = DialogLiverFunctionBinding.inflate(LayoutInflater.from(getActivity()));
                liverFunctionDialog = new AppDialog.Builder(getActivity())
                        .setBottomView(liverBinding.getRoot())
                        .create();
            }
            liverBinding.tvTitle.setText(getString(R.string.health_liver_function_title)); //肝功能标题
            // Listeners are set on every show, replacing those from the previous show. They refer
            // to the fields, so they act on the one reused dialog.
            liverBinding.ivClose.setOnClickListener(view -> liverFunctionDialog.dismiss());

            // Yes and No work as a two-way toggle: Yes hides the description box, and No reveals
            // it.
            liverBinding.tvYes.setOnClickListener(view -> {
                liverBinding.tvYes.setSelected(true);
                liverBinding.tvNo.setSelected(false);
                liverBinding.rlDesc.setVisibility(View.GONE);
            });

            liverBinding.tvNo.setOnClickListener(view -> {
                liverBinding.tvYes.setSelected(false);
                liverBinding.tvNo.setSelected(true);
                liverBinding.rlDesc.setVisibility(View.VISIBLE);
            });

            // The flag maps to the No option. When isLiver is true, No is selected and the stored
            // remark is shown. When it is false, Yes is selected and the text is cleared, so a
            // remark from an earlier show does not stay in the reused dialog. The observer calls
            // this only after the value was checked valid.
            boolean isLiver = getViewModel().getLiverFunctionDetailResult().getValue().isLiver();
            liverBinding.tvNo.setSelected(isLiver);
            liverBinding.tvYes.setSelected(!isLiver);

            if (isLiver) {
                liverBinding.etDesc.setText(getViewModel().getLiverFunctionDetailResult().getValue().getLiverRemark());
                liverBinding.rlDesc.setVisibility(View.VISIBLE);
            } else {
                liverBinding.etDesc.setText("");
                liverBinding.rlDesc.setVisibility(View.GONE);
            }

            // Choosing No with a blank description, such as only spaces, shows a tip toast and
            // saves nothing. Otherwise the flag sent is the inverse of Yes. A record loaded with
            // isLiver true and confirmed unchanged is therefore sent back as true with its trimmed
            // remark.
            liverBinding.tvConfirm.setOnClickListener(view -> {
                if (liverBinding.tvNo.isSelected() && TextUtils.isEmpty(liverBinding.etDesc.getText().toString().trim())) {
                    ToastUtils.showLong(getString(R.string.liver_problem_tip)); //肝功能描述
                    return;
                }
                //保存
                getViewModel().editLiverHealthHistory(getActivity(), !liverBinding.tvYes.isSelected(), liverBinding.etDesc.getText().toString().trim());
            });
            liverFunctionDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 肾功能弹框
     */
    private void showRenalFunctionDialog() {
        // Follows the same flow as the liver dialog but without the try/catch. It reuses the liver
        // layout, swaps the title and hint, and round-trips isRenal the same way: true selects No
        // and shows the remark.
        if (renalFunctionDialog == null) {
            renalBinding = DialogLiverFunctionBinding.inflate(LayoutInflater.from(getActivity()));
            renalFunctionDialog = new AppDialog.Builder(getActivity())
                    .setBottomView(renalBinding.getRoot())
                    .create();
        }
        renalBinding.tvTitle.setText(getString(R.string.health_renal_function_title)); //肾功能标题
        renalBinding.etDesc.setHint(getString(R.string.renal_problem_tip)); //肾功能描述
        renalBinding.ivClose.setOnClickListener(view -> renalFunctionDialog.dismiss());

        renalBinding.tvYes.setOnClickListener(view -> {
            renalBinding.tvYes.setSelected(true);
            renalBinding.tvNo.setSelected(false);
            renalBinding.rlDesc.setVisibility(View.GONE);
        });

        renalBinding.tvNo.setOnClickListener(view -> {
            renalBinding.tvYes.setSelected(false);
            renalBinding.tvNo.setSelected(true);
            renalBinding.rlDesc.setVisibility(View.VISIBLE);
        });

        // The value is read from the LiveData the observer just checked, and the text is cleared
        // for false so earlier input in the reused dialog is not shown again.
        boolean isRenal = getViewModel().getRenalHealthHistoryDetailResult().getValue().isRenal();
        renalBinding.tvYes.setSelected(!isRenal);
        renalBinding.tvNo.setSelected(isRenal);

        if (isRenal) {
            renalBinding.rlDesc.setVisibility(View.VISIBLE);
            renalBinding.etDesc.setText(getViewModel().getRenalHealthHistoryDetailResult().getValue().getRenalRemark());
        } else {
            renalBinding.rlDesc.setVisibility(View.GONE);
            renalBinding.etDesc.setText("");
        }

        // Applies the same validation as the liver confirm. No with a blank trimmed description
        // only shows the tip toast; otherwise the flag sent is true exactly when Yes is not
        // selected.
        renalBinding.tvConfirm.setOnClickListener(view -> {
            if (renalBinding.tvNo.isSelected() && TextUtils.isEmpty(renalBinding.etDesc.getText().toString().trim())) {
                ToastUtils.showLong(getString(R.string.renal_problem_tip)); //肾功能描述
                return;
            }
            //保存
            getViewModel().editRenalHealthHistory(getActivity(), !renalBinding.tvYes.isSelected(), renalBinding.etDesc.getText().toString().trim());
        });

        renalFunctionDialog.show();
    }

    /**
     * 疾病史对话框
     */
    private void showDiseaseHistoryDialog() {
        // init is called on every show with the current dictionary list and detail, so a reused
        // dialog reflects the latest fetch.
        if (diseaseHistoryDialog == null) {
            diseaseHistoryDialog = new DiseaseHistoryDialog(getActivity());
        }
        diseaseHistoryDialog.init(getViewModel().getDiseaseDetailResult().getValue().getDiseaseDicList(), getViewModel().getDiseaseDetailResult().getValue().getDiseaseHistoryDetail());
        diseaseHistoryDialog.setListener(new DiseaseHistoryDialog.OnSaveListener() {
            @Override
            public void save(List<FindHealthDictListResponse> selectedList, String diseaseHistoryId) {
                // Each selected dictionary entry becomes one request titled 疾病, with its name as
                // the description. For example, three selected items send three requests under the
                // same history id. An empty selection sends an empty list.
                List<EditHistoryBaseRequest> requestList = new ArrayList<>();
                for (FindHealthDictListResponse response : selectedList) {
                    requestList.add(new EditHistoryBaseRequest().setHistoryTitle("疾病").setHistoryDsc(response.getDictName()));
                }
                getViewModel().editOtherDiseaseHealthHistory(requireActivity(), diseaseHistoryId, requestList);
            }
        });
        diseaseHistoryDialog.show();
    }

    /**
     * 过敏史对话框
     */
    private void showAllergyHistoryDialog() {
        // The dialog is fed from three nested responses of one fetch result: the medicine
        // dictionary, the food dictionary and the existing allergy detail.
        if (allergyHistoryDialog == null) {
            allergyHistoryDialog = new AllergyHistoryDialog(getActivity());
        }
        allergyHistoryDialog.init(getViewModel().getAllergyDetailResult().getValue().getAllergyMedicineDic().data,
                getViewModel().getAllergyDetailResult().getValue().getAllergyFoodDic().data,
                getViewModel().getAllergyDetailResult().getValue().getAllergyDetailResponse().data);

        allergyHistoryDialog.setListener(new AllergyHistoryDialog.OnSaveListener() {
            @Override
            public void save(List<FindHealthDictListResponse> medicineList, List<FindHealthDictListResponse> foodList, String allergyHistoryId) {
                // Medicine entries are added before food entries, each tagged with its own title.
                // For example, two medicines and one food give three requests in that order, all
                // under one history id.
                List<EditHistoryBaseRequest> requestList = new ArrayList<>();
                for (FindHealthDictListResponse response : medicineList) {
                    requestList.add(new EditHistoryBaseRequest().setHistoryDsc(response.getDictName()).setHistoryTitle("药物过敏"));
                }
                for (FindHealthDictListResponse response : foodList) {
                    requestList.add(new EditHistoryBaseRequest().setHistoryDsc(response.getDictName()).setHistoryTitle("食物过敏"));
                }
                getViewModel().editOtherAllergyHealthHistory(requireActivity(), allergyHistoryId, requestList);
            }
        });
        allergyHistoryDialog.show();
    }
}
