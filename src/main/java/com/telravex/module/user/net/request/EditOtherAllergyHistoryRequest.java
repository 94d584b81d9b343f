/*
 * Serializable request body for editing a member's allergy section: the main-table and member ids,
 * an int type, a free-text otherAllergy string and a list of EditHistoryBaseRequest entries. It
 * has no boolean flag. Setters return this for chaining.
 */
package com.telravex.module.user.net.request;

import java.io.Serializable;
import java.util.List;

/**
 * 过敏史
 */
public class EditOtherAllergyHistoryRequest implements Serializable {
    private Long healthInfoId; // 主表ID
    private Long memberId; // 成员信息表ID

    private int type;

    /**
     * A String rather than a boolean, so it can be null, empty or hold text, independently of the
     * list of entries.
     */
    private String otherAllergy;

    // 其他过敏原
    private List<EditHistoryBaseRequest> baseReqList;


    public Long getHealthInfoId() {
        return healthInfoId;
    }

    public EditOtherAllergyHistoryRequest setHealthInfoId(Long healthInfoId) {
        this.healthInfoId = healthInfoId;
        return this;
    }

    public Long getMemberId() {
        return memberId;
    }

    public EditOtherAllergyHistoryRequest setMemberId(Long memberId) {
        this.memberId = memberId;
        return this;
    }

    public int getType() {
        return type;
    }

    public EditOtherAllergyHistoryRequest setType(int type) {
        this.type = type;
        return this;
    }

    public String getOtherAllergy() {
        return otherAllergy;
    }

    public EditOtherAllergyHistoryRequest setOtherAllergy(String otherAllergy) {
        this.otherAllergy = otherAllergy;
        return this;
    }

    public List<EditHistoryBaseRequest> getBaseReqList() {
        return baseReqList;
    }

    public EditOtherAllergyHistoryRequest setBaseReqList(List<EditHistoryBaseRequest> baseReqList) {
        this.baseReqList = baseReqList;
        return this;
    }
}
