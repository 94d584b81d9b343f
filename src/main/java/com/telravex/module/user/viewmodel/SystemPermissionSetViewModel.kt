package com.telravex.module.user.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 权限设置
 */
class SystemPermissionSetViewModel:ViewModel() {
}
