/*
 * Initialises the shared libraries once per process and exposes the application through the static
 * i() accessor. onCreate sets instance first, then starts the utility library, logger and router.
 * It then writes a fresh lifecycle key to preferences and installs a handler that routes uncaught
 * exceptions to the crash page. Location SDK consent lives apart in afterAgreementInit.
 */
package com.telravex.kernel.base;

import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.telravex.kernel.net.NetDataMonitor;
import com.telravex.kernel.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Application base: library set-up, the per-launch lifecycle key, the crash screen, and the SDKs that may
 * start only after the privacy agreement (afterAgreementInit).
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    //网络请求监控记录
    private final List<NetDataMonitor> netDataMonitorList = new ArrayList<>();

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApplication i() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Must come before the SPUtils and ActivityUtils calls, which depend on the application
        // given to the utility library.
        com.blankj.utilcode.util.Utils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        if (Utils.isDebug()) {
            // ARouter's debug switches take effect only when they are set before ARouter.init.
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        // 应用全局的生命周期flag，每次启动一个新值
        SPUtils.getInstance().put("APPLICATION_LIFECYCLE_GEN_KEY", UUID.randomUUID().toString().replace("-", ""), true);
        // 未捕获的异常交给崩溃页面显示
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            ARouter.getInstance().build("/common/crashActivity")
                    .withString("", Log.getStackTraceString(e))
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
            // The process is killed right after navigating, so the handler never returns to the
            // thread that crashed.
            Process.killProcess(Process.myPid());
        });
    }

    /**
     * 同意隐私协议后才能初始化的SDK
     */
    public void afterAgreementInit() {
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
    }

    public void exitApp() {
        ActivityUtils.finishAllActivities();
        // Activities are finished before the process is killed.
        Process.killProcess(Process.myPid());
    }

    public List<NetDataMonitor> getNetDataMonitorList() {
        // Returns the live list, not a copy; callers add and read records on it directly, and
        // ArrayList is not synchronized.
        return netDataMonitorList;
    }
}
