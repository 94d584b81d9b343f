/*
 * Holds the doctor prompt on the home page: a show flag, text content, a custom name, a service
 * type and a mall URL. It implements both Parcelable and Serializable. The Parcel path writes the
 * flag as one byte and then four strings, and the Parcel constructor reads them back in that same
 * order, so any new field must be added at the same position in both places.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 首页顶部医生悬浮框
 */
public class HomeDoctorTipsResponse implements Parcelable, Serializable {
    //是否显示
    private boolean isShow;
    private String content;
    private String customName;
    private String serviceType;
    private String mallUrl;

    public HomeDoctorTipsResponse() {
    }

    /**
     * The getter is isShow and the setter is setShow, both backed by the field isShow.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        this.isShow = show;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getMallUrl() {
        return mallUrl;
    }

    public void setMallUrl(String mallUrl) {
        this.mallUrl = mallUrl;
    }

    protected HomeDoctorTipsResponse(Parcel in) {
        // The flag travels as a byte; any nonzero byte reads back as true.
        isShow = in.readByte() != 0;
        content = in.readString();
        customName = in.readString();
        serviceType = in.readString();
        mallUrl = in.readString();
    }

    /**
     * CREATOR is the static factory Android looks up when rebuilding this class from a Parcel;
     * newArray backs typed arrays of it.
     */
    public static final Creator<HomeDoctorTipsResponse> CREATOR = new Creator<HomeDoctorTipsResponse>() {
        @Override
        public HomeDoctorTipsResponse createFromParcel(Parcel in) {
            return new HomeDoctorTipsResponse(in);
        }

        @Override
        public HomeDoctorTipsResponse[] newArray(int size) {
            return new HomeDoctorTipsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    // 顺序与 Parcel 构造一致
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isShow ? 1 : 0));
        dest.writeString(content);
        dest.writeString(customName);
        dest.writeString(serviceType);
        dest.writeString(mallUrl);
    }
}
