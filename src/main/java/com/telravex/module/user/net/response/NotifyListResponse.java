/*
 * Holds one item in an information or notice list: a nullable id, title, detail URL, remark and
 * image URL. It moves through an Android Parcel. The layout starts with a presence byte for the
 * Long id, followed by the four strings in declaration order, and the Parcel constructor reads
 * that same sequence back. Unlike the home items, it is not Serializable.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * 资讯/通知列表项
 */
public class NotifyListResponse implements Parcelable {
    private Long id;
    private String title;
    //详情地址
    private String detailUrl;
    private String remark;
    private String imgUrl;

    public NotifyListResponse() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    protected NotifyListResponse(Parcel in) {
        // A 0 byte means the id was null and no long follows. A 1 byte is followed by the long
        // value.
        id = in.readByte() == 0 ? null : in.readLong();
        title = in.readString();
        detailUrl = in.readString();
        remark = in.readString();
        imgUrl = in.readString();
    }

    public static final Creator<NotifyListResponse> CREATOR = new Creator<NotifyListResponse>() {
        @Override
        public NotifyListResponse createFromParcel(Parcel in) {
            return new NotifyListResponse(in);
        }

        @Override
        public NotifyListResponse[] newArray(int size) {
            return new NotifyListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    // 顺序与 Parcel 构造一致
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: an id of 42 writes byte 1 and then long 42. A null id writes byte 0 alone. In
        // both cases the reader's next value is the title.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(title);
        dest.writeString(detailUrl);
        dest.writeString(remark);
        dest.writeString(imgUrl);
    }
}
