/*
 * Serializable request body for editing a member's other-disease history: main-table and member
 * ids, an int type, a free-text otherDisease string and a list of EditHistoryBaseRequest items. It
 * has the same shape as the allergy request, and each setter returns this so the request can be
 * built in one chain.
 */
package com.telravex.module.user.net.request;

import java.io.Serializable;
import java.util.List;

/**
 * 其他病史
 */
public class EditOtherDiseaseHistoryRequest implements Serializable {
    private Long healthInfoId; // 主表ID
    private Long memberId; // 成员信息表ID

    private int type;

    /**
     * Nullable String with no yes/no flag beside it; the list of items is set separately through
     * setBaseReqList.
     */
    private String otherDisease;

    // 其他病史项目
    private List<EditHistoryBaseRequest> baseReqList;

    public Long getHealthInfoId() {
        return healthInfoId;
    }

    public EditOtherDiseaseHistoryRequest setHealthInfoId(Long healthInfoId) {
        this.healthInfoId = healthInfoId;
        return this;
    }

    public Long getMemberId() {
        return memberId;
    }

    public EditOtherDiseaseHistoryRequest setMemberId(Long memberId) {
        this.memberId = memberId;
        return this;
    }

    public int getType() {
        return type;
    }

    public EditOtherDiseaseHistoryRequest setType(int type) {
        this.type = type;
        return this;
    }

    public String getOtherDisease() {
        return otherDisease;
    }

    public EditOtherDiseaseHistoryRequest setOtherDisease(String otherDisease) {
        this.otherDisease = otherDisease;
        return this;
    }

    public List<EditHistoryBaseRequest> getBaseReqList() {
        return baseReqList;
    }

    public EditOtherDiseaseHistoryRequest setBaseReqList(List<EditHistoryBaseRequest> baseReqList) {
        this.baseReqList = baseReqList;
        return this;
    }
}
