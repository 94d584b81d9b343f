/*
 * Opens a group chat screen, logging in to the Tencent IM service first if
 * BusinessFlown.chatLoginSuccess is false. To log in, it fetches a user signature from the
 * ApiHelper IM endpoint on the IO dispatcher, within the caller's lifecycle scope, and then passes
 * the identifier and sign to TUILogin. The shared flag is set to true after a successful login, so
 * later calls go straight to the screen, and back to false on a login error.
 */
package com.telravex.sdkbiz.client

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.telravex.kernel.net.BaseResponse
import com.telravex.kernel.net.ResponseHelper
import com.telravex.sdkbiz.BusinessFlown
import com.telravex.sdkbiz.net.ApiHelper
import com.telravex.sdkbiz.net.response.ResponseUserSig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

object ImDynamicIsland {

    /**
     * 进群
     */
    fun jumpChatPage(lifecycleOwner: LifecycleOwner, groupId: String, uuid: String? = null, listener: OpenChatPageListener? = null) {
        // When the flag is set, the screen opens without calling the signature endpoint or the IM
        // login.
        if (BusinessFlown.chatLoginSuccess) {
            jumpChatActivity(groupId, uuid)
            listener?.success()
        } else {
            assembleBiz(lifecycleOwner, object : V2TIMCallback {
                override fun onSuccess() {
                    jumpChatActivity(groupId, uuid)
                    BusinessFlown.chatLoginSuccess = true
                    listener?.success()
                }

                // On failure only a toast is shown, because the listener has no error method.
                override fun onError(errorCode: Int, errorMessage: String?) {
                    ToastUtils.showShort(errorMessage)
                    BusinessFlown.chatLoginSuccess = false
                }
            })
        }
    }

    private fun jumpChatActivity(groupId: String, uuid: String? = null) {
        val bundle = Bundle()
        bundle.putInt("chatType", V2TIMConversation.V2TIM_GROUP)
        bundle.putString("chatId", groupId)
        bundle.putString("groupType", "Public")
        bundle.putString("uuid", uuid) //动态
        TUICore.startActivity("TUIGroupChatActivity", bundle)
    }

    private fun assembleBiz(
        lifecycleOwner: LifecycleOwner,
        callback: V2TIMCallback
    ) {
        val userInfo = BusinessFlown.userInfo
        val userId = userInfo?.userId.toString()
        // The work runs in the owner's lifecycle scope, so the fetch and login chain is cancelled
        // when that owner is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            // The signature data is emitted only when ResponseHelper.checkResult accepts the
            // response; otherwise the flow completes empty and no login call is made.
            val userSig = flow {
                val imSigInfo = getImSigInfo(userId)
                if (ResponseHelper.checkResult(imSigInfo)) {
                    emit(imSigInfo.data)
                }
            }.flowOn(Dispatchers.IO)

            flow<V2TIMCallback> {
                userSig.collect {
                    txImLogin(it.identifierId, it.sign, callback)
                }
            }
                .catch {
                    it.printStackTrace()
                    callback.onError(-1, it.message ?: "")
                }
                .onEach { }
                .collect()
        }
    }

    private fun txImLogin(txUserId: String? = null, userSig: String? = null, callback: V2TIMCallback? = null) {
        // A null identifier or signature is passed to the login as an empty string.
        TUILogin.login(txUserId ?: "", userSig ?: "", callback)
    }

    private suspend fun getImSigInfo(uid: String?): BaseResponse<ResponseUserSig> {
        val params: MutableMap<String, Any> = HashMap()
        params["uid"] = uid ?: 0
        params["source"] = 0
        // The uid falls back to an empty string, and the second argument is fixed to "0".
        return ApiHelper.im().getImSigInfo(uid ?: "","0")
    }

    interface OpenChatPageListener {
        fun success()
    }
}
