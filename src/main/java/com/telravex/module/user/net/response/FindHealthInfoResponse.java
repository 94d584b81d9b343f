/*
 * Carries a member's weight, height and BMI figures plus the newest values of several other
 * readings with their dates, and passes them between Android components as a Parcelable. The class
 * is a flat data holder: setters return this for chaining, and writeToParcel, the protected Parcel
 * constructor and readFromParcel each handle the nineteen fields in one shared order. Most values
 * are strings, the two ids are nullable Longs and the two BMI figures are primitive doubles, and
 * each kind uses its own Parcel call.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

public class FindHealthInfoResponse implements Parcelable {

    /**
     * Boxed so a missing id can be represented as null; writeValue stores a type tag with each
     * Long so readValue can hand back either null or the number.
     */
    private Long id;
    private Long memberId;
    private String initialWeight;  //初始体重
    private String initialWeightDate;   //初始体重时间
    private String newestWeight;   //最新体重
    private String newestWeightDate;    //最新体重时间
    /**
     * Held as text like the weights it relates to; the class does no arithmetic, so the difference
     * is whatever value was set.
     */
    private String diffWeight;  //体重差值
    private String initialHeight;  //初始身高
    private String initialHeightDate;   //初始身高时间
    private String newestHeight;  //最新身高
    private String newestHeightDate; //最新身高时间
    /**
     * Primitive doubles cannot be null, so both BMI values read 0.0 until set, and a parcelled 0.0
     * cannot be told apart from an unset value.
     */
    private double newestBMI; //最新BMI
    private double diffBMI; //BMI初末差值
    private String indexBMI; //最新BMI指数名称
    /**
     * Stored and parcelled as plain strings; nothing in this class parses them.
     */
    private String newestSbp;
    private String newestDbp;
    private String newestbpDate;
    private String newestfbg;
    private String newestFbgDate;

    public FindHealthInfoResponse() {
    }

    public Long getId() {
        return id;
    }

    public FindHealthInfoResponse setId(Long id) {
        this.id = id;
        return this;
    }

    public Long getMemberId() {
        return memberId;
    }

    public FindHealthInfoResponse setMemberId(Long memberId) {
        this.memberId = memberId;
        return this;
    }

    public String getInitialWeight() {
        return initialWeight;
    }

    public FindHealthInfoResponse setInitialWeight(String initialWeight) {
        this.initialWeight = initialWeight;
        return this;
    }

    public String getInitialWeightDate() {
        return initialWeightDate;
    }

    public FindHealthInfoResponse setInitialWeightDate(String initialWeightDate) {
        this.initialWeightDate = initialWeightDate;
        return this;
    }

    public String getNewestWeight() {
        return newestWeight;
    }

    public FindHealthInfoResponse setNewestWeight(String newestWeight) {
        this.newestWeight = newestWeight;
        return this;
    }

    public String getNewestWeightDate() {
        return newestWeightDate;
    }

    public FindHealthInfoResponse setNewestWeightDate(String newestWeightDate) {
        this.newestWeightDate = newestWeightDate;
        return this;
    }

    public String getDiffWeight() {
        return diffWeight;
    }

    public FindHealthInfoResponse setDiffWeight(String diffWeight) {
        this.diffWeight = diffWeight;
        return this;
    }

    public String getInitialHeight() {
        return initialHeight;
    }

    public FindHealthInfoResponse setInitialHeight(String initialHeight) {
        this.initialHeight = initialHeight;
        return this;
    }

    public String getInitialHeightDate() {
        return initialHeightDate;
    }

    public FindHealthInfoResponse setInitialHeightDate(String initialHeightDate) {
        this.initialHeightDate = initialHeightDate;
        return this;
    }

    public String getNewestHeight() {
        return newestHeight;
    }

    public FindHealthInfoResponse setNewestHeight(String newestHeight) {
        this.newestHeight = newestHeight;
        return this;
    }

    public String getNewestHeightDate() {
        return newestHeightDate;
    }

    public FindHealthInfoResponse setNewestHeightDate(String newestHeightDate) {
        this.newestHeightDate = newestHeightDate;
        return this;
    }

    public double getNewestBMI() {
        return newestBMI;
    }

    public FindHealthInfoResponse setNewestBMI(double newestBMI) {
        this.newestBMI = newestBMI;
        return this;
    }

    public double getDiffBMI() {
        return diffBMI;
    }

    public FindHealthInfoResponse setDiffBMI(double diffBMI) {
        this.diffBMI = diffBMI;
        return this;
    }

    public String getIndexBMI() {
        return indexBMI;
    }

    public FindHealthInfoResponse setIndexBMI(String indexBMI) {
        this.indexBMI = indexBMI;
        return this;
    }

    public String getNewestSbp() {
        return newestSbp;
    }

    public FindHealthInfoResponse setNewestSbp(String newestSbp) {
        this.newestSbp = newestSbp;
        return this;
    }

    public String getNewestDbp() {
        return newestDbp;
    }

    public FindHealthInfoResponse setNewestDbp(String newestDbp) {
        this.newestDbp = newestDbp;
        return this;
    }

    public String getNewestbpDate() {
        return newestbpDate;
    }

    public FindHealthInfoResponse setNewestbpDate(String newestbpDate) {
        this.newestbpDate = newestbpDate;
        return this;
    }

    public String getNewestfbg() {
        return newestfbg;
    }

    public FindHealthInfoResponse setNewestfbg(String newestfbg) {
        this.newestfbg = newestfbg;
        return this;
    }

    public String getNewestFbgDate() {
        return newestFbgDate;
    }

    public FindHealthInfoResponse setNewestFbgDate(String newestFbgDate) {
        this.newestFbgDate = newestFbgDate;
        return this;
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special content flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: two Long values, nine strings, two doubles, then six
     * strings. Readers must consume the same sequence. Swapping two string reads silently swaps
     * their contents, and reading a double where a string was written misreads the bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.memberId);
        dest.writeString(this.initialWeight);
        dest.writeString(this.initialWeightDate);
        dest.writeString(this.newestWeight);
        dest.writeString(this.newestWeightDate);
        dest.writeString(this.diffWeight);
        dest.writeString(this.initialHeight);
        dest.writeString(this.initialHeightDate);
        dest.writeString(this.newestHeight);
        dest.writeString(this.newestHeightDate);
        // writeDouble writes the raw value with no null marker; if these fields were changed to
        // Double, a null would throw on unboxing here.
        dest.writeDouble(this.newestBMI);
        dest.writeDouble(this.diffBMI);
        dest.writeString(this.indexBMI);
        dest.writeString(this.newestSbp);
        dest.writeString(this.newestDbp);
        dest.writeString(this.newestbpDate);
        dest.writeString(this.newestfbg);
        dest.writeString(this.newestFbgDate);
    }

    /**
     * Refills this existing object from the parcel's current read position using the same sequence
     * as writeToParcel. CREATOR goes through the constructor instead, so edits to the field order
     * must be made in both places.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.memberId = (Long) source.readValue(Long.class.getClassLoader());
        this.initialWeight = source.readString();
        this.initialWeightDate = source.readString();
        this.newestWeight = source.readString();
        this.newestWeightDate = source.readString();
        this.diffWeight = source.readString();
        this.initialHeight = source.readString();
        this.initialHeightDate = source.readString();
        this.newestHeight = source.readString();
        this.newestHeightDate = source.readString();
        this.newestBMI = source.readDouble();
        this.diffBMI = source.readDouble();
        this.indexBMI = source.readString();
        this.newestSbp = source.readString();
        this.newestDbp = source.readString();
        this.newestbpDate = source.readString();
        this.newestfbg = source.readString();
        this.newestFbgDate = source.readString();
    }

    /**
     * Used by CREATOR.createFromParcel and repeats the readFromParcel sequence line for line. For
     * example, a parcel written with newestBMI 22.5 and diffBMI -1.2 yields those values from
     * getNewestBMI and getDiffBMI.
     */
    protected FindHealthInfoResponse(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.memberId = (Long) in.readValue(Long.class.getClassLoader());
        this.initialWeight = in.readString();
        this.initialWeightDate = in.readString();
        this.newestWeight = in.readString();
        this.newestWeightDate = in.readString();
        this.diffWeight = in.readString();
        this.initialHeight = in.readString();
        this.initialHeightDate = in.readString();
        this.newestHeight = in.readString();
        this.newestHeightDate = in.readString();
        this.newestBMI = in.readDouble();
        this.diffBMI = in.readDouble();
        this.indexBMI = in.readString();
        this.newestSbp = in.readString();
        this.newestDbp = in.readString();
        this.newestbpDate = in.readString();
        this.newestfbg = in.readString();
        this.newestFbgDate = in.readString();
    }

    /**
     * Required static field for Parcelable; Parcel.readParcelable and Intent extras look it up to
     * rebuild the object, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<FindHealthInfoResponse> CREATOR = new Creator<FindHealthInfoResponse>() {
        @Override
        public FindHealthInfoResponse createFromParcel(Parcel source) {
            return new FindHealthInfoResponse(source);
        }

        @Override
        public FindHealthInfoResponse[] newArray(int size) {
            return new FindHealthInfoResponse[size];
        }
    };
}
