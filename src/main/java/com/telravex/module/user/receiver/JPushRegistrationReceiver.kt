/*
 * Binds the push registration ID from the "rid" extra to the logged-in user on the server. It
 * returns early when there is no user info, no user id or an empty ID. Otherwise it builds a
 * BindRegistrationIdRequest and posts it to the profile's medUrl plus "device/user/add". Success
 * and error are only logged, and nothing retries.
 */
package com.telravex.module.user.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.orhanobut.logger.Logger
import com.telravex.common.profile.ProfileManager
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.utils.JsonUtils
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.request.BindRegistrationIdRequest
import com.telravex.module.user.repository.UserRepository
import java.util.Objects

/**
 * 获取极光推送设备注册ID，进行绑定
 */
class JPushRegistrationReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    try {
      if (Objects.isNull(UserRepository.i().getUserInfo())) {
        return
      }
      val registrationId = intent.getStringExtra("rid")
      Logger.e("registrationId is $registrationId")
      val userId = UserRepository.i().getUserInfo()?.id
      // TextUtils.isEmpty covers both null and "", so the registrationId!! below cannot fail.
      if (TextUtils.isEmpty(registrationId) || Objects.isNull(userId)) {
        return
      }
      // The arguments are the user's phone, the platform "android", the registration ID, the user
      // id as a string, and two fixed "1" values.
      val request = BindRegistrationIdRequest(
        UserRepository.i().getUserInfo().phone,
        "android",
        registrationId!!,
        userId.toString(),
        "1",
        "1"
      )
      Logger.e("入参：" + JsonUtils.toJson(request))
      ApiHelper.notificationApi(30)
        .bindRegistrationId(
          ProfileManager.profile().medUrl + "device/user/add",
          request
        )
        .compose(Transformer.switchSchedulers())
        .subscribe(object : BaseDataObserver<String>() {
          override fun onSuccess(data: String?) {
            Logger.e("onSuccess $data")
          }

          override fun onError(e: Throwable?, errorMsg: String?) {
            Logger.e("onError $errorMsg")
          }
        })
    } catch (t: Throwable) {
      t.printStackTrace()
    }
  }
}
