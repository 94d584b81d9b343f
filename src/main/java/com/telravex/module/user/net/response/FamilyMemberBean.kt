package com.telravex.module.user.net.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A family member of the user; relation is MYSELF, SPOUSE, PARENT, CHILD or OTHER.
 */
@Parcelize
data class FamilyMemberBean(
    var id: Long? = null,
    var name: String? = null,
    var realName: String? = null,
    var relation: String? = null,
    var relationName: String? = null,
    var sex: Long? = null,
    var age: String? = null,
    var birthday: String? = null,
    var phone: String? = null,
    var idNum: String? = null,
    var holderAuthId: Long? = null,
    var userId: Long? = null,
    var cardType: Int? = null,
    var channel: String? = null
) : Parcelable
