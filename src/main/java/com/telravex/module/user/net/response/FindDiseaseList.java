/*
 * Describes one history entry and carries it across Android components as a Parcelable: two Long
 * ids plus date, name, title and creation time as strings. writeToParcel writes the six fields in
 * declaration order. The protected constructor used by CREATOR and the public readFromParcel both
 * read them back in that order, so a field added or moved must change in all three places
 * together. Setters return this, so an entry can be built in one chained expression.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

public class FindDiseaseList implements Parcelable {

    /**
     * Both ids are boxed Longs and go through writeValue/readValue, which tag the value's type so
     * a null id is restored as null rather than 0.
     */
    private Long historyId;
    private Long member;
    private String historyDate;
    private String historyName;
    private String historyTitle;
    private String createTime;

    public FindDiseaseList() {
    }

    public Long getHistoryId() {
        return historyId;
    }

    public FindDiseaseList setHistoryId(Long historyId) {
        this.historyId = historyId;
        return this;
    }

    public Long getMember() {
        return member;
    }

    public FindDiseaseList setMember(Long member) {
        this.member = member;
        return this;
    }

    public String getHistoryDate() {
        return historyDate;
    }

    public FindDiseaseList setHistoryDate(String historyDate) {
        this.historyDate = historyDate;
        return this;
    }

    public String getHistoryName() {
        return historyName;
    }

    public FindDiseaseList setHistoryName(String historyName) {
        this.historyName = historyName;
        return this;
    }

    public String getHistoryTitle() {
        return historyTitle;
    }

    public FindDiseaseList setHistoryTitle(String historyTitle) {
        this.historyTitle = historyTitle;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public FindDiseaseList setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.historyId);
        dest.writeValue(this.member);
        dest.writeString(this.historyDate);
        dest.writeString(this.historyName);
        dest.writeString(this.historyTitle);
        dest.writeString(this.createTime);
    }

    /**
     * Overwrites every field of this instance from the parcel's current position; unlike the
     * constructor it is called directly, not through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.historyId = (Long) source.readValue(Long.class.getClassLoader());
        this.member = (Long) source.readValue(Long.class.getClassLoader());
        this.historyDate = source.readString();
        this.historyName = source.readString();
        this.historyTitle = source.readString();
        this.createTime = source.readString();
    }

    protected FindDiseaseList(Parcel in) {
        this.historyId = (Long) in.readValue(Long.class.getClassLoader());
        this.member = (Long) in.readValue(Long.class.getClassLoader());
        this.historyDate = in.readString();
        this.historyName = in.readString();
        this.historyTitle = in.readString();
        this.createTime = in.readString();
    }

    /**
     * Lets Parcel and typed reads such as readTypedList create entries; newArray returns an array
     * of nulls of the given size.
     */
    public static final Creator<FindDiseaseList> CREATOR = new Creator<FindDiseaseList>() {
        @Override
        public FindDiseaseList createFromParcel(Parcel source) {
            return new FindDiseaseList(source);
        }

        @Override
        public FindDiseaseList[] newArray(int size) {
            return new FindDiseaseList[size];
        }
    };
}
