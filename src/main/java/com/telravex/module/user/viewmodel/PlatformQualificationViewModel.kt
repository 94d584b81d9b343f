/*
 * Holds three fixed image addresses for the platform qualification screen as read-only properties,
 * with no loading or state.
 */
package com.telravex.module.user.viewmodel

import androidx.lifecycle.ViewModel

class PlatformQualificationViewModel : ViewModel() {
    val platformQualificationUrl1 = "https://cdn.app.example/platform_qualification1.png"
    val platformQualificationUrl2 = "https://cdn.app.example/platform_qualification2.png"
    val platformQualificationUrl3 = "https://cdn.app.example/platform_qualification3.png"
}
