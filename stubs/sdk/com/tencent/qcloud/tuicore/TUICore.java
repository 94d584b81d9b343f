// Stand-in for Tencent TUICore (not served): starts TUIKit screens by name and calls TUIKit
// services. Plain stand-in written from the callers: a screen name is the simple class name of an
// activity in the app's manifest; no service is registered here, so callService answers null.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

public final class TUICore {

    private static final String TAG = "TUICore";

    private TUICore() {
    }

    public static void startActivity(String activityName, Bundle param) {
        startActivity(TUILogin.getAppContext(), activityName, param);
    }

    public static void startActivity(Context context, String activityName, Bundle param) {
        if (context == null) {
            Log.e(TAG, "startActivity " + activityName + ": TUILogin.init was not called");
            return;
        }
        String className = findActivity(context, activityName);
        if (className == null) {
            Log.e(TAG, "startActivity: no activity named " + activityName + " in the manifest");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), className);
        if (param != null) {
            intent.putExtras(param);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Every call logs and gives null here, because this stub keeps no service registry; the real
     * TUICore forwards the call to the service registered under that name.
     */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        Log.w(TAG, "callService: no service " + serviceName + " is registered (" + method + ")");
        return null;
    }

    private static String findActivity(Context context, String activityName) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) {
                return null;
            }
            for (ActivityInfo activity : info.activities) {
                String name = activity.name;
                if (name.equals(activityName) || name.endsWith("." + activityName)) {
                    return name;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "findActivity", e);
        }
        return null;
    }
}
