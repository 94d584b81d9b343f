/*
 * Holds one exclusive-benefit item on the home page: id, display name, icon URL, nullable type and
 * return URL. It can be serialized both through Java serialization and through a Parcel. Its
 * setters return this, so an item can be built in one chained expression. The Parcel layout is
 * three strings, a presence byte with an optional int for type, then the return URL.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 首页权益专享列表项
 */
public class HomeExclusiveListResponse implements Parcelable, Serializable {
    private String id;
    private String showName;
    private String typeImgUrl;
    //571 在线问诊
    private Integer type;
    private String returnUrl;

    public HomeExclusiveListResponse() {
    }

    public String getId() {
        return id;
    }

    /**
     * Returns this instead of void, so new HomeExclusiveListResponse().setId(a).setShowName(b)
     * builds an item in one expression.
     */
    public HomeExclusiveListResponse setId(String id) {
        this.id = id;
        return this;
    }

    public String getShowName() {
        return showName;
    }

    public HomeExclusiveListResponse setShowName(String showName) {
        this.showName = showName;
        return this;
    }

    public String getTypeImgUrl() {
        return typeImgUrl;
    }

    public HomeExclusiveListResponse setTypeImgUrl(String typeImgUrl) {
        this.typeImgUrl = typeImgUrl;
        return this;
    }

    public Integer getType() {
        return type;
    }

    public HomeExclusiveListResponse setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public HomeExclusiveListResponse setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
        return this;
    }

    protected HomeExclusiveListResponse(Parcel in) {
        id = in.readString();
        showName = in.readString();
        typeImgUrl = in.readString();
        // A 0 byte means type was null and no int follows; any other byte means the next int is
        // the value. Reading the int without checking the byte would shift returnUrl.
        type = in.readByte() == 0 ? null : in.readInt();
        returnUrl = in.readString();
    }

    public static final Creator<HomeExclusiveListResponse> CREATOR = new Creator<HomeExclusiveListResponse>() {
        @Override
        public HomeExclusiveListResponse createFromParcel(Parcel in) {
            return new HomeExclusiveListResponse(in);
        }

        @Override
        public HomeExclusiveListResponse[] newArray(int size) {
            return new HomeExclusiveListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    // 顺序与 Parcel 构造一致
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(showName);
        dest.writeString(typeImgUrl);
        // Example: a null type writes only byte 0. A type of 7 writes byte 1 and then int 7.
        // Either way, the reader's next read lands on returnUrl.
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        dest.writeString(returnUrl);
    }
}
