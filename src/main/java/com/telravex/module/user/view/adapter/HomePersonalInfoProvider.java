/*
 * Binds the home screen's personal-info row. It picks one of two bundled avatar images from the
 * stored user's sex field and shows the user's name or a default label. It also sets a click
 * handler on the health-info text: a tourist is routed to login, while a signed-in user opens the
 * health file screen and a click record is broadcast to the in-app report receiver.
 */
package com.telravex.module.user.view.adapter;

import android.content.ComponentName;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telravex.kernel.base.BaseFragment;
import com.telravex.kernel.image.ImageHelper;
import com.telravex.kernel.utils.ValidUtils;
import com.telravex.module.user.R;
import com.telravex.module.user.common.HomeViewTypeEnum;
import com.telravex.module.user.common.ReportPointV2;
import com.telravex.module.user.net.response.HomeDataResponse;
import com.telravex.module.user.repository.UserRepository;
import com.telravex.module.user.slave.UplusUtils;
import com.telravex.module.user.view.activity.LoginActivity;
import com.telravex.module.user.view.activity.MainActivity;

import java.util.Objects;

/**
 * 首页个人信息
 */
public class HomePersonalInfoProvider extends BaseItemProvider<HomeDataResponse> {

    /**
     * Ties this provider to rows whose type the multi-adapter's getItemType resolves to
     * PERSONAL_INFO.
     */
    @Override
    public int getItemViewType() {
        return HomeViewTypeEnum.PERSONAL_INFO.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_home_personal_info;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeDataResponse data) {
        // Any exception during binding is printed and swallowed, so the row may be left partly
        // bound instead of crashing the list.
        try {
            AppCompatImageView imageView = (AppCompatImageView) holder.getView(R.id.ivHomePersonalInfoHeader);
            // This is the default avatar. It is replaced only when user info exists and its sex
            // value is nonzero, so a null user and sex 0 both keep this image.
            int resId = R.mipmap.family_member_head_myself;
            if (!Objects.isNull(UserRepository.i().getUserInfo()) && UserRepository.i().getUserInfo().getSex() != 0) {
                resId = R.mipmap.family_member_head_spouse;
            }
            // The dp_200 dimension is converted to pixels and passed as the rounding size, with an
            // error placeholder if loading fails.
            int size = (int) context.getResources().getDimension(R.dimen.dp_200);
            ImageHelper.loadRoundImage(imageView, resId, size, R.mipmap.icon_load_image_error);
            // The real name is shown only when user info exists and its auth id passes ValidUtils;
            // otherwise the default name string resource is used.
            if (!Objects.isNull(UserRepository.i().getUserInfo()) && ValidUtils.isValid(UserRepository.i().getUserInfo().getAuthId())) {
                holder.setText(R.id.tvHomePersonalInfoName, UserRepository.i().getUserInfo().getName());
            } else {
                holder.setText(R.id.tvHomePersonalInfoName, R.string.default_user_name);
            }
            holder.getView(R.id.tvHomePersonalInfoHealthInfo).setOnClickListener(v -> {
                // Tourist state is read when the user clicks, not when the row is bound, so a
                // login after binding takes effect without rebinding.
                if (UplusUtils.INSTANCE.isTourist()) {
                    ARouter.getInstance()
                            .build("/user/LoginActivity")
                            .withBoolean(LoginActivity.IS_CLOSE, true)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/user/HealthFileActivity")
                            .navigation();
                    // Reporting happens only on the non-tourist path, after navigation has been
                    // requested.
                    reportPointV2(""); // 上报点

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 新埋点上报
     */
    private void reportPointV2(String extraMessage) {
        try {
            // The action is prefixed with the app's package name, and the explicit component set
            // below routes the broadcast to the report receiver in this same package.
            Intent intent = new Intent(AppUtils.getAppPackageName() + ".pageStartOrClickReceiver");
            intent.putExtra("data", ReportPointV2.HOME_HEALTH_RECORD);
            // Casting the context to MainActivity and finding the main fragment by tag can both
            // fail; the requireNonNull or the cast then throws, the catch below prints it, and no
            // broadcast is sent.
            Fragment mainFragment = ((MainActivity) context).fragmentManager.findFragmentByTag("/user/MainFragment");
            // The main fragment's PAGE_GEN_NO goes out as pageGen, alongside the fixed
            // HOME_HEALTH_RECORD point and the extra text.
            intent.putExtra("pageGen", ((BaseFragment) Objects.requireNonNull(mainFragment)).PAGE_GEN_NO);
            intent.putExtra("extra", extraMessage);
            intent.setComponent(new ComponentName(AppUtils.getAppPackageName(), "com.telravex.module.user.receiver.PageStartOrClickReportReceiver"));
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
