/*
 * Holds one page of information list items along with its page and item counts, and carries them
 * through an Android Parcel. Unlike the other responses here, the counts go through writeValue and
 * readValue. Those calls tag each value with its type and handle null themselves, so no separate
 * presence byte is written.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 资讯列表 response
 */
public class NotifyListDataResponse implements Parcelable {

    /**
     * These fields are package-private, so classes in this package can read or set them directly
     * as well as through the chained setters.
     */
    Integer totalPage;
    Integer totalCount;
    List<NotifyListResponse> list;

    public NotifyListDataResponse() {
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public NotifyListDataResponse setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
        return this;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public NotifyListDataResponse setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public List<NotifyListResponse> getList() {
        return list;
    }

    public NotifyListDataResponse setList(List<NotifyListResponse> list) {
        this.list = list;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A totalPage of 4 becomes an Integer type tag plus the int 4. Null becomes a null tag,
        // which readValue turns back into null.
        dest.writeValue(this.totalPage);
        dest.writeValue(this.totalCount);
        dest.writeTypedList(this.list);
    }

    public void readFromParcel(Parcel source) {
        this.totalPage = (Integer) source.readValue(Integer.class.getClassLoader());
        this.totalCount = (Integer) source.readValue(Integer.class.getClassLoader());
        // Each item is rebuilt through NotifyListResponse.CREATOR, and the result replaces
        // whatever list this instance held before.
        this.list = source.createTypedArrayList(NotifyListResponse.CREATOR);
    }

    protected NotifyListDataResponse(Parcel in) {
        this.totalPage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.list = in.createTypedArrayList(NotifyListResponse.CREATOR);
    }

    public static final Creator<NotifyListDataResponse> CREATOR = new Creator<NotifyListDataResponse>() {
        @Override
        public NotifyListDataResponse createFromParcel(Parcel source) {
            return new NotifyListDataResponse(source);
        }

        @Override
        public NotifyListDataResponse[] newArray(int size) {
            return new NotifyListDataResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
