/*
 * Describes one family member of the user. Through @Parcelize it gets a generated Parcel
 * implementation that covers every primary-constructor property. All fields are nullable except
 * sex, a Long that defaults to 0. The extra functions each set one field and return the same
 * instance through apply, so calls can be chained.
 */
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
    var sex: Long = 0,
    var age: String? = null,
    var birthday: String? = null,
    var phone: String? = null,
    var idNum: String? = null,
    var holderAuthId: Long? = null,
    var userId: Long? = null,
    var cardType: Int? = null,
    var channel: String? = null
) : Parcelable {
    // Chained setters for FamilyMemberViewModel.editMember; JVM names differ from the property setters.
    @JvmName("withPhone") fun setPhone(phone: String?) = apply { this.phone = phone }
    /**
     * From Kotlin, member.setRelation(r).setRelationName(n) changes and returns the one object; no
     * copy is made. Java callers see these functions as withRelation and the other with-names.
     */
    @JvmName("withRelation") fun setRelation(relation: String?) = apply { this.relation = relation }
    @JvmName("withHolderAuthId") fun setHolderAuthId(holderAuthId: Long?) = apply { this.holderAuthId = holderAuthId }
    @JvmName("withUserId") fun setUserId(userId: Long?) = apply { this.userId = userId }
    @JvmName("withRelationName") fun setRelationName(relationName: String?) = apply { this.relationName = relationName }
}
