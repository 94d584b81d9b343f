/*
 * Holds one user's lifestyle answers in four groups (smoking, drinking, long sitting, staying up
 * late), each a yes/no flag plus text details, along with the health info id. Setters return the
 * same object, so calls can chain. The object can be flattened into an Android Parcel:
 * writeToParcel emits the fields in a fixed order, and both readFromParcel and the protected
 * constructor, reached through CREATOR, must read them back in exactly that order.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 生活行为 Response
 */
public class FindLifeInfoResponse implements Parcelable {
    /**
     * Boxed Long, so the id may be null; writeValue and readValue carry that null across a Parcel,
     * which a plain writeLong could not.
     */
    private Long healthInfoId;  //生活行为id

    /**
     * Primitive flag, so it is false until set; it travels through a Parcel as one byte, 1 for
     * true and 0 for false.
     */
    private boolean smoke;   //是否吸烟（false 否，true是）
    /**
     * Ages, counts and times are kept as strings, so no number format is checked here.
     */
    private String smokeAge;//吸烟开始年龄
    private String smokeNum;//香烟数量（支/日）
    private String smokeContent;//吸烟备注

    private boolean drink;//是否喝酒
    private String drinkAge;//饮酒开始年龄
    private String drinkCapacity;//饮用量/周 （liter/天）
    private String drinkKind;//酒品类型
    private String drinkContent;//饮酒备注

    private boolean outsit;//久坐
    private String outsittime;//每天坐平均时间
    private String outsitContent;//备注

    private boolean stayup;//熬夜
    private String bedtime;//就寝时间
    private String stayupContent;//备注


    /**
     * Leaves every string and the id null and every flag false.
     */
    public FindLifeInfoResponse() {
    }

    public Long getHealthInfoId() {
        return healthInfoId;
    }

    /**
     * Each setter stores the value and returns this, for example new
     * FindLifeInfoResponse().setSmoke(true).setSmokeNum("10") builds the object in one expression.
     */
    public FindLifeInfoResponse setHealthInfoId(Long healthInfoId) {
        this.healthInfoId = healthInfoId;
        return this;
    }

    public boolean isSmoke() {
        return smoke;
    }

    public FindLifeInfoResponse setSmoke(boolean smoke) {
        this.smoke = smoke;
        return this;
    }

    public String getSmokeAge() {
        return smokeAge;
    }

    public FindLifeInfoResponse setSmokeAge(String smokeAge) {
        this.smokeAge = smokeAge;
        return this;
    }

    public String getSmokeNum() {
        return smokeNum;
    }

    public FindLifeInfoResponse setSmokeNum(String smokeNum) {
        this.smokeNum = smokeNum;
        return this;
    }

    public String getSmokeContent() {
        return smokeContent;
    }

    public FindLifeInfoResponse setSmokeContent(String smokeContent) {
        this.smokeContent = smokeContent;
        return this;
    }

    public boolean isDrink() {
        return drink;
    }

    public FindLifeInfoResponse setDrink(boolean drink) {
        this.drink = drink;
        return this;
    }

    public String getDrinkAge() {
        return drinkAge;
    }

    public FindLifeInfoResponse setDrinkAge(String drinkAge) {
        this.drinkAge = drinkAge;
        return this;
    }

    public String getDrinkCapacity() {
        return drinkCapacity;
    }

    public FindLifeInfoResponse setDrinkCapacity(String drinkCapacity) {
        this.drinkCapacity = drinkCapacity;
        return this;
    }

    public String getDrinkKind() {
        return drinkKind;
    }

    public FindLifeInfoResponse setDrinkKind(String drinkKind) {
        this.drinkKind = drinkKind;
        return this;
    }

    public String getDrinkContent() {
        return drinkContent;
    }

    public FindLifeInfoResponse setDrinkContent(String drinkContent) {
        this.drinkContent = drinkContent;
        return this;
    }

    public boolean isOutsit() {
        return outsit;
    }

    public FindLifeInfoResponse setOutsit(boolean outsit) {
        this.outsit = outsit;
        return this;
    }

    public String getOutsittime() {
        return outsittime;
    }

    public FindLifeInfoResponse setOutsittime(String outsittime) {
        this.outsittime = outsittime;
        return this;
    }

    public String getOutsitContent() {
        return outsitContent;
    }

    public FindLifeInfoResponse setOutsitContent(String outsitContent) {
        this.outsitContent = outsitContent;
        return this;
    }

    public boolean isStayup() {
        return stayup;
    }

    public FindLifeInfoResponse setStayup(boolean stayup) {
        this.stayup = stayup;
        return this;
    }

    public String getBedtime() {
        return bedtime;
    }

    public FindLifeInfoResponse setBedtime(String bedtime) {
        this.bedtime = bedtime;
        return this;
    }

    public String getStayupContent() {
        return stayupContent;
    }

    public FindLifeInfoResponse setStayupContent(String stayupContent) {
        this.stayupContent = stayupContent;
        return this;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null id is written as a null tag and
        // comes back as null.
        dest.writeValue(this.healthInfoId);
        // Booleans become one byte, 1 or 0; readers turn any nonzero byte back into true.
        dest.writeByte(this.smoke ? (byte) 1 : (byte) 0);
        dest.writeString(this.smokeAge);
        dest.writeString(this.smokeNum);
        dest.writeString(this.smokeContent);
        dest.writeByte(this.drink ? (byte) 1 : (byte) 0);
        dest.writeString(this.drinkAge);
        dest.writeString(this.drinkCapacity);
        dest.writeString(this.drinkKind);
        dest.writeString(this.drinkContent);
        dest.writeByte(this.outsit ? (byte) 1 : (byte) 0);
        dest.writeString(this.outsittime);
        dest.writeString(this.outsitContent);
        dest.writeByte(this.stayup ? (byte) 1 : (byte) 0);
        dest.writeString(this.bedtime);
        dest.writeString(this.stayupContent);
    }

    /**
     * Fills an existing instance from a Parcel, reading field by field in the order writeToParcel
     * wrote them; reading one field out of place would shift and corrupt every later field.
     */
    public void readFromParcel(Parcel source) {
        // The Long class loader lets readValue rebuild the boxed id from its type tag.
        this.healthInfoId = (Long) source.readValue(Long.class.getClassLoader());
        this.smoke = source.readByte() != 0;
        this.smokeAge = source.readString();
        this.smokeNum = source.readString();
        this.smokeContent = source.readString();
        this.drink = source.readByte() != 0;
        this.drinkAge = source.readString();
        this.drinkCapacity = source.readString();
        this.drinkKind = source.readString();
        this.drinkContent = source.readString();
        this.outsit = source.readByte() != 0;
        this.outsittime = source.readString();
        this.outsitContent = source.readString();
        this.stayup = source.readByte() != 0;
        this.bedtime = source.readString();
        this.stayupContent = source.readString();
    }

    /**
     * Repeats the reads of readFromParcel for a new instance, so adding, removing or reordering a
     * field means changing writeToParcel, readFromParcel and this constructor together.
     */
    protected FindLifeInfoResponse(Parcel in) {
        this.healthInfoId = (Long) in.readValue(Long.class.getClassLoader());
        this.smoke = in.readByte() != 0;
        this.smokeAge = in.readString();
        this.smokeNum = in.readString();
        this.smokeContent = in.readString();
        this.drink = in.readByte() != 0;
        this.drinkAge = in.readString();
        this.drinkCapacity = in.readString();
        this.drinkKind = in.readString();
        this.drinkContent = in.readString();
        this.outsit = in.readByte() != 0;
        this.outsittime = in.readString();
        this.outsitContent = in.readString();
        this.stayup = in.readByte() != 0;
        this.bedtime = in.readString();
        this.stayupContent = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild the object; createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<FindLifeInfoResponse> CREATOR = new Parcelable.Creator<FindLifeInfoResponse>() {
        @Override
        public FindLifeInfoResponse createFromParcel(Parcel source) {
            return new FindLifeInfoResponse(source);
        }

        @Override
        public FindLifeInfoResponse[] newArray(int size) {
            // The new array holds only nulls, and the caller fills it.
            return new FindLifeInfoResponse[size];
        }
    };
}
