/*
 * Carries one v1 statistics event as nullable strings: the app, user and environment, the event
 * and its commit time, channel and version, device details, and a nested StatisticsLabel. Every
 * field starts null, so a sender fills only what it knows.
 */
package com.telravex.module.user.net.request

/**
 * 埋点上报（v1）
 */
class StatisticsRequest {
    var appId: String? = null
    var userId: String? = null
    var env: String? = null
    var event: String? = null
    var commitTime: String? = null
    var channel: String? = null
    var version: String? = null
    var deviceUuid: String? = null
    var deviceBrand: String? = null
    var deviceModel: String? = null
    var deviceSystem: String? = null
    var deviceVersion: String? = null
    var deviceChannel: String? = null
    var label: StatisticsLabel? = null
}
