/*
 * Runs the app's main screen: a bottom menu grid whose tabs each name a fragment route, shown in
 * one container by hiding every known fragment and then showing or adding the chosen one. On a
 * fresh start it waits for the view model's menu config, selects the first tab or one named by an
 * intent extra, binds listeners and then runs the startup work: health-info check, version check,
 * welcome image, IM setup and an optional post-login jump. After recreation it removes the
 * fragments the manager restored, rebuilds the menu and reopens the saved tag and position, but
 * does not repeat that startup work. UpdateResult turns a version response into an update dialog
 * whose update button either opens a store app or starts an in-app download that ProgressListener
 * reports as a notification. Debug builds also open a server-address dialog on shaking, and back
 * must be pressed twice within two seconds to exit.
 */
package com.telravex.module.user.view.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.telravex.common.helper.PermissionsHelper;
import com.telravex.common.net.ProgressResponseBody;
import com.telravex.common.profile.NetworkUrlRepository;
import com.telravex.common.widget.dialog.AppDialog;
import com.telravex.common.widget.dialog.OnButtonClickListener;
import com.telravex.common.widget.dialog.PermissionTipDialog;
import com.telravex.kernel.base.BaseApplication;
import com.telravex.kernel.base.BaseFragment;
import com.telravex.kernel.base.BaseFullScreenActivity;
import com.telravex.kernel.event.Event;
import com.telravex.kernel.utils.ARouterUtils;
import com.telravex.kernel.utils.DateUtils;
import com.telravex.kernel.utils.JsonUtils;
import com.telravex.kernel.utils.L;
import com.telravex.kernel.utils.LocationUtils;
import com.telravex.kernel.utils.Utils;
import com.telravex.kernel.utils.ValidUtils;
import com.telravex.module.user.R;
import com.telravex.module.user.bean.MainBottomMenuBean;
import com.telravex.module.user.common.ReportPoint;
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent;
import com.telravex.module.user.databinding.DialogHealthAdvisorBinding;
import com.telravex.module.user.databinding.MainActivityMainBinding;
import com.telravex.module.user.net.response.VersionUpdateResponse;
import com.telravex.module.user.repository.UserRepository;
import com.telravex.module.user.slave.ReportStatisticsApi;
import com.telravex.module.user.slave.ShakeUtils;
import com.telravex.module.user.slave.UplusUtils;
import com.telravex.module.user.view.adapter.MainMenuAdapter;
import com.telravex.module.user.viewmodel.MainViewModel;
import com.telravex.sdkbiz.client.ImClient;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 说明：首页
 */
@Route(path = "/main/MainActivity")
public class MainActivity extends BaseFullScreenActivity<MainViewModel, MainActivityMainBinding> implements ShakeUtils.OnShakeListener {

    /**
     * Set in onCreate before any use; changeFragment, hideFragment and onActivityResult all work
     * through it.
     */
    public FragmentManager fragmentManager;
    /**
     * Fragments this instance added through changeFragment, in order of creation; hideFragment
     * hides every entry before the next tab is shown, so a fragment not listed here would stay
     * visible.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Null until the menu config callback builds it; initListener dereferences it, so it is only
     * called from inside those callbacks.
     */
    private MainMenuAdapter menuAdapter;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always count as more than 2000 ms ago.
     */
    private long mExitTime;
    private final ShakeUtils mShakeUtils = ShakeUtils.getInstance();
    /**
     * Bundle keys under which onSaveInstanceState stores the current tag and position for onCreate
     * to read back.
     */
    private final String FRAGMENT_TAG_KEY = "FRAGMENT_TAG_KEY";
    private final String FRAGMENT_POSITION_KEY = "FRAGMENT_POSITION_KEY";
    /**
     * Route path passed to the latest changeFragment call, stored even when no fragment could be
     * built for it.
     */
    private String currentFragmentTag = "";
    /**
     * Only menu taps update this, so a tab chosen by default or by the SELECT_TAB_NAME extra is
     * saved as 0 unless the user tapped a tab.
     */
    private int currentFragmentPosition = 0;

    /**
     * Callback given to viewModel.checkUpdate; it decides from the flag and the update type
     * whether to build a dialog, and for types 1 and 2 whether the user already dismissed this
     * version.
     */
    private class UpdateResult implements MainViewModel.UpdateResultListener {

        @Override
        public void onResult(VersionUpdateResponse versionUpdateResponse) {
            // A flag of 0 ends here with no dialog.
            if(versionUpdateResponse.getFlag() == 0){
                return;
            }

            // Type 3 shows nothing either; type 0 takes the non-cancelable branch below, and types
            // 1 and 2 take the dismissible one.
            if(versionUpdateResponse.getUpdateType() == 3){
                return;
            }

            // One view is inflated per response and reused by whichever branch runs; every button
            // lookup below goes through it.
            View updateView = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_version_update, null);
            TextView tvVersionCode = updateView.findViewById(R.id.tvVersionCode);
            tvVersionCode.setText(String.format(getString(R.string.update_version_code), versionUpdateResponse.getVersionNo()));
            TextView tvDesc = updateView.findViewById(R.id.tvDesc);
            // A null or empty description is shown as a blank text.
            tvDesc.setText(TextUtils.isEmpty(versionUpdateResponse.getVersionDescription()) ? "" : versionUpdateResponse.getVersionDescription());

            // Type 0: the dialog ignores back and outside touches and hides the ignore button, so
            // tapping update is the only action left.
            if(versionUpdateResponse.getUpdateType() == 0){
                //强制更新
                AppDialog.Builder builder = new AppDialog.Builder(ActivityUtils.getTopActivity())
                        .addAllDialogView(updateView)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setCenterDialogWidth((int)(ScreenUtils.getScreenWidth() * 0.8));
                // Kept in a field so showHealthAdvisorDialog can avoid opening over a visible
                // update dialog.
                updateDialog = builder.create();
                if(!updateDialog.isShowing()){
                    updateDialog.show();
                }
                updateView.findViewById(R.id.btIgnore).setVisibility(View.GONE);
                // With storage permission and a valid URL this starts the update; only when an
                // in-app download began is the button disabled and relabelled, since the dialog
                // cannot be closed here.
                updateView.findViewById(R.id.btUpdate).setOnClickListener(view -> {
                    if(XXPermissions.isHasPermission(MainActivity.this, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)){
                        if(!ValidUtils.isValid(versionUpdateResponse.getDowloadUrl())) return ;
                        downloadAndNotify(versionUpdateResponse);
                        if (downloadStarted) {
                            updateView.findViewById(R.id.btUpdate).setEnabled(false);
                            ((TextView)updateView.findViewById(R.id.btUpdate)).setText("下载中...");
                        }
                    }else {
                        // The stored flag becomes true once the user confirms the tip dialog, so
                        // the runtime request is made at most once; afterwards a refusal only
                        // produces a toast.
                        if (!SPUtils.getInstance().getBoolean("PERMISSION_STORAGE_APPLY_KEY")) {
                            // The tip dialog is created on first need and reused by later clicks
                            // in either branch.
                            if (Objects.isNull(permissionDialog)) {
                                permissionDialog = new PermissionTipDialog(MainActivity.this, "文件存储访问权限",
                                        "版本升级需要访问您的文件存储权限", new OnButtonClickListener() {
                                    @Override
                                    public void onClick(String content) {
                                        permissionDialog.dismiss();
                                        SPUtils.getInstance().put("PERMISSION_STORAGE_APPLY_KEY", true);
                                        // The granted/denied result arrives as a Boolean; on grant
                                        // the same valid-URL, download and relabel steps run as in
                                        // the direct path.
                                        PermissionsHelper.checkPermissions(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean aBoolean) throws Exception {
                                                        if (aBoolean) {
                                                            if (!ValidUtils.isValid(versionUpdateResponse.getDowloadUrl())) return;
                                                            downloadAndNotify(versionUpdateResponse);
                                                            if (downloadStarted) {
                                                                updateView.findViewById(R.id.btUpdate).setEnabled(false);
                                                                ((TextView)updateView.findViewById(R.id.btUpdate)).setText("下载中...");
                                                            }
                                                        } else {
                                                            ToastUtils.showLong(getString(R.string.permission_deny_storage_tip));
                                                        }
                                                    }
                                                });
                                    }
                                });
                            }
                            permissionDialog.show();
                        }else {
                            ToastUtils.showLong(getString(R.string.permission_deny_storage_tip));
                        }
                    }
                });
            }else {
                //建议更新或者现在一定程度更新
                if(versionUpdateResponse.getUpdateType() == 2){
                    //建议更新
                    if(TextUtils.equals(SPUtils.getInstance().getString("UPDATE_WEAK_TIP_VERSION_KEY"), versionUpdateResponse.getVersionNo())){
                        return ;
                    }
                }else if(versionUpdateResponse.getUpdateType() == 1){
                    //现在一定程度的更新
                    String str = SPUtils.getInstance().getString("UPDATE_STRONG_TIP_VERSION_KEY");
                    if(!TextUtils.isEmpty(str)){
                        // The value read here is the one written by the ignore handler below,
                        // which always joins version and date with one comma.
                        String oldVersion = str.split(",")[0];
                        String oldDate = str.split(",")[1];
                        if (TextUtils.equals(oldVersion, versionUpdateResponse.getVersionNo()) && TextUtils.equals(oldDate, DateUtils.getCurrentDateStr())) {
                            return;
                        }
                    }
                }
                // Unlike the forced branch, setCancelable(false) is not called here; outside
                // touches still do not close it.
                AppDialog.Builder builder = new AppDialog.Builder(ActivityUtils.getTopActivity())
                        .addAllDialogView(updateView)
                        .setCanceledOnTouchOutside(false)
                        .setCenterDialogWidth((int)(ScreenUtils.getScreenWidth() * 0.8));
                updateDialog = builder.create();
                if(!updateDialog.isShowing()){
                    updateDialog.show();
                }
                // Ignore closes the dialog and records the suppression key matching the type, as
                // read back by the checks above.
                updateView.findViewById(R.id.btIgnore).setVisibility(View.VISIBLE);
                updateView.findViewById(R.id.btIgnore).setOnClickListener(view -> {
                    updateDialog.dismiss();
                    if(versionUpdateResponse.getUpdateType() == 2){
                        //建议更新
                        SPUtils.getInstance().put("UPDATE_WEAK_TIP_VERSION_KEY", versionUpdateResponse.getVersionNo());
                    }else if(versionUpdateResponse.getUpdateType() == 1){
                        //现在一定程度的更新
                        SPUtils.getInstance().put("UPDATE_STRONG_TIP_VERSION_KEY", versionUpdateResponse.getVersionNo() + "," + DateUtils.getCurrentDateStr());
                    }
                });
                // Here the dialog is dismissed right after downloadAndNotify, whether it opened a
                // store or started a download, so downloadStarted is not consulted.
                updateView.findViewById(R.id.btUpdate).setOnClickListener(view -> {
                    if(XXPermissions.isHasPermission(MainActivity.this, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)){
                        if(!ValidUtils.isValid(versionUpdateResponse.getDowloadUrl())) return ;
                        downloadAndNotify(versionUpdateResponse);
                        updateDialog.dismiss();
                    }else {
                        if (!SPUtils.getInstance().getBoolean("PERMISSION_STORAGE_APPLY_KEY")) {
                            if (Objects.isNull(permissionDialog)) {
                                permissionDialog = new PermissionTipDialog(MainActivity.this, "文件存储访问权限",
                                        "版本升级需要访问您的文件存储权限", new OnButtonClickListener() {
                                    @Override
                                    public void onClick(String content) {
                                        permissionDialog.dismiss();
                                        SPUtils.getInstance().put("PERMISSION_STORAGE_APPLY_KEY", true);
                                        PermissionsHelper.checkPermissions(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean aBoolean) throws Exception {
                                                        if (aBoolean) {
                                                            if (!ValidUtils.isValid(versionUpdateResponse.getDowloadUrl())) return;
                                                            downloadAndNotify(versionUpdateResponse);
                                                            updateDialog.dismiss();
                                                        } else {
                                                            ToastUtils.showLong(getString(R.string.permission_deny_storage_tip));
                                                        }
                                                    }
                                                });
                                    }
                                });
                            }
                            permissionDialog.show();
                        } else {
                            ToastUtils.showLong(getString(R.string.permission_deny_storage_tip));
                        }
                    }
                });
            }
        }
    }

    /**
     * Listener handed to viewModel.download; each update recomputes the percentage and reposts the
     * notification under the view model's update id, so every call replaces the previous one.
     */
    private class ProgressListener implements ProgressResponseBody.ProgressListener {

        @Override
        public void update(long bytesRead, long contentLength, boolean done) {
            // Converting to double avoids integer division, and the cast truncates: 512 of 2048
            // bytes gives 25, and 2047 of 2048 gives 99, not 100.
            int progress = (int) ((Double.valueOf(bytesRead) / Double.valueOf(contentLength)) * 100);
            // The channel id and name are both the package name, at minimum importance.
            NotificationUtils.notify(viewModel.getUpdateNotificationId(), new NotificationUtils.ChannelConfig(com.blankj.utilcode.util.Utils.getApp().getPackageName(),
                    com.blankj.utilcode.util.Utils.getApp().getPackageName(), NotificationManager.IMPORTANCE_MIN), new com.blankj.utilcode.util.Utils.Consumer<NotificationCompat.Builder>() {
                @Override
                public void accept(NotificationCompat.Builder builder) {
                    // setOnlyAlertOnce keeps the frequent reposts under one id from alerting again
                    // each time.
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
            });
            // On completion the notification is removed rather than shown at 100%.
            if(done){
                NotificationUtils.cancel(viewModel.getUpdateNotificationId());
            }
        }
    }
    /**
     * Left empty; the screen is built in onCreate and the menu config callbacks instead.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_main;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        // After recreation the manager has already restored the old fragments; removing them lets
        // changeFragment build fresh ones that mFragmentList tracks, which is why the list is
        // cleared too.
        if (savedInstanceState != null){
            // Failures while removing are printed and ignored so the restore path still continues.
            try {
                List<Fragment> fragments = fragmentManager.getFragments();
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            mFragmentList.clear();
            // The saved tag is reopened 500 ms later on the main thread; the Bundle is captured
            // through the final parameter.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String tag =savedInstanceState.getString(FRAGMENT_TAG_KEY);
                    changeFragment(tag);
                }
            },500);
           // On the restore path the menu is rebuilt and the saved position selected, and
           // initListener runs, but initData does not, so the update check, IM setup and
           // post-login jump are not repeated.
           viewModel.getMenuConfig(this, new MainViewModel.MenuConfigListener() {
               @Override
               public void menuConfig(List<String> showMenus) {
                   if(!ValidUtils.isValid(showMenus)) return ;
                   List<MainBottomMenuBean> menuList = viewModel.getMainMenuList(showMenus);
                   // The adapter is normally still null in a new instance; the else branch swaps
                   // in the new list and rebuilds the grid.
                   if (menuAdapter == null) {
                       menuAdapter = new MainMenuAdapter(MainActivity.this, menuList);
                       binding.rvMenu.setAdapter(menuAdapter);
                       // The span count equals the number of items, so all tabs sit in one row.
                       binding.rvMenu.setLayoutManager(new GridLayoutManager(MainActivity.this, menuList.size(), LinearLayoutManager.VERTICAL, false));
                   } else {
                       menuAdapter.setList(menuList);
                       binding.rvMenu.setLayoutManager(new GridLayoutManager(MainActivity.this, menuList.size(), LinearLayoutManager.VERTICAL, false));
                   }
                   // getInt returns 0 when the key is absent, which selects the first tab.
                   int position = savedInstanceState.getInt(FRAGMENT_POSITION_KEY);
                   for(int i = 0; i < menuAdapter.getData().size(); i++){
                       menuAdapter.getData().get(i).setSelect(i == position);
                   }
                   menuAdapter.notifyDataSetChanged();
                   initListener();
               }
           });
        }else {
            realInitView();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Saves the route tag and tab position that onCreate's restore path reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(FRAGMENT_TAG_KEY, currentFragmentTag);
        outState.putInt(FRAGMENT_POSITION_KEY, currentFragmentPosition);
    }

    /**
     * Fresh-start path: waits for the menu config before showing any fragment, then binds
     * listeners and runs startup data loading in that order.
     */
    private void realInitView(){
        viewModel.getMenuConfig(this, new MainViewModel.MenuConfigListener() {
            @Override
            public void menuConfig(List<String> showMenus) {
                // A null or invalid config stops here, so no fragment, listener or initData runs.
                if(!ValidUtils.isValid(showMenus)) return ;
                List<MainBottomMenuBean> menuList = viewModel.getMainMenuList(showMenus);
                // The first item is selected and its fragment shown before the adapter is
                // attached.
                if(menuList.size() > 0){
                    menuList.get(0).setSelect(true);
                    changeFragment(menuList.get(0).getRoutePath());
                }
                menuAdapter = new MainMenuAdapter(MainActivity.this, menuList);
                binding.rvMenu.setAdapter(menuAdapter);
                binding.rvMenu.setLayoutManager(new GridLayoutManager(MainActivity.this, menuList.size(), LinearLayoutManager.VERTICAL, false));

                //指定跳转tab
                String selectTabName = getIntent().getStringExtra("SELECT_TAB_NAME");
                // When SELECT_TAB_NAME matches an item's route, that fragment is shown on top and
                // becomes the only selected item; if nothing matches, every item ends deselected
                // while the first fragment stays shown.
                if(!TextUtils.isEmpty(selectTabName)){
                    for(MainBottomMenuBean bottomMenuBean : menuAdapter.getData()){
                        if(TextUtils.equals(bottomMenuBean.getRoutePath(), selectTabName)){
                            changeFragment(selectTabName);
                            bottomMenuBean.setSelect(true);
                        }else {
                            bottomMenuBean.setSelect(false);
                        }
                    }
                    menuAdapter.notifyDataSetChanged();
                }

                // Both calls need menuAdapter, which is only set at this point.
                initListener();
                initData();
            }
        });

        //把极光的注册ID广播给接收器
        Intent intent = new Intent(AppUtils.getAppPackageName() + ".registrationId");
        intent.putExtra("rid", JPushInterface.getRegistrationID(this));
        // The explicit component limits the broadcast to that receiver class in this package; it
        // is sent immediately, not after the menu callback.
        intent.setComponent(new ComponentName(AppUtils.getAppPackageName(), "com.telravex.module.user.receiver.JPushRegistrationReceiver"));
        sendBroadcast(intent);
    }

    /**
     * Called once per creation path after menuAdapter exists.
     */
    private void initListener(){
        // Shake detection is bound only in debug builds; onDestroy unbinds it in every build.
        if (Utils.isDebug()) {
            mShakeUtils.bindShakeListener(this);
        }
        // A tap deselects all items, selects the tapped one, records its position for state
        // saving, shows its fragment and reports the click.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            for(MainBottomMenuBean menuBean : menuAdapter.getData()){
                menuBean.setSelect(false);
            }
            currentFragmentPosition = position;
            menuAdapter.getData().get(position).setSelect(true);
            menuAdapter.notifyDataSetChanged();
            changeFragment(menuAdapter.getData().get(position).getRoutePath());

            // The event index is the route's position in this fixed list, e.g.
            // "/user/ShopFragment" gives 2; a route not in the list gives -1, which the switch
            // ignores.
            reportPointAgent(Arrays.asList("/user/MainFragment", "/user/InformationChannelFragment", "/user/ShopFragment", "/user/UserFragment").indexOf(menuAdapter.getData().get(position).getRoutePath()));
        });

        // A negative user status from the view model opens the health advisor dialog; a null or
        // invalid value does not.
        viewModel.getUserStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if(ValidUtils.isValid(integer) && integer < 0){
                    showHealthAdvisorDialog();
                }
            }
        });
    }

    /**
     * Wraps reporting so a failure is only logged and never disturbs tab switching.
     */
    private void reportPointAgent(int position){

        try{
            // The tapped tab by its page: 0 home, 1 information, 2 mall, 3 mine. Other
            // positions are not reported.
            switch (position){
                case 0:
                    reportPoint(ReportPoint.APP_MENU_HOME);
                    break;
                case 1:
                    reportPoint(ReportPoint.APP_MENU_INFORMATION);
                    break;
                case 2:
                    reportPoint(ReportPoint.APP_MENU_MALL);
                    break;
                case 3:
                    reportPoint(ReportPoint.APP_MENU_MINE);
                    break;
                default:
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
            L.e("埋点失败.%s", e.getMessage());
        }
    }

    /**
     * Sends one click event whose single extra field, entry_time, is the current epoch time in
     * milliseconds as a string.
     */
    private void reportPoint(ReportPoint mode){
        Map<String,String> incidental = new HashMap<>(1);
        incidental.put("entry_time",""+System.currentTimeMillis() );
        ReportStatisticsApi.INSTANCE.reportClickPoint(new StatisticsLabelAgent().setMode(mode).setIncidental(incidental));
    }

    /**
     * Runs only on the fresh-start path, once the menu config has arrived.
     */
    private void initData() {
        viewModel.checkUserHealthInfo(this, false);
        viewModel.checkUpdate(new UpdateResult());
        viewModel.getWelcomeImg();
        initIM();
        handleAfterLoginUrl();
    }

    private void initIM(){
        // The IM app id and key are picked by the same debug flag that enables shake detection.
        int appId = Utils.isDebug() ? 1400482204 : 1400531145;
        String appKey = Utils.isDebug() ? "YOUR_DEBUG_IM_SECRET_KEY" : "YOUR_RELEASE_IM_SECRET_KEY";
        ImClient.Companion.init(this, appId, appKey, null, null);
    }

    /**
     * Reads a JSON string from the intent whose otherParam field holds a second JSON string; only
     * actionType "3" leads anywhere, and any missing field, bad JSON or null user info throws into
     * the catch below, ending the jump silently.
     */
    private void handleAfterLoginUrl(){
        try{
            if(!TextUtils.isEmpty(this.getIntent().getStringExtra("AFTER_LOGIN_JUMP_URL_KEY"))){
                JsonObject jsonObject = JsonUtils.getJsonObject(this.getIntent().getStringExtra("AFTER_LOGIN_JUMP_URL_KEY"));
                JsonObject otherParam = JsonUtils.getJsonObject(jsonObject.get("otherParam").getAsString());
                // jumpType is read before the actionType switch, so a missing jumpType aborts even
                // for other action types.
                String jumpType = otherParam.get("jumpType").getAsString();
                String actionType = jsonObject.get("actionType").getAsString();
                switch (actionType){
                    case "3":
                        // When both companyId and channelCode are present and non-empty, the jump
                        // needs them to match the logged-in user, and a mismatch does nothing;
                        // otherwise only jumpType "6" acts.
                        if(otherParam.has("companyId") && otherParam.has("channelCode") && !TextUtils.isEmpty(otherParam.get("companyId").getAsString()) && !TextUtils.isEmpty(otherParam.get("channelCode").getAsString())){
                            if(UserRepository.i().getUserInfo().getCompanyId().equals(otherParam.get("companyId").getAsString()) && UserRepository.i().getUserInfo().getChannelcode().equals(otherParam.get("channelCode").getAsString())){
                                // Types 1 to 4 append the user id as ecsid to androidPath, e.g.
                                // "path?a=1" becomes "path?a=1&ecsid=<id>".
                                if(jumpType.equals("1") || jumpType.equals("2") || jumpType.equals("3") || jumpType.equals("4")){
                                    String url = jsonObject.get("androidPath").getAsString() + "&ecsid=" + UserRepository.i().getUserInfo().getId();
                                    // With location permission the browser opens only from the
                                    // location callback, with longitude, latitude and address
                                    // appended; without it the page opens at once without them.
                                    if(XXPermissions.isHasPermission(context, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
                                        String finalDestinationUrl = url;
                                        LocationUtils.Companion.startLocation(new AMapLocationListener() {
                                            @Override
                                            public void onLocationChanged(AMapLocation aMapLocation) {
                                                ARouter.getInstance()
                                                        .build("/user/BrowserActivity")
                                                        .withString("url", finalDestinationUrl + "&longitude=" + aMapLocation.getLongitude() + "&latitude=" + aMapLocation.getLatitude() + "&locationAddressName=" + aMapLocation.getAddress())
                                                        .navigation();
                                            }
                                        });
                                    }else{
                                        ARouter.getInstance()
                                                .build("/user/BrowserActivity")
                                                .withString("url", url)
                                                .navigation();
                                    }
                                }else if(jumpType.equals("5")){
                                    // Type 5 appends the user id plus fixed channel parameters,
                                    // then follows the same location-or-not rule.
                                    String url = jsonObject.get("androidPath").getAsString() + "&ecsid=" + UserRepository.i().getUserInfo().getId() + "&channel=appMall&isApp=1&supportSubject=1";
                                    if(XXPermissions.isHasPermission(context, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
                                        String finalDestinationUrl = url;
                                        LocationUtils.Companion.startLocation(new AMapLocationListener() {
                                            @Override
                                            public void onLocationChanged(AMapLocation aMapLocation) {
                                                ARouter.getInstance()
                                                        .build("/user/BrowserActivity")
                                                        .withString("url", finalDestinationUrl + "&longitude=" + aMapLocation.getLongitude() + "&latitude=" + aMapLocation.getLatitude() + "&locationAddressName=" + aMapLocation.getAddress())
                                                        .navigation();
                                            }
                                        });
                                    }else{
                                        ARouter.getInstance()
                                                .build("/user/BrowserActivity")
                                                .withString("url", url)
                                                .navigation();
                                    }
                                }else if(!jumpType.equals("8")){
                                    ARouter.getInstance()
                                            .build("/user/BrowserActivity")
                                            .withString("url", jsonObject.get("androidPath").getAsString())
                                            .navigation();
                                }
                            }
                        }else{
                            if(jumpType.equals("6")){
                                //跳转到资讯板块
                                ARouter.getInstance()
                                        .build("/user/InformationDetailActivity")
                                        .withParcelable("INFORMATION_KEY", null)
                                        .withString("url", jsonObject.get("androidPath").getAsString())
                                        .withString("title", "资讯详情")
                                        .navigation();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the fragment for a route, using the route path as its fragment tag, so each route is
     * built at most once per activity and later calls just show it again; hiding and showing run
     * as two separate transactions committed with state loss allowed.
     */
    public void changeFragment(String routePath) {
        currentFragmentTag = routePath;
        hideFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(routePath);
        if (fragment != null) {
            fragmentTransaction.show(fragment);
        } else {
            BaseFragment baseFragment = ARouterUtils.getFragment(routePath);
            // When the route yields no fragment, all fragments stay hidden while
            // currentFragmentTag still holds the route.
            if(baseFragment == null){
                return ;
            }
            // Listing the new fragment here is what makes the next hideFragment call hide it.
            mFragmentList.add(baseFragment);
            fragmentTransaction.add(R.id.fl_context, baseFragment, routePath);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideFragment() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (Fragment fragment : mFragmentList) {
            fragmentTransaction.hide(fragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Set by UpdateResult; showHealthAdvisorDialog checks it to avoid stacking over a visible
     * update dialog.
     */
    private AppDialog updateDialog;
    private PermissionTipDialog permissionDialog;

    /**
     * The health advisor binding and dialog are built on first use and reused afterwards.
     */
    private DialogHealthAdvisorBinding healthAdvisorBinding;
    private AppDialog healthAdvisorDialog;

    /**
     * Does nothing once "do not remind" was chosen; click listeners are reattached on each call;
     * when an update dialog is showing, this call shows nothing and nothing is queued for later.
     */
    private void showHealthAdvisorDialog(){
        if(SPUtils.getInstance().getBoolean("DO_NOT_REMIND_HEALTH_ADVISOR", false)){
            return ;
        }
        if(!ValidUtils.isValid(healthAdvisorDialog)){
            healthAdvisorBinding = DialogHealthAdvisorBinding.inflate(LayoutInflater.from(this));
            healthAdvisorDialog = new AppDialog.Builder(this)
                    .addAllDialogView(healthAdvisorBinding.getRoot())
                    .setCenterDialogWidth((int)(ScreenUtils.getScreenWidth() * 0.8))
                    .create();
        }
        // Completing opens the health file screen without dismissing this dialog.
        healthAdvisorBinding.ivClose.setOnClickListener(view -> healthAdvisorDialog.dismiss());
        healthAdvisorBinding.btComplete.setOnClickListener(view -> {
            ARouter.getInstance().build("/user/HealthFileActivity").navigation();
        });
        healthAdvisorBinding.tvDoNotRemind.setOnClickListener(view -> {
            SPUtils.getInstance().put("DO_NOT_REMIND_HEALTH_ADVISOR", true);
            healthAdvisorDialog.dismiss();
        });
        if(!ValidUtils.isValid(updateDialog)){
            healthAdvisorDialog.show();
        }else{
            if(!updateDialog.isShowing()){
                healthAdvisorDialog.show();
            }
        }
    }

    /**
     * True only after downloadAndNotify has started an in-app download; false when a store app was
     * opened or an exception occurred.
     */
    private boolean downloadStarted;

    /**
     * Tries the store packages from market_package_name in order and opens the first one
     * Utils.isMarketAvailable accepts on this app's details page; only when none does is the
     * in-app download started with a 0% notification that ProgressListener then updates.
     */
    private void downloadAndNotify(VersionUpdateResponse versionUpdateResponse){
        downloadStarted = false;
        try{
            boolean isGoToMarket = false;
            String[] marketArray = getResources().getStringArray(R.array.market_package_name);
            for(String marketPackage : marketArray){
                if(Utils.isMarketAvailable(this, marketPackage)){
                    Uri uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK is added to the store intent before it is limited to that store
                    // package.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage(marketPackage);
                    startActivity(intent);
                    isGoToMarket = true;
                    break;
                }
            }
            if(isGoToMarket) return ;

            ToastUtils.showLong(R.string.download_update_tip);
            viewModel.download(versionUpdateResponse.getDowloadUrl(), versionUpdateResponse.getVersionNo(), new ProgressListener());
            // Set only after viewModel.download returned; if it throws, the flag stays false and
            // the forced dialog's button stays active.
            downloadStarted = true;
            // Uses the same notification id and channel as ProgressListener, so the first progress
            // update replaces this 0% entry.
            NotificationUtils.notify(viewModel.getUpdateNotificationId(), new NotificationUtils.ChannelConfig(com.blankj.utilcode.util.Utils.getApp().getPackageName(),
                    com.blankj.utilcode.util.Utils.getApp().getPackageName(), NotificationManager.IMPORTANCE_MIN), builder -> builder.setSmallIcon(R.mipmap.logo)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo))
                    .setContentTitle("应用更新中...")
                    .setContentText("下载进度:0%")
                    .setProgress(100, 0, false)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A back press more than 2000 ms after the last toast shows the toast again and restarts the
     * window; a press within it exits the whole app, e.g. presses at t and t+1500 exit, while
     * t+2500 only toasts; returning true keeps back from reaching super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if((System.currentTimeMillis()-mExitTime) > 2000){
                ToastUtils.showLong(getString(R.string.click_again_back));
                mExitTime = System.currentTimeMillis();
            } else {
                BaseApplication.i().exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs in every build, including ones where shake detection was never bound.
        mShakeUtils.unBindShakeListener(this);
    }

    /**
     * Debug-only address switcher: the current field starts with the stored URL, each choice label
     * copies its preset field into it, and save stores the text and relaunches the app so the new
     * address takes effect.
     */
    @Override
    public void onShake(double mValue) {
        View shakeView = View.inflate(context, R.layout.view_shake, null);
        AppDialog baseDialog = new AppDialog.Builder(this).addAllDialogView(shakeView).setCancelable(true)
                .setCenterDialogWidth((int) (ScreenUtils.getScreenWidth() * 0.8))
                .create();
        Button btnSave = shakeView.findViewById(R.id.btnSave);
        EditText etShakeTestAddress = shakeView.findViewById(R.id.etShakeTestAddress);
        EditText etShakeUatAddress = shakeView.findViewById(R.id.etShakeUatAddress);
        EditText etShakeCurrentAddress = shakeView.findViewById(R.id.etShakeCurrentAddress);
        TextView tvUatAddressChoice = shakeView.findViewById(R.id.tvUatAddressChoice);
        TextView tvTestAddressChoice = shakeView.findViewById(R.id.tvTestAddressChoice);

        etShakeCurrentAddress.setText(NetworkUrlRepository.get().getUrl());
        tvTestAddressChoice.setOnClickListener(v -> etShakeCurrentAddress.setText(etShakeTestAddress.getText().toString()));
        // Cursors go to the end of each field's prefilled text.
        etShakeTestAddress.setSelection(etShakeTestAddress.getText().toString().length());
        etShakeUatAddress.setSelection(etShakeUatAddress.getText().toString().length());
        etShakeCurrentAddress.setSelection(etShakeCurrentAddress.getText().toString().length());
        tvUatAddressChoice.setOnClickListener(v -> etShakeCurrentAddress.setText(etShakeUatAddress.getText().toString()));
        btnSave.setOnClickListener(v -> {
            String address = StringUtils.isEmpty(etShakeCurrentAddress.getText().toString()) ? "" : etShakeCurrentAddress.getText().toString() ;
            NetworkUrlRepository.get().saveUrl(address);
            baseDialog.dismiss();
            AppUtils.relaunchApp(true);
        });
        baseDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to every fragment the manager holds, hidden tabs included, so each
        // tab's fragment can handle results for requests it started.
        if (fragmentManager.getFragments() != null && fragmentManager.getFragments().size() > 0) {
            for (Fragment f:fragmentManager.getFragments()) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected boolean onlyActivity() {
        return false;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void onEventBus(Event<?> event) {
        super.onEventBus(event);
        // Only the logout action is handled here; every other event is left to the base class.
        switch (event.getAction()) {
            case "tc_app_logout":
                UplusUtils.INSTANCE.finishAllWithoutLogin();
                break;
        }
    }
}
