/*
 * Holds app-wide shared state: the current user, the theme color and the list animation mode. Each
 * is seeded at construction from CacheUtil or SettingUtil.
 */
package com.syrinex.app.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.syrinex.app.util.CacheUtil
import com.syrinex.app.util.SettingUtil
import com.syrinex.demo.data.model.bean.UserInfo
import com.syrinex.jetpackmvvm.base.appContext
import com.syrinex.jetpackmvvm.base.viewmodel.BaseViewModel
import com.syrinex.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * Description: 可用于全app 数据分享，请谨慎使用，全局唯一
 */
class AppViewModel : BaseViewModel() {
    /**
     * Null is allowed so that init can store whatever CacheUtil.getUser() returns, including null.
     */
    var userInfo = UnPeekLiveData.Builder<UserInfo>()
        .setAllowNullValue(true) //允许第一个数据是null的
        .create()

    var appColor: EventLiveData<Int> =
        EventLiveData()
    var appAnimation: EventLiveData<Int> =
        EventLiveData()

    init {
        userInfo.value = CacheUtil.getUser()
        appColor.value = SettingUtil.getColor(appContext)
        appAnimation.value = SettingUtil.getListMode()
    }

}
