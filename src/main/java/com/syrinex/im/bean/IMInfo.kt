/*
 * Keeps one process-wide user record in memory. It is loaded lazily from the "userInfo" shared
 * preferences as Gson JSON. Assigning userId, name, avatar or userSig writes the whole object
 * back. IMClient's app context must be available before getInstance or any setter runs.
 */
package com.syrinex.im.bean

import android.content.Context
import com.google.gson.Gson
import com.syrinex.im.util.IMClient
import java.io.Serializable

/**
 * Description: 本地保存user
 */
class IMInfo : Serializable {
    var userId: String? = null
        set(value) {
            field = value
            // Every assignment rewrites the whole stored JSON, including the private SDKAPPID and
            // SECRETKEY fields, because Gson serializes all fields.
            setUserInfo(this)
        }

    var name: String? = null
        set(value) {
            field = value
            setUserInfo(this)
        }

    var avatar: String? = null
        set(value) {
            field = value
            setUserInfo(this)
        }

    var userSig: String? = null
        set(value) {
            field = value
            setUserInfo(this)
        }

    private var SDKAPPID: String? = null

    private var SECRETKEY: String? = null

    companion object {
        private var sUserInfo: IMInfo? = null
        private const val PER_USER_MODEL = "per_user_model"

        /**
         * Synchronized on the companion, so concurrent first calls create at most one instance.
         */
        @Synchronized
        fun getInstance(): IMInfo {
            if (sUserInfo == null) {
                val stringUser = IMClient.getAppContext()
                    .getSharedPreferences("userInfo", Context.MODE_PRIVATE)
                    .getString(PER_USER_MODEL, "")
                // Gson fills fields by reflection, so loading does not run the setters. A missing
                // or unparsable-to-null entry falls back to a fresh instance.
                sUserInfo = Gson().fromJson(stringUser, IMInfo::class.java)
                if (sUserInfo == null) {
                    sUserInfo = IMInfo()
                }
            }
            return sUserInfo!!
        }
    }

    fun setUserInfo(UserInfo: IMInfo) {
        val editor = IMClient.getAppContext()
            .getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
        editor.putString(PER_USER_MODEL, Gson().toJson(UserInfo))
        // commit writes synchronously before returning, so the caller's thread waits for the disk
        // write.
        editor.commit()
    }

    /**
     * Private, so callers get instances only through getInstance.
     */
    private constructor()


}
