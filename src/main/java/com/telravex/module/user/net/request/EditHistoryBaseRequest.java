/*
 * A single history entry made of date, description and title strings, used as the element type of
 * the baseReqList fields in the edit requests. It implements Parcelable so entries can travel
 * through Android Parcels. The parcel constructor, writeToParcel and readFromParcel all handle the
 * three fields in the same order: date, description, title.
 */
package com.telravex.module.user.net.request;

import android.os.Parcel;
import android.os.Parcelable;

public class EditHistoryBaseRequest implements Parcelable {
    private String historyDate;
    private String historyDsc;
    private String historyTitle;

    public EditHistoryBaseRequest() {
    }


    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side would
     * put each string into the wrong field.
     */
    protected EditHistoryBaseRequest(Parcel in) {
        historyDate = in.readString();
        historyDsc = in.readString();
        historyTitle = in.readString();
    }

    public String getHistoryDate() {
        return historyDate;
    }

    public EditHistoryBaseRequest setHistoryDate(String historyDate) {
        this.historyDate = historyDate;
        return this;
    }

    public String getHistoryDsc() {
        return historyDsc;
    }

    public EditHistoryBaseRequest setHistoryDsc(String historyDsc) {
        this.historyDsc = historyDsc;
        return this;
    }

    public String getHistoryTitle() {
        return historyTitle;
    }

    public EditHistoryBaseRequest setHistoryTitle(String historyTitle) {
        this.historyTitle = historyTitle;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(historyDate);
        dest.writeString(historyDsc);
        dest.writeString(historyTitle);
    }

    /**
     * Refills an existing instance from a parcel, using the same field order as the constructor.
     */
    public void readFromParcel(Parcel source){
        historyDate = source.readString();
        historyDsc = source.readString();
        historyTitle = source.readString();
    }

    /**
     * Static CREATOR that Android's Parcel machinery looks up by name to rebuild instances through
     * the protected constructor.
     */
    public static final Parcelable.Creator<EditHistoryBaseRequest> CREATOR = new Creator<EditHistoryBaseRequest>() {
        @Override
        public EditHistoryBaseRequest createFromParcel(Parcel source) {
            return new EditHistoryBaseRequest(source);
        }

        @Override
        public EditHistoryBaseRequest[] newArray(int size) {
            return new EditHistoryBaseRequest[size];
        }
    };
}
