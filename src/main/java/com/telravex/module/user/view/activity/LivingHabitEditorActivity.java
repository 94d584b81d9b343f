/*
 * Lets the user edit one lifestyle habit: smoking, drinking, sitting for long periods or staying
 * up late. The intent extra KEY_DISPLAY_MODE picks the habit, and a FindLifeInfoResponse extra
 * carries the current values. initView inflates only that habit's view stub, builds its picker
 * dialogs and fills the text views from the data, and each dialog listener writes the picked item
 * back into its text view. onClick flips the yes/no toggles and opens the dialogs. saveAll reads
 * the text views back for each section the view model reports as displayed, stops with a toast if
 * any still shows the "choose" placeholder, and otherwise sends the request.
 */
package com.telravex.module.user.view.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telravex.common.widget.dialog.BottomChooseItemDialog;
import com.telravex.common.widget.dialog.BottomDoubleChooseDialog;
import com.telravex.kernel.base.BaseActionBarActivity;
import com.telravex.kernel.event.Event;
import com.telravex.kernel.event.EventBusHelper;
import com.telravex.kernel.net.BaseDataObserver;
import com.telravex.kernel.net.Transformer;
import com.telravex.kernel.weight.LoadingDialog;
import com.telravex.module.user.R;
import com.telravex.module.user.databinding.ActivityLivingHabitBinding;
import com.telravex.module.user.databinding.ViewStubDrinkingStatusBinding;
import com.telravex.module.user.databinding.ViewStubSedentaryStatusBinding;
import com.telravex.module.user.databinding.ViewStubSmokeStatusBinding;
import com.telravex.module.user.databinding.ViewStubStayupStatusBinding;
import com.telravex.module.user.net.ApiHelper;
import com.telravex.module.user.net.request.HealthEditLifeInfoRequest;
import com.telravex.module.user.net.response.FindLifeInfoResponse;
import com.telravex.module.user.repository.UserRepository;
import com.telravex.module.user.viewmodel.LivingHabitActivityModel;

import java.util.Arrays;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Router path used to open this screen. Callers must put both KEY_DISPLAY_MODE and
 * KEY_DATA_RENDERING into the intent, or initView closes the screen at once.
 */
@Route(path = "/user/LivingHabitEditorActivity")
public class LivingHabitEditorActivity extends BaseActionBarActivity<LivingHabitActivityModel, ActivityLivingHabitBinding> implements View.OnClickListener {
    /**
     * Intent extra whose value picks the section to show. initView compares it with the MODE_
     * constants below, ignoring case.
     */
    public static final String KEY_DISPLAY_MODE = "KEY_DISPLAY_MODE";
    /**
     * Intent extra holding the Parcelable FindLifeInfoResponse whose values seed the chosen
     * section.
     */
    public static final String KEY_DATA_RENDERING = "KEY_DATA_RENDERING";
    /**
     * 吸烟状态
     */
    public static final String MODE_SMOKE = "MODE_SMOKE";
    /**
     * 饮酒状态
     */
    public static final String MODE_DRINK = "MODE_DRINK";
    /**
     * 久坐状态
     */
    public static final String MODE_SEDENTARY = "MODE_SEDENTARY";
    /**
     * 熬夜状态
     */
    public static final String MODE_STAYUP = "MODE_STAYUP";
    /**
     * 吸烟状态布局
     */
    private ViewStubSmokeStatusBinding mViewStubSmokeStatusBinding;
    /**
     * 饮酒状态布局
     */
    private ViewStubDrinkingStatusBinding mViewStubDrinkingStatusBinding;
    /**
     * 久坐状态布局
     */
    private ViewStubSedentaryStatusBinding mViewStubSedentaryStatusBinding;
    /**
     * 熬夜状态布局
     */
    private ViewStubStayupStatusBinding mViewStubStayupStatusBinding;
    /**
     * 吸烟年龄选择器
     */
    private BottomChooseItemDialog mSmokeStatusAgeDialog;
    /**
     * 吸烟量选择器
     */
    private BottomChooseItemDialog mSmokeStatusVolumeDialog;
    /**
     * 饮酒年龄选择器
     */
    private BottomChooseItemDialog mDrinkStatusAgeDialog;
    /**
     * 饮酒量选择器
     */
    private BottomChooseItemDialog mDrinkStatusVolumeDialog;
    /**
     * 饮酒种类选择器
     */
    private BottomChooseItemDialog mDrinkingStatusKindDialog;
    /**
     * 久坐时长选择器
     */
    private BottomChooseItemDialog mSedentaryStatusAgeDialog;
    /**
     * 熬夜选择器
     */
    private BottomDoubleChooseDialog mBottomDoubleChooseDialog;

    @Override
    protected int getLayoutId() {
        // The layout has four view stubs (drink, smoke, sedentary, stay-up), and initView inflates
        // only one of them.
        return R.layout.activity_living_habit;
    }

    @Override
    protected void initView() {
        // The mode is checked before the data, so an empty mode closes the screen whether or not
        // the data extra is present.
        String displayMode = getIntent().getStringExtra(KEY_DISPLAY_MODE);
        if (StringUtils.isEmpty(displayMode)) {
            ToastUtils.showShort(getString(R.string.net_data_error));
            finish();
            return;
        }
        // A missing data extra also closes the screen, so every branch below can read data without
        // a null check.
        FindLifeInfoResponse data = getIntent().getParcelableExtra(KEY_DATA_RENDERING);
        if (data == null) {
            ToastUtils.showShort(getString(R.string.net_data_error));
            finish();
            return;
        }
        // The container and the text of the save button both lead to saveAll, so a tap anywhere on
        // the button saves.
        binding.llLivingHabitSave.setOnClickListener(this);
        binding.tvLivingHabitSave.setOnClickListener(this);
        // Only one branch runs. The bindings and dialogs of the other three sections stay null,
        // and onClick reaches their code only through ids of views that got this listener here.
        if (displayMode.equalsIgnoreCase(MODE_DRINK)) {
            setCenterText(R.string.drinking_status);
            // inflate() swaps the stub for its layout and returns the root, which the generated
            // binding then wraps. A ViewStub can be inflated only once, so this must run a single
            // time per activity.
            mViewStubDrinkingStatusBinding = ViewStubDrinkingStatusBinding.bind(binding.drinkStatus.inflate());
            mDrinkStatusAgeDialog = new BottomChooseItemDialog<String>(this);
            // Each picker is created once and loaded with its item list here. The listeners below
            // only copy the chosen item into the matching text view.
            mDrinkStatusAgeDialog.init(viewModel.oneHundred());

            mDrinkStatusVolumeDialog = new BottomChooseItemDialog<String>(this);
            mDrinkStatusVolumeDialog.init(viewModel.milliliter());

            mDrinkingStatusKindDialog = new BottomChooseItemDialog<String>(this);
            mDrinkingStatusKindDialog.init(Arrays.asList(this.getResources().getStringArray(R.array.drink_category)));

            // getDisplayContent shows the placeholder when the server value is empty. For example,
            // a null drink age shows the "choose" string, and the dialog below gets no
            // preselection.
            mViewStubDrinkingStatusBinding.tvDrinkStatusAge.setText(getDisplayContent(data.getDrinkAge()));
            if (!isDefaultContent(data.getDrinkAge())) {
                // Preselection is skipped for default content, so the picker opens at its own
                // starting position rather than on the placeholder text.
                mDrinkStatusAgeDialog.setSelectedValue(data.getDrinkAge());
            }
            mViewStubDrinkingStatusBinding.tvDrinkStatusVolume.setText(getDisplayContent(data.getDrinkCapacity()));
            if (!isDefaultContent(data.getDrinkCapacity())) {
                mDrinkStatusVolumeDialog.setSelectedValue(getDisplayContent(data.getDrinkCapacity()));
            }
            mViewStubDrinkingStatusBinding.tvDrinkingStatusKind.setText(getDisplayContent(data.getDrinkKind()));
            if (!isDefaultContent(data.getDrinkKind())) {
                mDrinkingStatusKindDialog.setSelectedValue(getDisplayContent(data.getDrinkKind()));
            }

            // The yes/no toggles always get opposite selected states, and the three detail rows
            // are shown only while "yes" holds. saveAll later reads the same selected state back
            // from tvDrinkStatusYes.
            mViewStubDrinkingStatusBinding.tvDrinkStatusYes.setSelected(data.isDrink());
            mViewStubDrinkingStatusBinding.tvDrinkStatusNo.setSelected(!data.isDrink());
            mViewStubDrinkingStatusBinding.llDrinkStatusAge.setVisibility(data.isDrink() ? VISIBLE : GONE);
            mViewStubDrinkingStatusBinding.llDrinkStatusVolume.setVisibility(data.isDrink() ? VISIBLE : GONE);
            mViewStubDrinkingStatusBinding.llDrinkingStatusKind.setVisibility(data.isDrink() ? VISIBLE : GONE);

            mViewStubDrinkingStatusBinding.tvDrinkStatusNo.setOnClickListener(this);
            mViewStubDrinkingStatusBinding.tvDrinkStatusYes.setOnClickListener(this);
            mViewStubDrinkingStatusBinding.llDrinkStatusAge.setOnClickListener(this);
            mViewStubDrinkingStatusBinding.llDrinkStatusVolume.setOnClickListener(this);
            mViewStubDrinkingStatusBinding.llDrinkingStatusKind.setOnClickListener(this);

            // item + "" turns the chosen item into the text shown. saveAll sends this displayed
            // text as the request value, so the text view is the only place the choice is stored.
            mDrinkStatusAgeDialog.setListener((item, position) -> mViewStubDrinkingStatusBinding.tvDrinkStatusAge.setText(item + ""));
            mDrinkStatusVolumeDialog.setListener((item, position) -> mViewStubDrinkingStatusBinding.tvDrinkStatusVolume.setText(item + ""));
            mDrinkingStatusKindDialog.setListener((item, position) -> mViewStubDrinkingStatusBinding.tvDrinkingStatusKind.setText(item + ""));
            // postValue hands the value to the main thread later rather than at once. It tells the
            // view model which section this screen is showing.
            viewModel.livingHabitStatusMutableLiveData.postValue(LivingHabitActivityModel.LivingHabitStatus.DRINK);
        } else if (displayMode.equalsIgnoreCase(MODE_SMOKE)) {
            setCenterText(R.string.smoking_status);
            mViewStubSmokeStatusBinding = ViewStubSmokeStatusBinding.bind(binding.smokeStatus.inflate());
            mSmokeStatusAgeDialog = new BottomChooseItemDialog<String>(this);
            mSmokeStatusAgeDialog.init(viewModel.oneHundred());

            mSmokeStatusVolumeDialog = new BottomChooseItemDialog<String>(this);
            // The daily amount picker uses the same oneHundred() item list as the smoking age
            // picker.
            mSmokeStatusVolumeDialog.init(viewModel.oneHundred());

            // Same pattern as drinking: the placeholder is shown when the value is empty, and the
            // dialog is preselected only for a real value.
            mViewStubSmokeStatusBinding.tvSmokeStatusYear.setText(getDisplayContent(data.getSmokeAge()));
            if (!isDefaultContent(data.getSmokeAge())) {
                mSmokeStatusAgeDialog.setSelectedValue(getDisplayContent(data.getSmokeAge()));
            }
            mViewStubSmokeStatusBinding.tvSmokeStatusVolume.setText(getDisplayContent(data.getSmokeNum()));
            if (!isDefaultContent(data.getSmokeNum())) {
                mSmokeStatusVolumeDialog.setSelectedValue(getDisplayContent(data.getSmokeNum()));
            }
            mViewStubSmokeStatusBinding.tvSmokeStatusYes.setSelected(data.isSmoke());
            mViewStubSmokeStatusBinding.tvSmokeStatusNo.setSelected(!data.isSmoke());
            mViewStubSmokeStatusBinding.llSmokeStatusYear.setVisibility(data.isSmoke() ? VISIBLE : GONE);
            mViewStubSmokeStatusBinding.llSmokeStatusVolume.setVisibility(data.isSmoke() ? VISIBLE : GONE);

            mViewStubSmokeStatusBinding.llSmokeStatusYear.setOnClickListener(this);
            mViewStubSmokeStatusBinding.llSmokeStatusVolume.setOnClickListener(this);
            mViewStubSmokeStatusBinding.tvSmokeStatusNo.setOnClickListener(this);
            mViewStubSmokeStatusBinding.tvSmokeStatusYes.setOnClickListener(this);

            mSmokeStatusAgeDialog.setListener((item, position) -> mViewStubSmokeStatusBinding.tvSmokeStatusYear.setText(item + ""));
            mSmokeStatusVolumeDialog.setListener((item, position) -> mViewStubSmokeStatusBinding.tvSmokeStatusVolume.setText(item + ""));
            viewModel.livingHabitStatusMutableLiveData.postValue(LivingHabitActivityModel.LivingHabitStatus.SMOKE);
        } else if (displayMode.equalsIgnoreCase(MODE_SEDENTARY)) {
            setCenterText(R.string.sedentary_status);
            mViewStubSedentaryStatusBinding = ViewStubSedentaryStatusBinding.bind(binding.sedentaryStatus.inflate());
            mSedentaryStatusAgeDialog = new BottomChooseItemDialog<String>(this);
            // The sedentary duration picker takes its items from viewModel.hours().
            mSedentaryStatusAgeDialog.init(viewModel.hours());
            mViewStubSedentaryStatusBinding.tvSedentaryStatusDate.setText(getDisplayContent(data.getOutsittime()));
            if (!isDefaultContent(data.getOutsittime())) {
                mSedentaryStatusAgeDialog.setSelectedValue(getDisplayContent(data.getOutsittime()));
            }
            // The duration row is visible only while the "yes" toggle is selected, matching the
            // check saveAll makes before reading it.
            mViewStubSedentaryStatusBinding.tvSedentaryStatusYes.setSelected(data.isOutsit());
            mViewStubSedentaryStatusBinding.tvSedentaryStatusNo.setSelected(!data.isOutsit());
            mViewStubSedentaryStatusBinding.llSedentaryStatusDate.setVisibility(data.isOutsit() ? VISIBLE : GONE);

            mViewStubSedentaryStatusBinding.tvSedentaryStatusNo.setOnClickListener(this);
            mViewStubSedentaryStatusBinding.tvSedentaryStatusYes.setOnClickListener(this);
            mViewStubSedentaryStatusBinding.llSedentaryStatusDate.setOnClickListener(this);
            mSedentaryStatusAgeDialog.setListener((item, position) -> mViewStubSedentaryStatusBinding.tvSedentaryStatusDate.setText(item + ""));
            viewModel.livingHabitStatusMutableLiveData.postValue(LivingHabitActivityModel.LivingHabitStatus.SEDENTARY);
        } else if (displayMode.equalsIgnoreCase(MODE_STAYUP)) {
            setCenterText(R.string.stayup_status);
            mViewStubStayupStatusBinding = ViewStubStayupStatusBinding.bind(binding.stayupStatus.inflate());
            mBottomDoubleChooseDialog = new BottomDoubleChooseDialog(this);
            // A two-column picker: the first column holds hours and the second holds minutes from
            // the view model.
            mBottomDoubleChooseDialog.init(viewModel.sleepHours(), viewModel.sleepMinutes());
            mViewStubStayupStatusBinding.tvStayupStatusBedTime.setText(getDisplayContent(data.getBedtime()));
            // Unlike the other sections, the bedtime is passed to the picker without a
            // default-content check, along with ":" as the separator between its two parts.
            mBottomDoubleChooseDialog.setSelectedValue(data.getBedtime(), ":");

            mViewStubStayupStatusBinding.tvStayupStatusYes.setSelected(data.isStayup());
            mViewStubStayupStatusBinding.tvStayupStatusNo.setSelected(!data.isStayup());
            mViewStubStayupStatusBinding.llStayupStatusBedTime.setVisibility(data.isStayup() ? VISIBLE : GONE);

            mViewStubStayupStatusBinding.tvStayupStatusNo.setOnClickListener(this);
            mViewStubStayupStatusBinding.tvStayupStatusYes.setOnClickListener(this);
            mViewStubStayupStatusBinding.llStayupStatusBedTime.setOnClickListener(this);
            // The two picked parts are joined with ":". For example, "23" and "30" give "23:30",
            // and saveAll sends exactly that text as the bedtime.
            mBottomDoubleChooseDialog.setListener((firstItem, secondItem) -> mViewStubStayupStatusBinding.tvStayupStatusBedTime.setText(firstItem + ":" + secondItem));
            viewModel.livingHabitStatusMutableLiveData.postValue(LivingHabitActivityModel.LivingHabitStatus.STAYUP);
        } else {
            // An unknown mode inflates no stub, shows a long toast and closes the screen.
            ToastUtils.showLong("显示异常,请稍后再试");
            finish();
        }

    }

    /**
     * Maps an empty or placeholder value to the localized "choose" string and returns any other
     * value unchanged. For example, "" becomes the placeholder and "5" stays "5".
     */
    private String getDisplayContent(String key) {
        return isDefaultContent(key) ? getString(R.string.choose) : key;
    }

    private boolean isDefaultContent(String key) {
        // True for null or empty text and for text exactly equal to the "choose" string. Both text
        // filling and dialog preselection in initView rely on it.
        return StringUtils.isEmpty(key) || key.equals(getString(R.string.choose));
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. The dialog branches set the title just before each show(),
        // because every picker has only one title.
        int id = v.getId();
        if (id == R.id.llLivingHabitSave || id == R.id.tvLivingHabitSave) {
            saveAll();
        } else if (id == R.id.llSmokeStatusYear) {
            mSmokeStatusAgeDialog.setTitle(getString(R.string.smoke_year));
            mSmokeStatusAgeDialog.show();
            // Only the two smoking dialogs record which one was opened in the view model; the
            // other dialogs record nothing.
            viewModel.showSmokeYearFlag.setValue(LivingHabitActivityModel.SmokeStatus.YEAR);
        } else if (id == R.id.llSmokeStatusVolume) {
            mSmokeStatusVolumeDialog.setTitle(getString(R.string.smoking_volume));
            mSmokeStatusVolumeDialog.show();
            viewModel.showSmokeYearFlag.setValue(LivingHabitActivityModel.SmokeStatus.VOLUME);
        } else if (id == R.id.tvSmokeStatusNo) {
            // Choosing "no" only hides the detail rows and keeps their text. Choosing "yes" again
            // brings back earlier picks, and saveAll ignores the hidden text while "no" is
            // selected.
            mViewStubSmokeStatusBinding.tvSmokeStatusNo.setSelected(true);
            mViewStubSmokeStatusBinding.tvSmokeStatusYes.setSelected(false);
            mViewStubSmokeStatusBinding.llSmokeStatusYear.setVisibility(GONE);
            mViewStubSmokeStatusBinding.llSmokeStatusVolume.setVisibility(GONE);
        } else if (id == R.id.tvSmokeStatusYes) {
            mViewStubSmokeStatusBinding.tvSmokeStatusNo.setSelected(false);
            mViewStubSmokeStatusBinding.tvSmokeStatusYes.setSelected(true);
            mViewStubSmokeStatusBinding.llSmokeStatusYear.setVisibility(VISIBLE);
            mViewStubSmokeStatusBinding.llSmokeStatusVolume.setVisibility(VISIBLE);
        } else if (id == R.id.tvDrinkStatusNo) {
            // Same toggle rule as smoking, applied to the three drinking rows: age, volume and
            // kind.
            mViewStubDrinkingStatusBinding.tvDrinkStatusNo.setSelected(true);
            mViewStubDrinkingStatusBinding.tvDrinkStatusYes.setSelected(false);
            mViewStubDrinkingStatusBinding.llDrinkStatusAge.setVisibility(GONE);
            mViewStubDrinkingStatusBinding.llDrinkStatusVolume.setVisibility(GONE);
            mViewStubDrinkingStatusBinding.llDrinkingStatusKind.setVisibility(GONE);
        } else if (id == R.id.tvDrinkStatusYes) {
            mViewStubDrinkingStatusBinding.tvDrinkStatusNo.setSelected(false);
            mViewStubDrinkingStatusBinding.tvDrinkStatusYes.setSelected(true);
            mViewStubDrinkingStatusBinding.llDrinkStatusAge.setVisibility(VISIBLE);
            mViewStubDrinkingStatusBinding.llDrinkStatusVolume.setVisibility(VISIBLE);
            mViewStubDrinkingStatusBinding.llDrinkingStatusKind.setVisibility(VISIBLE);
        } else if (id == R.id.llDrinkStatusAge) {
            mDrinkStatusAgeDialog.setTitle(getString(R.string.drinking_year_title));
            mDrinkStatusAgeDialog.show();
        } else if (id == R.id.llDrinkStatusVolume) {
            mDrinkStatusVolumeDialog.setTitle(getString(R.string.drinking_volume_title));
            mDrinkStatusVolumeDialog.show();
        } else if (id == R.id.llDrinkingStatusKind) {
            mDrinkingStatusKindDialog.setTitle(getString(R.string.drinking_category));
            mDrinkingStatusKindDialog.show();
        } else if (id == R.id.tvSedentaryStatusNo) {
            // The sedentary toggle shows or hides its single duration row.
            mViewStubSedentaryStatusBinding.tvSedentaryStatusNo.setSelected(true);
            mViewStubSedentaryStatusBinding.tvSedentaryStatusYes.setSelected(false);
            mViewStubSedentaryStatusBinding.llSedentaryStatusDate.setVisibility(GONE);
        } else if (id == R.id.tvSedentaryStatusYes) {
            mViewStubSedentaryStatusBinding.tvSedentaryStatusNo.setSelected(false);
            mViewStubSedentaryStatusBinding.tvSedentaryStatusYes.setSelected(true);
            mViewStubSedentaryStatusBinding.llSedentaryStatusDate.setVisibility(VISIBLE);
        } else if (id == R.id.llSedentaryStatusDate) {
            mSedentaryStatusAgeDialog.setTitle(getString(R.string.sedentary_time));
            mSedentaryStatusAgeDialog.show();
        } else if (id == R.id.tvStayupStatusNo) {
            // The stay-up toggle shows or hides the bedtime row that opens the two-column picker.
            mViewStubStayupStatusBinding.tvStayupStatusNo.setSelected(true);
            mViewStubStayupStatusBinding.tvStayupStatusYes.setSelected(false);
            mViewStubStayupStatusBinding.llStayupStatusBedTime.setVisibility(GONE);
        } else if (id == R.id.tvStayupStatusYes) {
            mViewStubStayupStatusBinding.tvStayupStatusNo.setSelected(false);
            mViewStubStayupStatusBinding.tvStayupStatusYes.setSelected(true);
            mViewStubStayupStatusBinding.llStayupStatusBedTime.setVisibility(VISIBLE);
        } else if (id == R.id.llStayupStatusBedTime) {
            mBottomDoubleChooseDialog.setTitle(getString(R.string.choice_time));
            mBottomDoubleChooseDialog.show();
        }
    }

    private void saveAll() {
        // 这里统一修改请求参数
        HealthEditLifeInfoRequest request = new HealthEditLifeInfoRequest();
        // Uses the id of the user's current health file, or -1 when there is none.
        request.setHealthInfoId(UserRepository.i().getCurrentHealthFile() == null ? -1 :
                UserRepository.i().getCurrentHealthFile().getId());
        // Sections are checked in the order smoke, drink, sedentary, stay-up. The first field
        // still showing the placeholder stops with a toast naming that field, and no request is
        // sent.
        if (viewModel.isDisplaySmoke()) {
            // The selected state of the "yes" toggle is the source of the boolean. The age and
            // amount texts are read only when it is true, so a "no" answer sends no detail values.
            boolean isSmoke = mViewStubSmokeStatusBinding.tvSmokeStatusYes.isSelected();
            request.setSmoke(isSmoke);
            if (isSmoke) {
                String smokeAge = mViewStubSmokeStatusBinding.tvSmokeStatusYear.getText().toString();
                // The check matches any text that contains the placeholder, not only text equal to
                // it. A field the user never picked therefore fails here.
                if (checkTextDefaultStatus(smokeAge)) {
                    ToastUtils.showLong(getString(R.string.choose) + " " + getString(R.string.smoke_year));
                    return;
                }
                request.setSmokeAge(smokeAge);
                String smokeVolume = mViewStubSmokeStatusBinding.tvSmokeStatusVolume.getText().toString();
                if (checkTextDefaultStatus(smokeVolume)) {
                    ToastUtils.showLong(getString(R.string.choose) + " " + getString(R.string.smoke_daily_quantity));
                    return;
                }
                request.setSmokeNum(smokeVolume);
            }
        }
        if (viewModel.isDisplayDrink()) {
            boolean isDrink = mViewStubDrinkingStatusBinding.tvDrinkStatusYes.isSelected();
            request.setDrink(isDrink);
            // Drinking needs all three details (years, amount, kind) when "yes" is selected, and
            // each missing one gets its own message.
            if (isDrink) {
                String drinkAge = mViewStubDrinkingStatusBinding.tvDrinkStatusAge.getText().toString();
                if (checkTextDefaultStatus(drinkAge)) {
                    ToastUtils.showLong(getString(R.string.choose) + " " + getString(R.string.drinking_year));
                    return;
                }
                request.setDrinkAge(drinkAge);
                String drinkVolume = mViewStubDrinkingStatusBinding.tvDrinkStatusVolume.getText().toString();
                if (checkTextDefaultStatus(drinkVolume)) {
                    ToastUtils.showLong(getString(R.string.choose) + " " + getString(R.string.drinking_volume));
                    return;
                }
                request.setDrinkCapacity(drinkVolume);
                String drinkKind = mViewStubDrinkingStatusBinding.tvDrinkingStatusKind.getText().toString();
                if (checkTextDefaultStatus(drinkKind)) {
                    ToastUtils.showLong(getString(R.string.choose) + " " + getString(R.string.drinking_category));
                    return;
                }
                request.setDrinkKind(drinkKind);
            }
        }

        if (viewModel.isDisplaySedentary()) {
            boolean isSedentary = mViewStubSedentaryStatusBinding.tvSedentaryStatusYes.isSelected();
            request.setOutsit(isSedentary);
            // The displayed duration text is sent as outsittime unchanged.
            if (isSedentary) {
                String sedentaryVolume = mViewStubSedentaryStatusBinding.tvSedentaryStatusDate.getText().toString();
                if (checkTextDefaultStatus(sedentaryVolume)) {
                    ToastUtils.showLong(getString(R.string.choose) + " " + getString(R.string.sedentary_time));
                    return;
                }
                request.setOutsittime(sedentaryVolume);
            }
        }
        if (viewModel.isDisplayStayUp()) {
            boolean isStayup = mViewStubStayupStatusBinding.tvStayupStatusYes.isSelected();
            request.setStayup(isStayup);
            // The bedtime text built by the picker listener, such as "23:30", is sent as is. If it
            // still holds the placeholder, a short toast asks for the usual bedtime.
            if (isStayup) {
                String bedtime = mViewStubStayupStatusBinding.tvStayupStatusBedTime.getText().toString();
                if (checkTextDefaultStatus(bedtime)) {
                    ToastUtils.showShort(getString(R.string.choose) + " " + getString(R.string.usual_bedtime));
                    return;
                }
                request.setBedtime(bedtime);
            }
        }
        // Only the fields of the sections the view model reports as displayed are set, and all
        // other request fields keep their initial values.
        editHealthLifeInfo(request);
    }

    private boolean checkTextDefaultStatus(String text) {
        // Tests with contains against the localized "choose" string, so empty text does not match
        // and passes this check.
        return text.contains(getString(R.string.choose));
    }

    private void editHealthLifeInfo(HealthEditLifeInfoRequest request) {
        // The upload call goes through the scheduler transformer, which is given a LoadingDialog
        // for this activity.
        ApiHelper.uplusApi()
                .editHealthLifeInfo(request)
                .compose(Transformer.switchSchedulers(new LoadingDialog(this)))
                .subscribe(new BaseDataObserver<Boolean>() {
                    @Override
                    protected void onError(Throwable error, String message) {
                        // Shows the message the observer passes with the error. The screen stays
                        // open, so the user can change values and save again.
                        ToastUtils.showLong(message);
                    }

                    @Override
                    protected void onSuccess(Boolean data) {
                        // On success the screen confirms the save, posts the
                        // EVENT_EDIT_LIVING_HABIT_SUCCESS sticky event and then closes. The event
                        // is sent before finish() runs.
                        ToastUtils.showShort("保存成功");
                        EventBusHelper.sendStickyEvent(new Event<>("EVENT_EDIT_LIVING_HABIT_SUCCESS"));
                        finish();
                    }
                });
    }
}
