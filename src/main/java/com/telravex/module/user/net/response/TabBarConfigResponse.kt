/*
 * Tab bar config entry in which every field, even show, is a String.
 */
package com.telravex.module.user.net.response

data class TabBarConfigResponse(
	var show : String,
    var type : String,
    var templateId : String,
    var mallUuid : String
)
