/*
 * Holds one related entry of an information detail. It has the same id and string fields as the
 * detail, but its relationList is a plain string rather than a list. It moves through an Android
 * Parcel as the int id followed by nine strings, and readFromParcel and the Parcel constructor
 * both read them back in that order. The setters return this, and NotifyDetailDataResponse writes
 * and reads lists of these through writeTypedList and CREATOR.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

public class NotifyDetailRelation implements Parcelable {

    private int id;
    private String createTime;
    private String infoDate;
    private String source;
    private String title;
    private String imgUrl;
    private String keyWord;
    private String infoIds;
    private String content;
    /**
     * This is a String, unlike the List with the same name in NotifyDetailDataResponse, so it is
     * written and read with writeString and readString.
     */
    private String relationList;

    public NotifyDetailRelation() {
    }

    public int getId() {
        return id;
    }

    public NotifyDetailRelation setId(int id) {
        this.id = id;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public NotifyDetailRelation setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getInfoDate() {
        return infoDate;
    }

    public NotifyDetailRelation setInfoDate(String infoDate) {
        this.infoDate = infoDate;
        return this;
    }

    public String getSource() {
        return source;
    }

    public NotifyDetailRelation setSource(String source) {
        this.source = source;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public NotifyDetailRelation setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public NotifyDetailRelation setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public NotifyDetailRelation setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    public String getInfoIds() {
        return infoIds;
    }

    public NotifyDetailRelation setInfoIds(String infoIds) {
        this.infoIds = infoIds;
        return this;
    }

    public String getContent() {
        return content;
    }

    public NotifyDetailRelation setContent(String content) {
        this.content = content;
        return this;
    }

    public String getRelationList() {
        return relationList;
    }

    public NotifyDetailRelation setRelationList(String relationList) {
        this.relationList = relationList;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout: the int id, then createTime, infoDate, source, title, imgUrl, keyWord, infoIds,
        // content and relationList as strings. Null strings come back as null.
        dest.writeInt(id);
        dest.writeString(createTime);
        dest.writeString(infoDate);
        dest.writeString(source);
        dest.writeString(title);
        dest.writeString(imgUrl);
        dest.writeString(keyWord);
        dest.writeString(infoIds);
        dest.writeString(content);
        dest.writeString(relationList);
    }

    /**
     * Refills this instance in place. Because the parameter is called source, the field with that
     * name has to be written as this.source.
     */
    public void readFromParcel(Parcel source) {
        id = source.readInt();
        createTime = source.readString();
        infoDate = source.readString();
        this.source = source.readString();
        title = source.readString();
        imgUrl = source.readString();
        keyWord = source.readString();
        infoIds = source.readString();
        content = source.readString();
        relationList = source.readString();

    }

    /**
     * Uses the same sequence as readFromParcel. CREATOR calls it whenever a new instance is
     * needed, including for each element of a typed list.
     */
    protected NotifyDetailRelation(Parcel in) {
        id = in.readInt();
        createTime = in.readString();
        infoDate = in.readString();
        source = in.readString();
        title = in.readString();
        imgUrl = in.readString();
        keyWord = in.readString();
        infoIds = in.readString();
        content = in.readString();
        relationList = in.readString();

    }

    /**
     * NotifyDetailDataResponse uses this when it rebuilds its relationList with
     * createTypedArrayList.
     */
    public static final Creator<NotifyDetailRelation> CREATOR = new Creator<NotifyDetailRelation>() {
        @Override
        public NotifyDetailRelation createFromParcel(Parcel in) {
            return new NotifyDetailRelation(in);
        }

        @Override
        public NotifyDetailRelation[] newArray(int size) {
            return new NotifyDetailRelation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
