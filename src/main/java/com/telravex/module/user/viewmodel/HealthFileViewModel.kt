/*
 * Holds the state behind a health-record screen: the selected family member, the family list, a
 * fixed menu of record sections, the fetched record, an edit result flag and user info. Each fetch
 * method sends one network call through Transformer.switchSchedulers with a LoadingDialog built
 * from the given context. Its observer then posts the result into a LiveData with postValue.
 * getFamilyMemberList auto-selects the member whose relation is "MYSELF", and findHealthInfo saves
 * the record in UserRepository before sending a sticky event through EventBusHelper.
 */
package com.telravex.module.user.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.telravex.kernel.event.Event
import com.telravex.kernel.event.EventBusHelper
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.utils.ValidUtils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.R
import com.telravex.module.user.bean.HealthFileMenuBean
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.request.HealthEditInfoRequest
import com.telravex.module.user.net.request.HealthFindInfoRequest
import com.telravex.module.user.net.response.FamilyMemberBean
import com.telravex.module.user.net.response.FindHealthInfoResponse
import com.telravex.module.user.net.response.UserInfoResponse
import com.telravex.module.user.repository.UserRepository

/**
 * 健康档案模型
 */
class HealthFileViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * 选中的家庭成员
     */
    var selectedFamilyMember = MutableLiveData<FamilyMemberBean?>(null)

    /**
     * 原始数据
     */
    private val sourceFamilyList: MutableList<FamilyMemberBean?> = mutableListOf()

    /**
     * 家庭组列表
     */
    var familyList = MutableLiveData<List<FamilyMemberBean?>>(sourceFamilyList)

    /**
     * 菜单列表
     */
    var menuList: MutableList<HealthFileMenuBean> = mutableListOf()

    /**
     * 健康档案信息
     */
    var healthFileInfo = MutableLiveData<FindHealthInfoResponse>()

    /**
     * 修改档案结果
     */
    var editInfoResult = MutableLiveData(-1)

    /**
     * 用户信息
     */
    var userInfoResponse = MutableLiveData<UserInfoResponse?>(null)

    /**
     * Builds the four section entries in fixed order, each with a label and two image resources
     * for its selected and unselected state.
     */
    init {
        menuList.clear()
        menuList.add(
            HealthFileMenuBean(
                "基础信息", R.mipmap.menu_base_info_select, R.mipmap.menu_base_info_unselect
            )
        )
        menuList.add(
            HealthFileMenuBean(
                "生活习惯", R.mipmap.menu_habits_select, R.mipmap.menu_habits_unselect
            )
        )
        menuList.add(
            HealthFileMenuBean(
                "健康史", R.mipmap.menu_health_history_select, R.mipmap.menu_health_history_unselect
            )
        )
        menuList.add(
            HealthFileMenuBean(
                "健康资料", R.mipmap.menu_health_data_unselect, R.mipmap.menu_health_data_unselect
            )
        )
    }

    /**
     * Nothing shown here assigns this field, so reading it before some caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userInfo : UserInfoResponse

    /**
     * 家庭成员列表
     */
    fun getFamilyMemberList(context: Context?) {
        // This runs even when the guard below skips the request, so the list is left empty.
        // Because familyList starts out holding this same list object, its initial value is
        // emptied too without any observer being notified.
        sourceFamilyList.clear()
        // The request goes out only when the stored user, its authId and its id all pass
        // ValidUtils.isValid. Otherwise no LiveData is posted.
        if (ValidUtils.isValid(UserRepository.i().userInfo) && ValidUtils.isValid(
                UserRepository.i().userInfo.authId
            ) && ValidUtils.isValid(UserRepository.i().userInfo.id)
        ) {
            ApiHelper.uplusApi()
                .getFamilyList(
                    UserRepository.i().userInfo?.authId.toString(),
                    UserRepository.i().userInfo?.id.toString()
                )
                .compose(Transformer.switchSchedulers(LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<MutableList<FamilyMemberBean?>?>() {
                    /**
                     * 接口返数据
                     *
                     * @param data
                     */
                    override fun onSuccess(data: MutableList<FamilyMemberBean?>?) {
                        // familyList gets the response list as is, null entries included, while
                        // sourceFamilyList keeps only the non-null items. For example, a response
                        // of [A, null, B] posts [A, null, B] and leaves sourceFamilyList as [A,
                        // B].
                        sourceFamilyList.clear()
                        data!!.let {
                            familyList.postValue(it)
                            sourceFamilyList.addAll(mutableListOf<FamilyMemberBean?>().apply {
                                it.filterNotNull().forEach { item ->
                                    this.add(item)
                                }
                            })
                            // Auto-selection happens only when nothing is selected yet, so a
                            // member chosen earlier stays selected across refreshes.
                            if (selectedFamilyMember.value == null) {
                                for (item in sourceFamilyList) {
                                    if (item != null && !TextUtils.isEmpty(item.relation) && item.relation == "MYSELF") {
                                        // 自己
                                        UserRepository.i().saveCurrentFamilyMember(item)
                                        selectedFamilyMember.postValue(item)
                                        // Stops at the first member with relation "MYSELF"; any
                                        // later match is ignored.
                                        return
                                    }
                                }
                            }
                        }
                    }

                    // On failure observers receive the shared list, now empty, in place of the old
                    // data.
                    override fun onError(e: Throwable, errorMsg: String) {
                        sourceFamilyList.clear()
                        familyList.postValue(sourceFamilyList)
                    }
                })
        }
    }

    /**
     * 健康档案信息
     */
    fun findHealthInfo(context: Context?, id: Long) {
        ApiHelper.uplusApi().findHealthInfo(
            HealthFindInfoRequest().setMemberId(id)
        ).compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<FindHealthInfoResponse>() {
                /**
                 * 接口返数据
                 * @param data
                 */
                override fun onSuccess(data: FindHealthInfoResponse) {
                    // The record is posted to observers, then saved in UserRepository, and only
                    // then is the event sent. Listeners reacting to the event can therefore read
                    // the saved record.
                    healthFileInfo.postValue(data)
                    UserRepository.i().saveCurrentHealthFile(data)
                    EventBusHelper.sendStickyEvent(Event("EVENT_GET_HEALTH_FILE_INFO_SUCCESS"))
                }

                // A failure only shows the message; healthFileInfo keeps whatever value it had.
                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }

    /**
     * 修改档案信息
     */
    fun editHealthInfo(context: Context?, request: HealthEditInfoRequest) {
        ApiHelper.uplusApi().editHealthInfo(request)
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<Boolean>() {
                /**
                 * 接口返数据
                 *
                 * @param data
                 */
                override fun onSuccess(data: Boolean) {
                    // editInfoResult starts at -1 and becomes 0 after a successful call; the
                    // Boolean in data is not read.
                    editInfoResult.postValue(0)
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }

    /**
     * Returns the shared userInfoResponse LiveData right away, before the response arrives. When
     * the user id is invalid it returns a new LiveData holding null instead, and that one never
     * receives later updates.
     */
    fun getUserInfoById(context: Context): MutableLiveData<UserInfoResponse?> {
        if (!ValidUtils.isValid(UserRepository.i().userInfo.id)) {
            return MutableLiveData(null)
        }
        ApiHelper.uplusApi()
            .getUserInfoById(UserRepository.i().userInfo.id.toString())
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<UserInfoResponse?>() {
                /**
                 * 接口返数据
                 *
                 * @param data
                 */
                override fun onSuccess(data: UserInfoResponse?) {
                    // Any exception thrown while saving or posting is printed rather than passed
                    // on to the observer.
                    runCatching {
                        // A null response saves and posts nothing.
                        data?.let {
                            UserRepository.i().saveUserInfo(it)
                            userInfoResponse.postValue(it)
                        }
                    }.onFailure { e ->
                        e.printStackTrace()
                    }
                }

                // Errors are ignored, so userInfoResponse keeps its previous value.
                override fun onError(e: Throwable?, errorMsg: String?) {
                }
            })
        return userInfoResponse
    }
}
