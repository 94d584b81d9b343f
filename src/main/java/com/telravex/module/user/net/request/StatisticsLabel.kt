/*
 * Holds the page, button and module tags nested in a v1 statistics report.
 */
package com.telravex.module.user.net.request

/**
 * 埋点标签：页面、按钮、模块，incidental 为附加信息的 JSON
 */
class StatisticsLabel {
    var pageName: String? = null
    var buttonName: String? = null
    var module: String? = null
    var incidental: String? = null
}
