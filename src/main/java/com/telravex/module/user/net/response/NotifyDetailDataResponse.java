/*
 * Holds the detail of one information article, with an int id, eight string fields such as title
 * and content, and a list of related entries, and carries it through an Android Parcel. The
 * setters return this so values can be chained. writeToParcel writes the id, then the eight
 * strings, then the related list. readFromParcel and the Parcel constructor must both read in that
 * same sequence, or every later field would shift. Related entries are NotifyDetailRelation
 * objects, written and rebuilt one by one through that class's own parcel methods.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 资讯 详情页面
 */
public class NotifyDetailDataResponse implements Parcelable {

    /**
     * A primitive int, so it defaults to 0 and is written without a presence flag.
     */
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
     * May be null; writeTypedList records a null list with a length marker, and
     * createTypedArrayList turns it back into null.
     */
    private List<NotifyDetailRelation> relationList;

    public NotifyDetailDataResponse() {
    }

    public int getId() {
        return id;
    }

    public NotifyDetailDataResponse setId(int id) {
        this.id = id;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public NotifyDetailDataResponse setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getInfoDate() {
        return infoDate;
    }

    public NotifyDetailDataResponse setInfoDate(String infoDate) {
        this.infoDate = infoDate;
        return this;
    }

    public String getSource() {
        return source;
    }

    public NotifyDetailDataResponse setSource(String source) {
        this.source = source;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public NotifyDetailDataResponse setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public NotifyDetailDataResponse setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public NotifyDetailDataResponse setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    public String getInfoIds() {
        return infoIds;
    }

    public NotifyDetailDataResponse setInfoIds(String infoIds) {
        this.infoIds = infoIds;
        return this;
    }

    public String getContent() {
        return content;
    }

    public NotifyDetailDataResponse setContent(String content) {
        this.content = content;
        return this;
    }

    public List<NotifyDetailRelation> getRelationList() {
        return relationList;
    }

    public NotifyDetailDataResponse setRelationList(List<NotifyDetailRelation> relationList) {
        this.relationList = relationList;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout every reader depends on: the int id, then createTime
        // through content, then the related list.
        dest.writeInt(id);
        dest.writeString(createTime);
        dest.writeString(infoDate);
        dest.writeString(source);
        dest.writeString(title);
        dest.writeString(imgUrl);
        dest.writeString(keyWord);
        dest.writeString(infoIds);
        dest.writeString(content);
        // Each element is written by NotifyDetailRelation.writeToParcel without its class name, so
        // the reader must already know the element type.
        dest.writeTypedList(relationList);
    }

    /**
     * Overwrites every field of an existing instance from the parcel. The parameter named source
     * hides the field with the same name, so the field is reached through this.source.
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
        // Builds a new list rather than filling the old one, so any list held before this call is
        // replaced.
        relationList = source.createTypedArrayList(NotifyDetailRelation.CREATOR);
    }

    /**
     * Reads in the same order as readFromParcel. Here the parameter is named in, so source refers
     * straight to the field.
     */
    protected NotifyDetailDataResponse(Parcel in) {
        id = in.readInt();
        createTime = in.readString();
        infoDate = in.readString();
        source = in.readString();
        title = in.readString();
        imgUrl = in.readString();
        keyWord = in.readString();
        infoIds = in.readString();
        content = in.readString();
        relationList = in.createTypedArrayList(NotifyDetailRelation.CREATOR);
    }

    public static final Creator<NotifyDetailDataResponse> CREATOR = new Creator<NotifyDetailDataResponse>() {
        @Override
        public NotifyDetailDataResponse createFromParcel(Parcel in) {
            return new NotifyDetailDataResponse(in);
        }

        @Override
        public NotifyDetailDataResponse[] newArray(int size) {
            return new NotifyDetailDataResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
