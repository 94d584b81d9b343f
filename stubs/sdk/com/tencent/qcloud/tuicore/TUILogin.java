// Stand-in for Tencent TUICore (not served): IM init and login for the TUIKit screens. Plain
// stand-in written from the callers; the work is done by the IM SDK stand-in (V2TIMManager).
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

public final class TUILogin {

    private static Context appContext;

    private TUILogin() {
    }

    public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return V2TIMManager.getInstance().initSDK(appContext, sdkAppId, config, listener);
    }

    public static void unInit() {
        V2TIMManager.getInstance().unInitSDK();
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    public static void logout() {
        V2TIMManager.getInstance().logout(null);
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginUser() != null;
    }

    /** The application context given to init; null before init. */
    public static Context getAppContext() {
        return appContext;
    }
}
