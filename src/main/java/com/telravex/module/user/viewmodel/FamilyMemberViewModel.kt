/*
 * Backs the family-member screens: it calls the remote API to list, add and edit members and to
 * verify identity, and it publishes the results through LiveData. Each request runs through
 * Transformer.switchSchedulers with a LoadingDialog built from the caller's Context. A failed
 * request only shows a toast with the error message. A successful add or edit posts 0 to
 * addOrEditMemberResult and sends an event-bus message. editFamilyMember must be assigned before
 * editMember is called, because that method changes and sends that stored bean.
 */
package com.telravex.module.user.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.net.RequestBodyUtil
import com.telravex.kernel.event.EventBusHelper
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.utils.ValidUtils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.R
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.response.FamilyMemberBean
import com.telravex.module.user.net.response.UserAuthResponseBean
import com.telravex.module.user.repository.UserRepository
import java.util.HashMap

class FamilyMemberViewModel : ViewModel() {

    var editType = EditType.EDIT

    /**
     * The member being edited. editMember writes the new phone, relation and holder ids into this
     * same object and then sends it.
     */
    var editFamilyMember: FamilyMemberBean? = null

    /**
     * 是否是添加本人
     */
    var isAddSelf: Boolean = false

    /**
     * Stays null until getMemberList succeeds, and then holds whatever list the server returned,
     * which may itself be null.
     */
    var memberList: MutableLiveData<List<FamilyMemberBean>> =
        MutableLiveData<List<FamilyMemberBean>>(null)
    var relationList: MutableList<String> = mutableListOf()

    /**
     * Null until userAuth succeeds, and then holds the server's verification response.
     */
    var authResult: MutableLiveData<UserAuthResponseBean> =
        MutableLiveData<UserAuthResponseBean>(null)

    /**
     * -1 means no result yet. addMember and editMember post 0 after a successful request, so
     * observers can tell when a change has been saved.
     */
    var addOrEditMemberResult: MutableLiveData<Int> = MutableLiveData(-1)

    /**
     * Requests the family list using the stored user's authId and id, both converted to strings,
     * and posts the result to memberList.
     */
    fun getMemberList(context: Context) {

        val userInfo = UserRepository.i().userInfo

        ApiHelper.uplusApi()
            .getFamilyList(userInfo?.authId.toString(), userInfo?.id.toString())
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<List<FamilyMemberBean>>() {
                override fun onSuccess(data: List<FamilyMemberBean>?) {
                    memberList.postValue(data)
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }

    /**
     * Sends the bean as the request body. On success the server returns a string that is used as
     * the user's new authId when the added member's relation is MYSELF.
     */
    fun addMember(context: Context, familyMemberBean: FamilyMemberBean) {

        ApiHelper.uplusApi()
            .addFamilyMember(RequestBodyUtil.createRequest(familyMemberBean))
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<String>() {

                override fun onSuccess(data: String?) {
                    ToastUtils.showLong("添加成功")

                    // This runs only when the user adds themselves. The returned value becomes the
                    // stored user's authId and is saved, and a separate self-added event is sent
                    // before the general one.
                    if (TextUtils.equals(familyMemberBean.relation, "MYSELF")) {
                        val userInfo = UserRepository.i().userInfo
                        // A null response sets authId to null.
                        userInfo.authId = data?.toLong()
                        UserRepository.i().saveUserInfo(userInfo)
                        EventBusHelper.sendEvent("EVENT_ADD_FAMILY_SELF_SUCCESS")
                    }

                    // Sent after every successful add, including the self case. editMember sends
                    // the same event.
                    EventBusHelper.sendEvent("event_add_family_member_success")
                    addOrEditMemberResult.postValue(0)
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }

    /**
     * Does nothing unless ValidUtils.isValid accepts both editFamilyMember and the stored user's
     * authId. It then copies phone and relation into the stored member, attaches the user's authId
     * and id, clears relationName, and sends the member. The id!! throws if the stored user has no
     * id.
     */
    fun editMember(context: Context, phone: String, relation: String) {

        if (ValidUtils.isValid(editFamilyMember)) {
            if (ValidUtils.isValid(UserRepository.i().userInfo.authId)) {
                // Each setter returns the bean so the calls can chain. relationName is set to an
                // empty string rather than derived from relation.
                editFamilyMember?.setPhone(phone)?.setRelation(relation)
                    ?.setHolderAuthId(UserRepository.i().userInfo.authId)
                    ?.setUserId(UserRepository.i().userInfo.id!!)
                    ?.setRelationName("")


                ApiHelper.uplusApi()
                    .editFamilyMember(editFamilyMember)
                    .compose(Transformer.switchSchedulers(LoadingDialog(context)))
                    .subscribe(object : BaseDataObserver<String>() {

                        override fun onSuccess(data: String?) {
                            ToastUtils.showLong("编辑成功")
                            addOrEditMemberResult.postValue(0)
                            EventBusHelper.sendEvent("event_add_family_member_success")
                        }

                        override fun onError(e: Throwable, errorMsg: String) {
                            ToastUtils.showLong(errorMsg)
                        }
                    })
            }

        }
    }

    /**
     * Puts userName and idCardNo into a map, sends it as the request body, and posts the response
     * to authResult.
     */
    fun userAuth(context: Context, userName: String, idCardNo: String) {

        val map: MutableMap<String, String?> = HashMap()
        map["userName"] = userName
        map["idCardNo"] = idCardNo

        ApiHelper.uplusApi()
            .userAuth(RequestBodyUtil.createRequest(map))
            .compose(Transformer.switchSchedulers(LoadingDialog(context)))
            .subscribe(object : BaseDataObserver<UserAuthResponseBean>() {

                override fun onSuccess(data: UserAuthResponseBean?) {
                    authResult.postValue(data)
                }

                override fun onError(e: Throwable, errorMsg: String) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }

    companion object {
        const val EDIT_TYPE = "EDIT_TYPE"
        const val ADD_SELF = "ADD_SELF"
        const val EDIT_MEMBER_INFO = "EDIT_MEMBER_INFO"

        /**
         * 根据关系获取头像
         */
        fun getHeadPicByRelation(relation: String?, sex: Long): Int {
            // A null or empty relation gets the generic avatar before the when is reached.
            if (TextUtils.isEmpty(relation)) {
                return R.mipmap.family_member_head_other;
            }

            when (relation) {

                "MYSELF" -> {
                    // MYSELF and SPOUSE follow the same rule: sex 0 picks the myself image and any
                    // other value picks the spouse image. For example, SPOUSE with sex 1 gives
                    // family_member_head_spouse, and so does MYSELF with sex 1.
                    return if (sex.toInt() == 0) {
                        R.mipmap.family_member_head_myself
                    } else {
                        R.mipmap.family_member_head_spouse
                    }
                }
                "PARENT" -> {
                    return R.mipmap.family_member_head_parent
                }
                "SPOUSE" -> {
                    return if (sex.toInt() == 0) {
                        R.mipmap.family_member_head_myself
                    } else {
                        R.mipmap.family_member_head_spouse
                    }
                }
                "CHILD" -> {
                    return R.mipmap.family_member_head_child
                }

                "OTHER" -> {
                    return R.mipmap.family_member_head_other
                }

                else -> return R.mipmap.family_member_head_other

            }
        }

        /**
         * Turns the five display names (self, spouse, parent, child, other) into the codes that
         * getHeadPicByRelation and addMember compare against. Any other text becomes OTHER.
         */
        fun getRelationCodeByName(relationName: String): String {
            when (relationName) {
                "本人" -> return "MYSELF"
                "配偶" -> return "SPOUSE"
                "父母" -> return "PARENT"
                "子女" -> return "CHILD"
                "其他" -> return "OTHER"

                else -> return "OTHER"
            }
        }
    }

    enum class EditType {
        ADD, EDIT
    }
}
