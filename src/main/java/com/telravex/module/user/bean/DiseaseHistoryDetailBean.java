/*
 * Pairs a disease dictionary list with one disease history detail, both held as plain values,
 * unlike the allergy bean, which keeps a BaseResponse around each part.
 */
package com.telravex.module.user.bean;

import com.telravex.module.user.net.response.FindHealthDictListResponse;
import com.telravex.module.user.net.response.FindOtherDiseaseHealthHistoryResponse;

import java.util.List;

public class DiseaseHistoryDetailBean {

    private List<FindHealthDictListResponse> diseaseDicList;

    private FindOtherDiseaseHealthHistoryResponse diseaseHistoryDetail;

    /**
     * Both fields stay null until set.
     */
    public DiseaseHistoryDetailBean() {
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getDiseaseDicList.
     */
    public DiseaseHistoryDetailBean(List<FindHealthDictListResponse> diseaseDicList, FindOtherDiseaseHealthHistoryResponse diseaseHistoryDetail) {
        this.diseaseDicList = diseaseDicList;
        this.diseaseHistoryDetail = diseaseHistoryDetail;
    }

    public List<FindHealthDictListResponse> getDiseaseDicList() {
        return diseaseDicList;
    }

    public void setDiseaseDicList(List<FindHealthDictListResponse> diseaseDicList) {
        this.diseaseDicList = diseaseDicList;
    }

    public FindOtherDiseaseHealthHistoryResponse getDiseaseHistoryDetail() {
        return diseaseHistoryDetail;
    }

    public void setDiseaseHistoryDetail(FindOtherDiseaseHealthHistoryResponse diseaseHistoryDetail) {
        this.diseaseHistoryDetail = diseaseHistoryDetail;
    }
}
