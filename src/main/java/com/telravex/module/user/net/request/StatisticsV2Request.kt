/*
 * Carries one v2 statistics record as flat nullable fields: an id, location, the action with its
 * page and button ids and descriptions, an H5 URL, and start, end and duration times. It also
 * holds user and device details, app version and channel, and a success flag with separate H5 and
 * general failure codes and details. Every value except isSuccess is a String, so coordinates,
 * times and durations arrive already formatted as text.
 */
package com.telravex.module.user.net.request

/**
 * 埋点上报（v2），一次上报为一组
 */
class StatisticsV2Request {
    var genNo: String? = null
    var address: String? = null
    var city: String? = null
    var lat: String? = null
    var lon: String? = null
    var actionId: String? = null
    var pageDesc: String? = null
    var pageGenNo: String? = null
    var pageId: String? = null
    var buttonDesc: String? = null
    var buttonGenNo: String? = null
    var buttonId: String? = null
    var remark: String? = null
    var h5Url: String? = null
    var duration: String? = null
    var endTime: String? = null
    var startTime: String? = null
    var userId: String? = null
    var mobile: String? = null
    var deviceId: String? = null
    var deviceName: String? = null
    var deviceType: String? = null
    var imei: String? = null
    var language: String? = null
    var systemVersion: String? = null
    var version: String? = null
    var versionCode: String? = null
    var channelCode: String? = null
    // 1 成功 0 失败
    var isSuccess: Int? = null
    var h5FailCode: String? = null
    var h5FailDetail: String? = null
    var failCode: String? = null
    var failDetail: String? = null
    var extra: String? = null
    var packageType: String? = null
    var platform: String? = null
}
