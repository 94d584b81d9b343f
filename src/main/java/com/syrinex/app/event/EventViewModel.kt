package com.syrinex.app.event

import com.syrinex.jetpackmvvm.base.viewmodel.BaseViewModel
import com.syrinex.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * Description: 用于管理全局 通知相关的ViewModel
 */
class EventViewModel : BaseViewModel() {
    /**
     * Only a Boolean flag is sent; it carries no other data to observers.
     */
    val shareArticleEvent: EventLiveData<Boolean> =
        EventLiveData()
    val todoEvent: EventLiveData<Boolean> =
        EventLiveData()
}
