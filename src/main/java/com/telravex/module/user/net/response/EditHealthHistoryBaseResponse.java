/*
 * Carries the health-history record id, member id and type shared by the history responses, and
 * moves them through a Parcel in one fixed order: healthInfoId, memberId, then type. The Parcel
 * constructor and readFromParcel both go through readBaseFields, so reading always follows
 * writeToParcel's order. The shown subclasses handle the base part first and put their own fields
 * after it, so the base fields always lead the parcel.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 病史查询结果的公共部分；子类先写父类字段，再写自己的
 */
public class EditHealthHistoryBaseResponse implements Parcelable {
    private Long healthInfoId; // 主表ID
    private Long memberId; // 成员信息表ID
    private int type; // EditHealthHistoryEnum 的 status

    public Long getHealthInfoId() {
        return healthInfoId;
    }

    public void setHealthInfoId(Long healthInfoId) {
        this.healthInfoId = healthInfoId;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public EditHealthHistoryBaseResponse() {
    }

    /**
     * Reads only this class's fields, so a subclass reads its own after super(in).
     */
    protected EditHealthHistoryBaseResponse(Parcel in) {
        readBaseFields(in);
    }

    public void readFromParcel(Parcel source) {
        readBaseFields(source);
    }

    private void readBaseFields(Parcel source) {
        // readValue pairs with writeValue, which tags each value, so a null id comes back as null
        // instead of failing.
        this.healthInfoId = (Long) source.readValue(Long.class.getClassLoader());
        this.memberId = (Long) source.readValue(Long.class.getClassLoader());
        this.type = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.healthInfoId);
        dest.writeValue(this.memberId);
        dest.writeInt(this.type);
    }
}
