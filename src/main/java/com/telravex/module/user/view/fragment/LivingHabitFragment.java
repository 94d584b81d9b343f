/*
 * Shows the user's four living-habit answers (drinking, smoking, sitting, staying up) and opens
 * the shared editor screen for whichever row is tapped. Rows fill from the view model's life-info
 * LiveData. That LiveData is reloaded whenever a health-file-loaded or habit-edited event arrives
 * on the event bus. The fragment never loads data in initView itself; the first load depends on
 * one of those events, sticky or new, reaching onEventBus after registration.
 */
package com.telravex.module.user.view.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.telravex.kernel.base.BaseMvvmFragment;
import com.telravex.kernel.event.Event;
import com.telravex.module.user.R;
import com.telravex.module.user.databinding.FragmentLivingHabitBinding;
import com.telravex.module.user.repository.UserRepository;
import com.telravex.module.user.viewmodel.LivingHabitFragmentModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/LivingHabitFragment")
public class LivingHabitFragment extends BaseMvvmFragment<LivingHabitFragmentModel, FragmentLivingHabitBinding> {

    /**
     * One request code is shared by all four editor launches, so a result from the editor carries
     * the same code whichever row opened it.
     */
    private static final int KEY_REQUEST_CODE = 74104;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_living_habit;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        LivingHabitFragmentModel viewModel = getViewModel();
        // A null response changes nothing, so the rows keep their earlier text; a null or empty
        // field shows the localized "none" string instead.
        viewModel.getLifeInfo().observe(this, rsp -> {
            String none = getString(R.string.none);
            if (rsp != null) {
                binding.tvLivingHabitDrinking.setText(StringUtils.isEmpty(rsp.getDrinkContent()) ? none : rsp.getDrinkContent());
                binding.tvLivingHabitSmoke.setText(StringUtils.isEmpty(rsp.getSmokeContent()) ? none : rsp.getSmokeContent());
                binding.tvLivingHabitHealthSedentary.setText(StringUtils.isEmpty(rsp.getOutsitContent()) ? none : rsp.getOutsitContent());
                binding.tvLivingHabitStayUp.setText(StringUtils.isEmpty(rsp.getStayupContent()) ? none : rsp.getStayupContent());
            }
        });

        // Each row ignores taps within 1000 ms of the last one. It sends the current life-info
        // value, which is still null if no load has finished, along with a mode string that tells
        // the editor which habit to show.
        SingleClickUtil.onSingleClick(binding.llLivingHabitDrink, 1000, view -> {
            ARouter
                    .getInstance()
                    .build("/user/LivingHabitEditorActivity")
                    .withString("KEY_DISPLAY_MODE", "MODE_DRINK")
                    .withParcelable("KEY_DATA_RENDERING", getViewModel().getLifeInfo().getValue())
                    .navigation(getActivity(), KEY_REQUEST_CODE);
        });

        SingleClickUtil.onSingleClick(binding.llLivingHabitSmoke, 1000, view -> {
            ARouter
                    .getInstance()
                    .build("/user/LivingHabitEditorActivity")
                    .withString("KEY_DISPLAY_MODE", "MODE_SMOKE")
                    .withParcelable("KEY_DATA_RENDERING", getViewModel().getLifeInfo().getValue())
                    .navigation(getActivity(), KEY_REQUEST_CODE);
        });

        SingleClickUtil.onSingleClick(binding.llLivingHabitDrinkSedentary, 1000, view -> {
            ARouter
                    .getInstance()
                    .build("/user/LivingHabitEditorActivity")
                    .withString("KEY_DISPLAY_MODE", "MODE_SEDENTARY")
                    .withParcelable("KEY_DATA_RENDERING", getViewModel().getLifeInfo().getValue())
                    .navigation(getActivity(), KEY_REQUEST_CODE);
        });

        SingleClickUtil.onSingleClick(binding.llLivingHabitDrinkStayUp, 1000, view -> {
            ARouter
                    .getInstance()
                    .build("/user/LivingHabitEditorActivity")
                    .withString("KEY_DISPLAY_MODE", "MODE_STAYUP")
                    .withParcelable("KEY_DATA_RENDERING", getViewModel().getLifeInfo().getValue())
                    .navigation(getActivity(), KEY_REQUEST_CODE);
        });
    }

    /**
     * Because the subscription is sticky, an event posted before this fragment registered is still
     * delivered once it registers, so a health file loaded earlier still triggers the first fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @Override
    public void onEventBus(Event event) {
        if (TextUtils.equals(event.getAction(), "EVENT_GET_HEALTH_FILE_INFO_SUCCESS") ||
                TextUtils.equals(event.getAction(), "EVENT_EDIT_LIVING_HABIT_SUCCESS")) {
            // With no current health file, -1 is sent as the id rather than failing on a null.
            getViewModel().findLifeInfo(UserRepository.i().getCurrentHealthFile() == null ? -1L : UserRepository.i().getCurrentHealthFile().getId().longValue());
        }
    }
}
