/*
 * Handles a tap on a push notification and forwards the message's extra data as a broadcast to a
 * receiver in the same app. The payload comes from the intent's data URI or, failing that, the
 * JMessageExtra extra, and must be JSON. The activity finishes after sending, and also when any
 * step throws.
 */
package com.telravex.module.user.view.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.telravex.module.user.R
import org.json.JSONObject

class HandlePushMessageActivity : Activity() {
    /**
     * Key of the JSON field whose value is forwarded as extraContent.
     */
    private val KEY_EXTRAS = "n_extras"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true)
                .fullScreen(false).fitsSystemWindows(false).init()
        try {
            var content: String? = null
            val data = intent.data
            if (data != null) {
                content = data.toString()
            }
            // Extras are read only when the data URI gave no content.
            if (TextUtils.isEmpty(content) && intent.extras != null) {
                val extras = intent.extras
                content = extras!!.getString("JMessageExtra")
            }
            if (TextUtils.isEmpty(content)) return
            // Non-JSON content makes this constructor throw; the catch below then finishes the
            // activity.
            val contentJson = JSONObject(content)
            val intent = Intent(AppUtils.getAppPackageName() + ".notifyMessage")
            intent.putExtra("extraContent", contentJson.optString(KEY_EXTRAS)) //添加上透传数据
            // The explicit component means only that receiver class gets the broadcast, whatever
            // the action string.
            intent.component = ComponentName(AppUtils.getAppPackageName(), "com.telravex.module.user.receiver.JPushNotifyMessageReceiver")
            sendBroadcast(intent)
            finish()
        } catch (exception: Throwable) {
            exception.printStackTrace()
            finish()
        }
    }
}
