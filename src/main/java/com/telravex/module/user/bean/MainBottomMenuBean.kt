/*
 * Serializable bottom-menu entry holding a route, a label and an icon selector, and unselected by
 * default.
 */
package com.telravex.module.user.bean

import java.io.Serializable

 data class MainBottomMenuBean constructor(
    var routePath: String,
    var menuName: String,
    var menuIconSelectorDrawable: Int,
    var isSelect :Boolean = false,
):Serializable
