/*
 * Trauma-history result: adds a nullable Boolean flag and a list of FindDiseaseList entries to the
 * shared medical-history fields. Either one may stay null if the source omits it.
 */
package com.telravex.module.user.net.response;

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
}
