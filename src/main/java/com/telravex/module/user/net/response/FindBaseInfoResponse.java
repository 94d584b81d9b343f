/*
 * Holds one set of base health values keyed by a nullable Long id and moves them between Android
 * components as a Parcelable. Setters return this so values can be chained. writeToParcel flattens
 * the five fields in a fixed order. The protected Parcel constructor and readFromParcel both read
 * them back in that same order, which is what keeps the round trip intact.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

public class FindBaseInfoResponse implements Parcelable {

    /**
     * Boxed so it can stay null; the parcel code uses writeValue and readValue for it, which
     * record the type along with the value so a null id comes back as null.
     */
    private Long healthInfoId;
    private String age;
    private String sex;
    private String height;
    private String waist;

    public FindBaseInfoResponse() {
    }

    public Long getHealthInfoId() {
        return healthInfoId;
    }

    public FindBaseInfoResponse setHealthInfoId(Long healthInfoId) {
        this.healthInfoId = healthInfoId;
        return this;
    }

    public String getAge() {
        return age;
    }

    public FindBaseInfoResponse setAge(String age) {
        this.age = age;
        return this;
    }

    public String getSex() {
        return sex;
    }

    public FindBaseInfoResponse setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public String getHeight() {
        return height;
    }

    public FindBaseInfoResponse setHeight(String height) {
        this.height = height;
        return this;
    }

    public String getWaist() {
        return waist;
    }

    public FindBaseInfoResponse setWaist(String waist) {
        this.waist = waist;
        return this;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.healthInfoId);
        dest.writeString(this.age);
        dest.writeString(this.sex);
        dest.writeString(this.height);
        dest.writeString(this.waist);
    }

    /**
     * Refills an existing instance rather than creating one, and CREATOR does not call it. The
     * parcel's read position must sit at the start of data written by writeToParcel, or the
     * strings land in the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.healthInfoId = (Long) source.readValue(Long.class.getClassLoader());
        this.age = source.readString();
        this.sex = source.readString();
        this.height = source.readString();
        this.waist = source.readString();
    }

    protected FindBaseInfoResponse(Parcel in) {
        this.healthInfoId = (Long) in.readValue(Long.class.getClassLoader());
        this.age = in.readString();
        this.sex = in.readString();
        this.height = in.readString();
        this.waist = in.readString();
    }

    /**
     * Parcel uses this to rebuild instances through the protected constructor; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<FindBaseInfoResponse> CREATOR = new Creator<FindBaseInfoResponse>() {
        @Override
        public FindBaseInfoResponse createFromParcel(Parcel source) {
            return new FindBaseInfoResponse(source);
        }

        @Override
        public FindBaseInfoResponse[] newArray(int size) {
            return new FindBaseInfoResponse[size];
        }
    };
}
