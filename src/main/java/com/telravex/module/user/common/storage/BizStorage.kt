package com.telravex.module.user.common.storage

import com.google.gson.Gson
import com.telravex.common.storage.UplusStorage
import com.telravex.kernel.utils.L
import com.telravex.module.user.net.response.UserInfoResponse

object BizStorage : UplusStorage() {

    /**
     * Reads the stored consent flag ("1" means allowed) and calls [allow] or [deny],
     * then stores the result again.
     */
    fun privacyAgreement(allow: () -> Unit, deny: () -> Unit) {
        // Any value other than "1", including a missing one, takes the deny path and stores "0".
        getValue("agreement_yes_no") {
            if ("1" == it) {
                allow.invoke()
                allowPrivacyAgreement()
            } else {
                deny.invoke()
                denyPrivacyAgreement()
            }
        }
    }

    /**
     * Reads the stored user JSON; falls back to an empty [UserInfoResponse] when it is missing or invalid.
     */
    fun getUserInfo(result: (UserInfoResponse) -> Unit) {
        getValue("logged_user_key") {
            // Gson returns null for empty JSON, so the elvis and the catch both give an empty
            // UserInfoResponse rather than failing.
            result.invoke(try {
                Gson().fromJson(it, UserInfoResponse::class.java) ?: UserInfoResponse()
            } catch (e: Exception) {
                L.e("getUser失败.%s", e.message)
                UserInfoResponse()
            })
        }
    }

    fun test(){
        getUserInfo {
            it.age
        }
    }

    /**
     * Stores the same key and "1" value that privacyAgreement checks.
     */
    internal fun allowPrivacyAgreement() {
        setValue("agreement_yes_no", "1")
    }

    internal fun denyPrivacyAgreement() {
        setValue("agreement_yes_no", "0")
    }
}
