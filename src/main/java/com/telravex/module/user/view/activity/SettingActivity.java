/*
 * Settings screen that shows the app version and cache size, opens related screens, confirms
 * logout, clears caches and runs the update flow. A tap goes through onViewClick. Checking for
 * updates calls the view model, which reports back to UpdateResult. That shows a dialog whose
 * update button asks for storage permission and then calls downloadAndNotify. downloadAndNotify
 * either opens an app market or starts a download whose ProgressListener keeps one notification up
 * to date. downloadAndNotify sets the downloadStarted field, and the non-cancelable dialog reads
 * it right after the call to decide whether to lock its button.
 */
package com.telravex.module.user.view.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import cn.telviza.magicbox.view.activity.MagicBoxActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telravex.common.Dic;
import com.telravex.common.helper.PermissionsHelper;
import com.telravex.common.net.ProgressResponseBody;
import com.telravex.common.widget.dialog.AppDialog;
import com.telravex.kernel.base.BaseActionBarActivity;
import com.telravex.kernel.utils.FastDoubleClick;
import com.telravex.kernel.utils.Utils;
import com.telravex.kernel.utils.ValidUtils;
import com.telravex.module.user.R;
import com.telravex.module.user.databinding.ActivitySettingBinding;
import com.telravex.module.user.net.response.VersionUpdateResponse;
import com.telravex.module.user.slave.UplusUtils;
import com.telravex.module.user.viewmodel.SettingModel;
import com.telravex.module.user.widget.DeviceInfoPopup;

import io.reactivex.functions.Consumer;

/**
 * 设置
 */
@Route(path = "/user/SettingActivity")
public class SettingActivity extends BaseActionBarActivity<SettingModel, ActivitySettingBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // The version label is prefixed with "v", so a version name of 1.2.0 shows as "v1.2.0";
        // listeners are wired before the cache size is first computed.
        setCenterText(getString(R.string.setting));
        binding.tvVersionCode.setText("v" + Utils.getVersionName());
        initListener();
        initData();
    }

    private void initListener() {
        // Returning true consumes the long press, so the ordinary click on the same row does not
        // also open the about screen.
        binding.llSettingAboutMe.setOnLongClickListener(view -> {
            debugView(view);
            return true;
        });
        getTitleBar().getCenterView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Outside debug builds this returns false, leaving the long press unconsumed and
                // doing nothing.
                if (!Utils.isDebug()) {
                    return false;
                }

                // Request code 100 is the value onActivityResult checks for on return.
                MagicBoxActivity.startActivityWithResult(context,100, new String[]{"接口日志"});
                return true;
            }
        });
    }

    private void initData() {
        calcCacheSize();
    }

    // 计算缓存大小
    private void calcCacheSize() {
        try {
            // Sums the internal cache, code cache and external cache directory sizes, then formats
            // the total with two decimal places in the best-fitting unit.
            String cacheSizeStr = ConvertUtils.byte2FitMemorySize(
                    FileUtils.getLength(getCacheDir()) +
                            FileUtils.getLength(getCodeCacheDir()) +
                            FileUtils.getLength(getExternalCacheDir()),
                    2
            );
            binding.tvCacheSize.setText(cacheSizeStr);
        } catch (Exception e) {
            // On failure the label keeps whatever text it had before.
            e.printStackTrace();
        }
    }

    private void debugView(View view) {
        // Shows a device info popup anchored to the view that was long-pressed.
        new DeviceInfoPopup(this).showPopupWindow(view);
    }

    public void onViewClick(View view) {
        // Taps that FastDoubleClick reports as rapid repeats are dropped. Each branch below
        // returns, so one tap runs at most one action.
        if (FastDoubleClick.isViewFastDoubleClick(view)) {
            return;
        }
        if (view.getId() == R.id.tvLogout) { // 退出登录
            // The confirmation dialog is built once and kept in logoutDialog for later taps. Its
            // right button runs the logout.
            if (null == logoutDialog) {
                logoutDialog = new AppDialog.Builder(this)
                        .setTitle("提示")
                        .setContent("是否确认退出登录")
                        .setRightButton(v -> UplusUtils.INSTANCE.logout())
                        .create();
            }
            // The isShowing check stops a second tap from showing the same dialog twice.
            if (!logoutDialog.isShowing()) {
                logoutDialog.show();
            }
            return;
        }
        if (view.getId() == R.id.ll_setting_about_me) { // 关于我们
            ARouter.getInstance()
                    .build("/user/AboutUsActivity")
                    .navigation();
            return;
        }
        if (view.getId() == R.id.ll_setting_user_agreement) { // 用户协议
            ARouter.getInstance()
                    .build("/user/BrowserActivity")
                    .withString("url", "https://cdn.vendor.example/user_document.html")
                    .withString("title", getString(R.string.user_agreement))
                    .navigation();

            return;
        }
        if (view.getId() == R.id.ll_setting_privacy_policy) { // 隐私政策
            ARouter.getInstance()
                    .build("/user/BrowserActivity")
                    .withString("url", Dic.URL_PRIVACY_POLICY)
                    .withString("title", getString(R.string.privacy_policy))
                    .navigation();
            return;
        }
        if (view.getId() == R.id.ll_setting_system_permission) { // 权限设置
            ARouter.getInstance()
                    .build("/user/SystemPermissionSettingActivity")
                    .navigation();
            return;
        }
        if (view.getId() == R.id.llAccountSafe) { // 账号安全
            ARouter.getInstance()
                    .build("/user/AccountSafeActivity")
                    .navigation();
            return;
        }
        if (view.getId() == R.id.ll_setting_personal_information) { // 个人信息
            ARouter.getInstance()
                    .build("/user/BrowserActivity")
                    .withString("url", "https://cdn.vendor.example/info_use_list.html")
                    .withString("title", getString(R.string.app_personal_information))
                    .navigation();
            return;
        }
        if (view.getId() == R.id.ll_setting_sdk_information) { // 第三方共享信息
            ARouter.getInstance()
                    .build("/user/BrowserActivity")
                    .withString("url", Dic.URL_SDK_SHARE_INFORMATION)
                    .withString("title", getString(R.string.app_sdk_share_information))
                    .navigation();
            return;
        }
        if (view.getId() == R.id.ll_setting_check_update) { // 检查更新
            // The result arrives asynchronously in UpdateResult.onResult, which decides whether
            // any dialog is shown.
            viewModel.checkUpdate(this, new UpdateResult());
            return;
        }
        if (view.getId() == R.id.ll_setting_clear_cache) { // 清除缓存
            // Internal cache, external cache and the code cache directory are cleared, matching
            // the three directories calcCacheSize adds up, so the recomputed label reflects the
            // cleanup.
            CleanUtils.cleanInternalCache();
            CleanUtils.cleanExternalCache();
            CleanUtils.cleanCustomDir(this.getCodeCacheDir().toString());
            calcCacheSize();
            return;
        }
        if (view.getId() == R.id.ll_platform_qualification) {// 平台资质
            ARouter.getInstance().build("/user/PlatformQualificationActivity").navigation();
        }
    }

    private void downloadAndNotify(VersionUpdateResponse versionUpdateResponse) {
        // The flag is reset first, so a market jump or an exception before the download starts
        // leaves it false for the caller.
        downloadStarted = false;
        try {
            boolean jumpToMarket = false;
            String[] packageNames = getResources().getStringArray(R.array.market_package_name);
            // Market packages are tried in resource-array order. The first one that is available
            // gets a details-page intent for this app's own package, pinned to that market with
            // setPackage, and the loop stops.
            for (String packageName : packageNames) {
                if (Utils.isMarketAvailable(this, packageName)) {
                    Uri uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName());
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    it.setPackage(packageName);
                    startActivity(it);
                    jumpToMarket = true;
                    break;
                }
            }
            // The in-app download runs only when no listed market is available. The flag is set
            // right after the download call, before the notification is posted.
            if (!jumpToMarket) {
                ToastUtils.showLong(R.string.download_update_tip);
                viewModel.download(versionUpdateResponse.getDowloadUrl(), versionUpdateResponse.getVersionNo(), new ProgressListener());
                downloadStarted = true;
                // 显示下载进度通知
                NotificationUtils.notify(viewModel.updateNotificationId,
                        new NotificationUtils.ChannelConfig(
                                com.blankj.utilcode.util.Utils.getApp().getPackageName(),
                                com.blankj.utilcode.util.Utils.getApp().getPackageName(),
                                NotificationManager.IMPORTANCE_MIN),
                        (com.blankj.utilcode.util.Utils.Consumer<NotificationCompat.Builder>) builder -> builder.setSmallIcon(R.mipmap.logo)
                                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo))
                                .setContentTitle("应用更新中...")
                                .setContentText("下载进度:0%")
                                .setProgress(100, 0, false)
                                .setAutoCancel(true)
                                .setOnlyAlertOnce(true)
                );
            }
        } catch (Exception e) {
            // Exceptions are only logged; downloadStarted keeps whatever value it reached before
            // the failure.
            e.printStackTrace();
        }
    }

    // 检查更新结果回调
    private class UpdateResult implements SettingModel.UpdateResultListener {
        @Override
        public void onResult(VersionUpdateResponse result) {
            // A flag of 0 means no newer version, so only a toast is shown.
            if (result.getFlag() == 0) {
                ToastUtils.showLong("暂未发现新版本");
                return;
            }
            View view = LayoutInflater.from(SettingActivity.this).inflate(R.layout.dialog_version_update,null);
            TextView tvVersionCode = view.findViewById(R.id.tvVersionCode);
            tvVersionCode.setText(String.format(getString(R.string.update_version_code), result.getVersionNo()));
            TextView tvDesc = view.findViewById(R.id.tvDesc);
            // An empty or null description is shown as blank text.
            tvDesc.setText(TextUtils.isEmpty(result.getVersionDescription()) ? "" : result.getVersionDescription());

            // Update type 0 is the mandatory case. The dialog cannot be dismissed by back or
            // outside touch, and the ignore button is hidden.
            if (result.getUpdateType() == 0) { // 不可取消
                // The dialog is attached to the current top activity and sized to 80% of the
                // screen width, for example 864 px on a 1080 px wide screen.
                AppDialog dialog = new AppDialog.Builder(ActivityUtils.getTopActivity())
                        .addAllDialogView(view)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setCenterDialogWidth((int) (ScreenUtils.getScreenWidth() * 0.8))
                        .create();
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                // Listeners are set after show(), but they act on the same inflated view, so they
                // still take effect.
                view.findViewById(R.id.btIgnore).setVisibility(View.GONE);
                view.findViewById(R.id.btUpdate).setOnClickListener(view1 -> {
                    // The storage permission request emits true when granted. Without a valid
                    // download URL the tap does nothing.
                    PermissionsHelper.checkStorage(SettingActivity.this)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        if (!ValidUtils.isValid(result.getDowloadUrl())) {
                                            return;
                                        }
                                        downloadAndNotify(result);
                                        // The button is locked to show progress only when an
                                        // in-app download began. After a market jump it stays
                                        // usable, and since this dialog cannot be closed, the user
                                        // can tap it again.
                                        if (downloadStarted) {
                                            view.findViewById(R.id.btUpdate).setEnabled(false);
                                            ((TextView) view.findViewById(R.id.btUpdate)).setText("下载中...");
                                        }
                                    } else {
                                        ToastUtils.showLong(getString(R.string.permission_deny_storage_tip));
                                    }
                                }
                            });
                });
            } else {// 可取消
                // Optional update: setCancelable is not called here, and the ignore button is
                // shown and closes the dialog.
                AppDialog dialog = new AppDialog.Builder(ActivityUtils.getTopActivity())
                        .addAllDialogView(view)
                        .setCanceledOnTouchOutside(false)
                        .setCenterDialogWidth((int) (ScreenUtils.getScreenWidth() * 0.8))
                        .create();
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                view.findViewById(R.id.btIgnore).setVisibility(View.VISIBLE);
                view.findViewById(R.id.btIgnore).setOnClickListener(view1 -> {
                    dialog.dismiss();
                });
                view.findViewById(R.id.btUpdate).setOnClickListener(view1 -> {
                    PermissionsHelper.checkStorage(SettingActivity.this)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        if (!ValidUtils.isValid(result.getDowloadUrl())) {
                                            return;
                                        }
                                        downloadAndNotify(result);
                                        // The dialog is dismissed after the download or market
                                        // jump, whichever path downloadAndNotify took.
                                        dialog.dismiss();
                                    } else {
                                        ToastUtils.showLong(getString(R.string.permission_deny_storage_tip));
                                    }
                                }
                            });
                });
            }
        }
    }

    // 下载进度监听器
    private class ProgressListener implements ProgressResponseBody.ProgressListener {
        @Override
        public void update(long bytesRead, long contentLength, boolean done) {
            // Progress is a whole percentage truncated toward zero. For example, 512 of 2048 bytes
            // gives 0.25 × 100 = 25.
            final int progress = (int) (Double.valueOf(bytesRead) / Double.valueOf(contentLength) * 100);
            // Reuses the same id and channel as the initial notification, so each call replaces
            // it. Null sound and vibration, together with setOnlyAlertOnce, keep the repeated
            // updates silent.
            NotificationUtils.notify(viewModel.updateNotificationId,
                    new NotificationUtils.ChannelConfig(
                            com.blankj.utilcode.util.Utils.getApp().getPackageName(),
                            com.blankj.utilcode.util.Utils.getApp().getPackageName(),
                            NotificationManager.IMPORTANCE_MIN),
                    new com.blankj.utilcode.util.Utils.Consumer<NotificationCompat.Builder>() {
                        @Override
                        public void accept(NotificationCompat.Builder builder) {
                            builder.setSmallIcon(R.mipmap.logo)
                                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo))
                                    .setContentTitle("应用更新中...")
                                    .setContentText("下载进度:" + progress + "%")
                                    .setProgress(100, progress, false)
                                    .setSound(null)
                                    .setVibrate(null)
                                    .setOnlyAlertOnce(true)
                                    .setAutoCancel(true);
                        }
                    }
            );
            // When the download finishes, the notification is removed entirely rather than left at
            // 100%.
            if (done) { // 下载完成，取消通知
                NotificationUtils.cancel(viewModel.updateNotificationId);
            }
        }
    }

    @Override
    protected boolean registerEventBus() {
        // Returns true to the base class hook for event bus registration.
        return true;
    }

    /**
     * Created on the first logout tap and reused afterwards.
     */
    private AppDialog logoutDialog;

    /**
     * Written by downloadAndNotify and read by the mandatory-update dialog immediately after that
     * call returns.
     */
    private boolean downloadStarted;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the debug tool launched from the title long press uses request code 100. A result
        // code of 100 from it opens the network monitor screen.
        if (requestCode == 100) {
            if (resultCode == 100) {
                ARouter.getInstance()
                        .build("/user/NetworkMonitorActivity")
                        .navigation();
            }
        }
    }
}
