/*
 * Surgery-history result: adds a nullable Boolean flag and a list of FindDiseaseList entries to
 * the shared medical-history fields. Either one may stay null if the source omits it.
 */
package com.telravex.module.user.net.response;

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
}
