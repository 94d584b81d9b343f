/*
 * Holds the other serious disease history, a free-text entry and a list of FindDiseaseList items,
 * and extends the base class's Parcel support with these two fields. The base class writes and
 * reads its own fields first, then this class appends otherDisease and then diseaseList, so both
 * sides of the Parcel must keep that order. CREATOR rebuilds instances through the protected
 * constructor.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 疾病史 其他重疾病 Response
 */
public class FindOtherDiseaseHealthHistoryResponse extends EditHealthHistoryBaseResponse {
    private String otherDisease;
    private List<FindDiseaseList> diseaseList;

    public String getOtherDisease() {
        return otherDisease;
    }

    public FindOtherDiseaseHealthHistoryResponse setOtherDisease(String otherDisease) {
        this.otherDisease = otherDisease;
        return this;
    }

    public List<FindDiseaseList> getDiseaseList() {
        return diseaseList;
    }

    public FindOtherDiseaseHealthHistoryResponse setDiseaseList(List<FindDiseaseList> diseaseList) {
        this.diseaseList = diseaseList;
        return this;
    }

    @Override
    public int describeContents() {
        // Returns 0 because neither added field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first; readFromParcel and the constructor also call super first, so
        // the stream lines up.
        super.writeToParcel(dest, flags);
        dest.writeString(this.otherDisease);
        // writeTypedList writes the item count and then each item; a null list is written as a
        // count of -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.diseaseList);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Must mirror writeToParcel: base fields first, then the string, then the list.
        super.readFromParcel(source);
        this.otherDisease = source.readString();
        // FindDiseaseList.CREATOR builds each list item from the Parcel.
        this.diseaseList = source.createTypedArrayList(FindDiseaseList.CREATOR);
    }

    /**
     * Leaves both added fields null.
     */
    public FindOtherDiseaseHealthHistoryResponse() {
    }

    /**
     * Same read order as readFromParcel, but for a new instance; any change to the written fields
     * must be made in all three places.
     */
    protected FindOtherDiseaseHealthHistoryResponse(Parcel in) {
        super(in);
        this.otherDisease = in.readString();
        this.diseaseList = in.createTypedArrayList(FindDiseaseList.CREATOR);
    }

    public static final Parcelable.Creator<FindOtherDiseaseHealthHistoryResponse> CREATOR = new Parcelable.Creator<FindOtherDiseaseHealthHistoryResponse>() {
        @Override
        public FindOtherDiseaseHealthHistoryResponse createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads the base fields and then this
            // class's fields.
            return new FindOtherDiseaseHealthHistoryResponse(source);
        }

        @Override
        public FindOtherDiseaseHealthHistoryResponse[] newArray(int size) {
            return new FindOtherDiseaseHealthHistoryResponse[size];
        }
    };
}
