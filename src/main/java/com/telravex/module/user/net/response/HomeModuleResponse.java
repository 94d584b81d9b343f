/*
 * Holds one grid or carousel entry on the home page: id, name, image and jump URLs, a nullable
 * jump type, two optional tab names with their URLs, and an image aspect ratio. Like the other
 * home items, it supports both Java serialization and Parcel. imageUrlRatio is not part of the
 * server data. It is parcelled with the rest, so a rebuilt item keeps the ratio that was set on
 * it.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 首页宫格菜单/轮播项
 */
public class HomeModuleResponse implements Parcelable, Serializable {
    private String id;
    private String showName;
    private String imageUrl;
    private String jumpUrl;
    //2 需要开启定位
    private Integer jumpType;
    private String tab1Name;
    private String tab2Name;
    private String tab1Url;
    private String tab2Url;
    //图片宽高比，加载后算出
    private float imageUrlRatio;

    public HomeModuleResponse() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public String getTab1Name() {
        return tab1Name;
    }

    public void setTab1Name(String tab1Name) {
        this.tab1Name = tab1Name;
    }

    public String getTab2Name() {
        return tab2Name;
    }

    public void setTab2Name(String tab2Name) {
        this.tab2Name = tab2Name;
    }

    public String getTab1Url() {
        return tab1Url;
    }

    public void setTab1Url(String tab1Url) {
        this.tab1Url = tab1Url;
    }

    public String getTab2Url() {
        return tab2Url;
    }

    public void setTab2Url(String tab2Url) {
        this.tab2Url = tab2Url;
    }

    public float getImageUrlRatio() {
        return imageUrlRatio;
    }

    public void setImageUrlRatio(float imageUrlRatio) {
        this.imageUrlRatio = imageUrlRatio;
    }

    protected HomeModuleResponse(Parcel in) {
        id = in.readString();
        showName = in.readString();
        imageUrl = in.readString();
        jumpUrl = in.readString();
        // A presence byte comes before the int, matching the null check in writeToParcel. The four
        // tab strings follow in the order they are written.
        jumpType = in.readByte() == 0 ? null : in.readInt();
        tab1Name = in.readString();
        tab2Name = in.readString();
        tab1Url = in.readString();
        tab2Url = in.readString();
        imageUrlRatio = in.readFloat();
    }

    public static final Creator<HomeModuleResponse> CREATOR = new Creator<HomeModuleResponse>() {
        @Override
        public HomeModuleResponse createFromParcel(Parcel in) {
            return new HomeModuleResponse(in);
        }

        @Override
        public HomeModuleResponse[] newArray(int size) {
            return new HomeModuleResponse[size];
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
        dest.writeString(imageUrl);
        dest.writeString(jumpUrl);
        // Example: a jumpType of 2 writes byte 1 and then int 2. A null jumpType writes only byte
        // 0, and the reader then skips readInt.
        if (jumpType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(jumpType);
        }
        dest.writeString(tab1Name);
        dest.writeString(tab2Name);
        dest.writeString(tab1Url);
        dest.writeString(tab2Url);
        // Written last, so the Parcel constructor must read it last with readFloat.
        dest.writeFloat(imageUrlRatio);
    }
}
