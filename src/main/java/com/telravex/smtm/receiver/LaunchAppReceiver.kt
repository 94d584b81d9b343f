/*
 * On any broadcast, brings the app forward by opening SplashActivity in a new task, then relays
 * the incoming "extraContent" string to the user module's notification receiver as an explicit
 * broadcast. Any exception from either step is printed and swallowed.
 */
package com.telravex.smtm.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.telravex.smtm.ui.SplashActivity

class LaunchAppReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            // A receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required to
            // start one from here.
            context?.startActivity(Intent(context, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            val extraContent: String? = intent?.getStringExtra("extraContent")
            val mIntent = Intent(AppUtils.getAppPackageName() + ".notifyMessage")
            mIntent.putExtra("extraContent", extraContent)
            // Setting the component makes the broadcast explicit, so only the named receiver in
            // this package gets it.
            mIntent.component = ComponentName(
                AppUtils.getAppPackageName(),
                "com.telravex.module.user.receiver.JPushNotifyMessageReceiver"
            )
            context?.sendBroadcast(mIntent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
