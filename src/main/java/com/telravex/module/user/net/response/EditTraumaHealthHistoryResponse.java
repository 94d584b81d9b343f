/*
 * Carries a member's trauma history through a Parcel: the base record fields first, then the
 * nullable isTrauma flag and the list of trauma entries. Writing, the Parcel constructor and
 * readFromParcel all let the superclass handle the base part before their own two fields, which
 * keeps the three in step. CREATOR builds each instance through the Parcel constructor.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;

import java.util.List;

/**
 * 外伤史 Response；isTrauma 为 null 表示未填写
 */
public class EditTraumaHealthHistoryResponse extends EditHealthHistoryBaseResponse {
    private Boolean isTrauma;
    private List<FindDiseaseList> traumaList;

    public Boolean getIsTrauma() {
        return isTrauma;
    }

    public void setIsTrauma(Boolean isTrauma) {
        this.isTrauma = isTrauma;
    }

    public List<FindDiseaseList> getTraumaList() {
        return traumaList;
    }

    public void setTraumaList(List<FindDiseaseList> traumaList) {
        this.traumaList = traumaList;
    }

    public EditTraumaHealthHistoryResponse() {
    }

    protected EditTraumaHealthHistoryResponse(Parcel in) {
        super(in);
        // readValue keeps a null flag as null, so an unfilled history is not read back as false.
        this.isTrauma = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // createTypedArrayList returns null for a list written as null, and an empty list for an
        // empty one.
        this.traumaList = in.createTypedArrayList(FindDiseaseList.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first; swapping this with the lines below would break reads through the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.isTrauma);
        dest.writeTypedList(this.traumaList);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.isTrauma = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.traumaList = source.createTypedArrayList(FindDiseaseList.CREATOR);
    }

    public static final Creator<EditTraumaHealthHistoryResponse> CREATOR = new Creator<EditTraumaHealthHistoryResponse>() {
        @Override
        public EditTraumaHealthHistoryResponse createFromParcel(Parcel source) {
            return new EditTraumaHealthHistoryResponse(source);
        }

        @Override
        public EditTraumaHealthHistoryResponse[] newArray(int size) {
            return new EditTraumaHealthHistoryResponse[size];
        }
    };
}
