/*
 * Carries a member's surgery history through a Parcel: the base record fields first, then the
 * nullable isSurgery flag and the list of surgery entries. The Parcel constructor, readFromParcel
 * and writeToParcel each let the superclass handle the base part before their own two fields, so
 * all three keep the same order. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;

import java.util.List;

/**
 * 手术史 Response；isSurgery 为 null 表示未填写
 */
public class EditSurgeryHealthHistoryResponse extends EditHealthHistoryBaseResponse {
    private Boolean isSurgery;
    private List<FindDiseaseList> surgeryList;

    public Boolean getIsSurgery() {
        return isSurgery;
    }

    public void setIsSurgery(Boolean isSurgery) {
        this.isSurgery = isSurgery;
    }

    public List<FindDiseaseList> getSurgeryList() {
        return surgeryList;
    }

    public void setSurgeryList(List<FindDiseaseList> surgeryList) {
        this.surgeryList = surgeryList;
    }

    public EditSurgeryHealthHistoryResponse() {
    }

    protected EditSurgeryHealthHistoryResponse(Parcel in) {
        super(in);
        // readValue keeps a null flag, written by writeValue, as null rather than turning it into
        // false.
        this.isSurgery = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A null list, which writeTypedList writes as a count of -1, comes back as null; an empty
        // list comes back empty.
        this.surgeryList = in.createTypedArrayList(FindDiseaseList.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must go first, because the Parcel constructor reads them through
        // super(in) before this class's own fields.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.isSurgery);
        dest.writeTypedList(this.surgeryList);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.isSurgery = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.surgeryList = source.createTypedArrayList(FindDiseaseList.CREATOR);
    }

    public static final Creator<EditSurgeryHealthHistoryResponse> CREATOR = new Creator<EditSurgeryHealthHistoryResponse>() {
        @Override
        public EditSurgeryHealthHistoryResponse createFromParcel(Parcel source) {
            return new EditSurgeryHealthHistoryResponse(source);
        }

        @Override
        public EditSurgeryHealthHistoryResponse[] newArray(int size) {
            return new EditSurgeryHealthHistoryResponse[size];
        }
    };
}
