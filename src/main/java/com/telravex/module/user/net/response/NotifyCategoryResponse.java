/*
 * Describes one information category with a name, a description and a numeric id, and can be
 * copied through an Android Parcel. The setters return this so calls can be chained. Both
 * readFromParcel and the Parcel constructor read the three fields in the order writeToParcel
 * writes them.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 资讯 类别 response
 */
public class NotifyCategoryResponse implements Parcelable {
    private String className;
    private String classDsc;
    /**
     * A primitive int, so it defaults to 0 and is never null in the parcel.
     */
    private int id;

    public NotifyCategoryResponse() {
    }

    public String getClassName() {
        return className;
    }

    public NotifyCategoryResponse setClassName(String className) {
        this.className = className;
        return this;
    }

    public String getClassDsc() {
        return classDsc;
    }

    public NotifyCategoryResponse setClassDsc(String classDsc) {
        this.classDsc = classDsc;
        return this;
    }

    public int getId() {
        return id;
    }

    public NotifyCategoryResponse setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeString(classDsc);
        dest.writeInt(id);
    }

    /**
     * Refills an existing instance instead of creating a new one. The parcel's read position must
     * be at the start of data written by writeToParcel, or the fields come out shifted.
     */
    public void readFromParcel(Parcel source) {
        className = source.readString();
        classDsc = source.readString();
        id = source.readInt();
    }

    protected NotifyCategoryResponse(Parcel in) {
        className = in.readString();
        classDsc = in.readString();
        id = in.readInt();
    }

    public static final Creator<NotifyCategoryResponse> CREATOR = new Creator<NotifyCategoryResponse>() {
        @Override
        public NotifyCategoryResponse createFromParcel(Parcel in) {
            return new NotifyCategoryResponse(in);
        }

        @Override
        public NotifyCategoryResponse[] newArray(int size) {
            return new NotifyCategoryResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
