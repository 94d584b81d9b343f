/*
 * Receives push broadcasts whose "extraContent" extra is a JSON string, and opens the matching
 * page. onReceive uses the running-task list to check whether "com.telravex.smtm" is alive. If it
 * is not, the payload is forwarded to LaunchAppReceiver. If the app is in the background, its task
 * is brought to the front first. The payload then passes through MyHandler, which waits while a
 * splash, welcome or push-handling screen is on top. It then calls the private handleMessage,
 * which parses the JSON and opens a browser, login or information page, or shows a dialog, through
 * ARouter.
 */
package com.telravex.module.user.receiver

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.ActivityManager.RunningTaskInfo
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.hjq.permissions.XXPermissions
import com.orhanobut.logger.Logger
import com.telravex.common.widget.dialog.AppDialog
import com.telravex.kernel.utils.JsonUtils
import com.telravex.kernel.utils.LocationUtils
import com.telravex.module.user.R
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.slave.UplusUtils
import com.telravex.module.user.view.activity.LoginActivity
import java.lang.ref.WeakReference
import java.util.Objects

/**
 * 接收通知消息
 */
class JPushNotifyMessageReceiver : BroadcastReceiver() {
  val tag = "JPushNotifyMessageReceiver"
  var myHandler: MyHandler? = null
  override fun onReceive(context: Context, intent: Intent) {
    try {
      val extraString = intent.getStringExtra("extraContent")// 获取扩展参数
      Logger.e("$tag-推送内容：$extraString")
      if (Objects.isNull(extraString)) {
        return
      }
      //app存活状态
      val alivestatus = isAppAlive(context, "com.telravex.smtm")
      Logger.e("$tag-app状态：$alivestatus")
      // Status 0 means no task among the first 20 belongs to the package, or the lookup failed.
      // The payload is then sent to LaunchAppReceiver by explicit component and is not handled
      // here.
      if (alivestatus == 0) {
        val intent1 = Intent(AppUtils.getAppPackageName() + ".launchAppReceiver")
        intent1.putExtra("extraContent", extraString)
        intent1.component = ComponentName(
          AppUtils.getAppPackageName(),
          "com.telravex.smtm.receiver.LaunchAppReceiver"
        )
        context.sendBroadcast(intent1)
        return
      }
      // Status 2 means the app has a task but it is not the first one, so that task is moved
      // forward before navigating. Status 1 goes straight to the handler.
      if (alivestatus == 2) {
        setTopApp(context)
      }
      // A new handler is made for each broadcast; the no-argument Handler() binds to the Looper of
      // the thread running onReceive.
      myHandler = MyHandler(context)
      myHandler?.sendMessage(myHandler?.obtainMessage(0, extraString)!!)
    } catch (t: Throwable) {
      t.printStackTrace()
    }
  }

  @SuppressLint("HandlerLeak")
  inner class MyHandler(context: Context) : Handler() {
    /**
     * The weak reference keeps a pending delayed message from holding the context. If the context
     * has been collected, the !! in the what-1 branch throws and the catch below swallows it.
     */
    var myContext: WeakReference<Context> = WeakReference(context)

    override fun handleMessage(msg: Message) {
      super.handleMessage(msg)
      try {
        when (msg.what) {
          // For what 0, while the top activity's simple class name is one of these three screens,
          // the same payload is posted again every 1000 ms. Otherwise it is sent on as what 1.
          // Example: a splash screen shown for 2.5 s is checked at 0, 1, 2 and 3 s, and the
          // payload is dispatched at about 3 s.
          0 -> if (ActivityUtils.getTopActivity().javaClass.simpleName == "SplashActivity"
            || ActivityUtils.getTopActivity().javaClass.simpleName == "WelcomeActivity"
            || ActivityUtils.getTopActivity().javaClass.simpleName == "HandlePushMessageActivity"
          ) {
            sendMessageDelayed(obtainMessage(0, msg.obj), 1000)
          } else {
            sendMessage(obtainMessage(1, msg.obj))
          }
          // The explicit outer qualifier is needed because a plain handleMessage here would
          // resolve to this Handler's own Message override.
          1 -> this@JPushNotifyMessageReceiver.handleMessage(msg.obj as String, myContext.get()!!)
        }
      } catch (t: Throwable) {
        // failures while dispatching are ignored
      }
    }
  }

  private fun handleMessage(extraString: String, context: Context) {
    try {
      val jsonObject = JsonUtils.getJsonObject(extraString)
      // All three keys must be present even when the branch taken does not read them. otherParam
      // holds a JSON string nested inside the payload and is parsed a second time below.
      if (!jsonObject.has("actionType") || !jsonObject.has("androidPath") || !jsonObject.has("otherParam")) {
        return
      }
      val otherParamJson = JsonUtils.getJsonObject(jsonObject["otherParam"].asString)
      // jumpType is read before actionType is checked, so a missing jumpType throws and ends
      // processing through the outer catch.
      val jumpType = otherParamJson["jumpType"].asString
      // Only actionType "3" leads anywhere; any other value does nothing.
      if (jsonObject["actionType"].asString == "3") {
        // The company-scoped route needs companyId and channelCode to be present and non-empty.
        // Without them, only jumpType "6" is handled.
        if (otherParamJson.has("companyId") && otherParamJson.has("channelCode")
          && !TextUtils.isEmpty(otherParamJson["companyId"].asString)
          && !TextUtils.isEmpty(otherParamJson["channelCode"].asString)
        ) {
          // Tourist users are sent to login, and the whole payload is passed under
          // AFTER_LOGIN_JUMP_URL_KEY.
          if (UplusUtils.isTourist()) {
            ARouter.getInstance().build("/user/LoginActivity")
              .withBoolean(LoginActivity.IS_CLOSE, true)
              .withString("AFTER_LOGIN_JUMP_URL_KEY", extraString)
              .navigation()
            return
          } else if (UserRepository.i().getUserInfo().companyId != otherParamJson["companyId"].asString || UserRepository.i().getUserInfo().channelcode != otherParamJson["channelCode"].asString) {
            // The dialog is declared before it is assigned so that the button lambda can dismiss
            // the instance built by the same chain.
            var dialog: AppDialog? = null
            dialog = AppDialog.Builder(ActivityUtils.getTopActivity())
              .setTitle("提示")
              .setContent(
                "需切换至" + otherParamJson["companyName"].asString
                    + " - " + otherParamJson["channelName"].asString + "下方可查看详情"
              )
              .setSingleButton("我知道了") {
                dialog?.dismiss()
              }
              .setCanceledOnTouchOutside(false)
              .setSingleButtonTextColor(context.resources.getColor(R.color.color_666666))
              .create()
            dialog.show()
          } else {
            when (jumpType) {
              "1", "2", "3", "4", "5" -> {
                var androidPath = ""
                // Example: androidPath "p?a=1", user id 42 and jumpType "5" give
                // "p?a=1&ecsid=42&channel=appMall&isApp=1&supportSubject=1". Types 1–4 stop after
                // "&ecsid=42". Parameters are appended with "&", never with "?".
                androidPath = if (jumpType == "5") {
                  jsonObject["androidPath"].asString + "&ecsid=" + UserRepository.i()
                    .getUserInfo().id+"&channel=appMall&isApp=1&supportSubject=1"
                } else {
                  jsonObject["androidPath"].asString + "&ecsid=" + UserRepository.i()
                    .getUserInfo().id
                }

                // When the location permissions are reported as granted, the browser opens only
                // after LocationUtils delivers a location, with longitude, latitude and address
                // appended. Otherwise the browser opens at once without them.
                if (XXPermissions.isHasPermission(
                    context,
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                  )
                ) {
                  val finalAndroidPath = androidPath
                  LocationUtils.startLocation { locationBean ->
                    ARouter.getInstance().build("/user/BrowserActivity")
                      .withString("url", finalAndroidPath + "&longitude=" + locationBean.longitude + "&latitude=" + locationBean.latitude + "&locationAddressName=" + locationBean.address)
                      .navigation()
                  }
                } else {
                  ARouter.getInstance().build("/user/BrowserActivity")
                    .withString("url", androidPath)
                    .navigation()
                }
              }
              "8" -> {
              }
              else -> ARouter.getInstance().build("/user/BrowserActivity")
                .withString("url", jsonObject["androidPath"].asString)
                .navigation()
            }
          }
        } else {
          // Without company data, jumpType "6" opens the information detail page, or the login
          // page for tourists. Every other jumpType does nothing.
          if (jumpType == "6") {
            if (UplusUtils.isTourist()) {
              ARouter.getInstance().build("/user/LoginActivity")
                .withBoolean(LoginActivity.IS_CLOSE, true)
                .withString("AFTER_LOGIN_JUMP_URL_KEY", extraString)
                .navigation()
              return
            } else {
              ARouter.getInstance()
                .build("/user/InformationDetailActivity")
                .withParcelable("INFORMATION_KEY", null)
                .withString("url", jsonObject["androidPath"].asString)
                .withString("title", "资讯详情")
                .navigation()
            }
          }
        }
      }
    } catch (t: Throwable) {
      t.printStackTrace()
    }
  }

  /**
   * Returns 1 when the first task's top activity belongs to packageName, and 2 when any listed
   * task does. It returns 0 when none of up to 20 tasks match or an exception occurs. result is
   * never changed from 0.
   */
  fun isAppAlive(context: Context, packageName: String): Int {
    var result = 0
    try {
      val activityManager: ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      val runningTaskInfos: List<RunningTaskInfo>? = activityManager.getRunningTasks(20)
      if (runningTaskInfos == null || runningTaskInfos.isEmpty()) {
        return 0
      }
      // Index 0 is treated as the foreground task.
      val runningTopActivity: ComponentName = runningTaskInfos.get(0).topActivity!!
      if (runningTopActivity.packageName.equals(packageName)) {
        return 1
      }
      // The loop starts again at index 0, which was already checked, so in effect only later tasks
      // can yield 2.
      for (taskInfo in runningTaskInfos) {
        val runningBottomActivity: ComponentName = taskInfo.topActivity!!
        if (runningBottomActivity.packageName.equals(packageName)) {
          return 2
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return result
  }

  /**
   * Compares against context.packageName rather than the fixed name used by isAppAlive. It moves
   * the first matching task, out of up to 100, to the front with no flags.
   */
  fun setTopApp(context: Context) {
    try {
      val am: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      val list: List<RunningTaskInfo> = am.getRunningTasks(100)
      for (taskInfo in list) {
        if (taskInfo.topActivity!!.packageName == context.packageName) {
          am.moveTaskToFront(taskInfo.id, 0)
          return
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
