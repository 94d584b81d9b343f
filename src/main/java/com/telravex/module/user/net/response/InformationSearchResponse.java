/*
 * Holds paging counts and a list of items for an information search, and moves the counts through
 * an Android Parcel. Each count is written as a presence byte followed by its int when it is
 * present, and the constructor reads them back in the same order.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InformationSearchResponse implements Parcelable {

    private Integer totalPage;
    private Integer totalCount;
    private List<NotifyListResponse> list;

    /**
     * Reads totalPage and then totalCount. A 0 byte means the value was null and no int follows,
     * which keeps the reads lined up with what writeToParcel produced.
     */
    protected InformationSearchResponse(Parcel in) {
        if (in.readByte() == 0) {
            totalPage = null;
        } else {
            totalPage = in.readInt();
        }
        if (in.readByte() == 0) {
            totalCount = null;
        } else {
            totalCount = in.readInt();
        }
    }

    public static final Creator<InformationSearchResponse> CREATOR = new Creator<InformationSearchResponse>() {
        @Override
        public InformationSearchResponse createFromParcel(Parcel in) {
            return new InformationSearchResponse(in);
        }

        @Override
        public InformationSearchResponse[] newArray(int size) {
            return new InformationSearchResponse[size];
        }
    };

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public List<NotifyListResponse> getList() {
        return list;
    }

    public void setList(List<NotifyListResponse> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A totalPage of 2 puts the byte 1 and then the int 2 into the parcel, while null puts in
        // only the byte 0.
        if (totalPage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalPage);
        }
        if (totalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalCount);
        }
    }
}
