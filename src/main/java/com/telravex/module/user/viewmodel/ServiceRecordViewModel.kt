package com.telravex.module.user.viewmodel

import androidx.lifecycle.ViewModel

/**
 * @name ServiceRecordViewModel
 * @packageName com.telravex.module.user.viewmodel
 * @description 服务记录
 */
class ServiceRecordViewModel:ViewModel() {
}
