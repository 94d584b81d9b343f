/*
 * Keeps user-type codes, string keys and mutable call and login settings in a companion object, so
 * every caller in the process reads and writes one shared copy.
 */
package com.callanex.videocall.consts

class TRTCConstant {
    companion object {
        const val USER_TYPE_DOCTOR = 0
        const val USER_TYPE_PATIENT = 1

        var isCalling = false
        var isShowFloatWindow = false
        val ROOM_ID = "room_id" //房间id
        val USER_ID = "user_id"
        val USER_NAME = "user_name" //用户名称
        val USER_PROFILE ="user_profile"
        val USER_TYPE = "user_type" //用户类型：患者/医生

        val USER_INFO = "user_info"

        /**
         * Ids start at -1 and strings start empty until assigned.
         */
        var siteId = -1
        var sdkAppId = -1
        var secretKey = ""
        var userId = ""
        var userName = ""
        var userProfile = ""
        var userSig = "" //sdk 登录签名
        var hospital = "" //院区
    }
}
