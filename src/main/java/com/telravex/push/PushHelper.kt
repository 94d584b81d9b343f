/*
 * Starts JPush for the app by granting collection authorisation, setting debug mode from the
 * build, then initialising, in that order.
 */
package com.telravex.push

import android.content.Context
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.telravex.kernel.utils.Utils

object PushHelper {
    fun initPush(applicationContext: Context){
        JCollectionAuth.setAuth(applicationContext, true);
        JPushInterface.setDebugMode(Utils.isDebug());
        JPushInterface.init(applicationContext);
    }
}
