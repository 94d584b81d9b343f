/*
 * Query parameters naming which history section to fetch: the main-table id, the member id and an
 * int type. It implements Parcelable, writing the two nullable Long ids with writeValue and the
 * type with writeInt. The parcel constructor and readFromParcel read them back in that same order.
 */
package com.telravex.module.user.net.request;

import android.os.Parcel;
import android.os.Parcelable;

public class FindHistoryRequest implements Parcelable {

    private Long healthInfoId; // 主表ID
    private Long memberId; // 成员信息表ID

    private int type;

    public FindHistoryRequest() {
    }

    /**
     * readValue is used for the ids because they are boxed Longs that may be null, which writeLong
     * could not carry. The read order must match writeToParcel: healthInfoId, memberId, type.
     */
    protected FindHistoryRequest(Parcel in) {
        healthInfoId = (Long) in.readValue(Long.class.getClassLoader());
        memberId = (Long) in.readValue(Long.class.getClassLoader());
        type = in.readInt();
    }

    public Long getHealthInfoId() {
        return healthInfoId;
    }

    public FindHistoryRequest setHealthInfoId(Long healthInfoId) {
        this.healthInfoId = healthInfoId;
        return this;
    }

    public Long getMemberId() {
        return memberId;
    }

    public FindHistoryRequest setMemberId(Long memberId) {
        this.memberId = memberId;
        return this;
    }

    public int getType() {
        return type;
    }

    public FindHistoryRequest setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(healthInfoId);
        dest.writeValue(memberId);
        dest.writeInt(type);
    }
    /**
     * Overwrites this instance's fields from a parcel, in the same order as the constructor.
     */
    public void readFromParcel(Parcel source){
        healthInfoId = (Long) source.readValue(Long.class.getClassLoader());
        memberId = (Long) source.readValue(Long.class.getClassLoader());
        type = source.readInt();
    }

    public static final Creator<FindHistoryRequest> CREATOR = new Creator<FindHistoryRequest>() {
        @Override
        public FindHistoryRequest createFromParcel(Parcel source) {
            return new FindHistoryRequest(source);
        }

        @Override
        public FindHistoryRequest[] newArray(int size) {
            return new FindHistoryRequest[size];
        }
    };
}
