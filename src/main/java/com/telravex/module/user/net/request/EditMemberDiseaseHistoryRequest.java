/*
 * Serializable request body for editing a member's family disease history. It carries the
 * main-table and member ids, an int type, a yes/no flag and a list of EditHistoryBaseRequest items
 * for the individual conditions. Setters return this for chaining; the ids and the list are null
 * until set, while type and the flag default to 0 and false.
 */
package com.telravex.module.user.net.request;

import java.io.Serializable;
import java.util.List;

/**
 * 家族病史
 */
public class EditMemberDiseaseHistoryRequest implements Serializable {
    private Long healthInfoId; // 主表ID
    private Long memberId; // 成员信息表ID

    private int type;

    private boolean memberDisease; // true or fasle
    // 家族病史项目
    private List<EditHistoryBaseRequest> baseReqList;

    public Long getHealthInfoId() {
        return healthInfoId;
    }

    public EditMemberDiseaseHistoryRequest setHealthInfoId(Long healthInfoId) {
        this.healthInfoId = healthInfoId;
        return this;
    }

    public Long getMemberId() {
        return memberId;
    }

    public EditMemberDiseaseHistoryRequest setMemberId(Long memberId) {
        this.memberId = memberId;
        return this;
    }

    public int getType() {
        return type;
    }

    public EditMemberDiseaseHistoryRequest setType(int type) {
        this.type = type;
        return this;
    }

    public boolean isMemberDisease() {
        return memberDisease;
    }

    public EditMemberDiseaseHistoryRequest setMemberDisease(boolean memberDisease) {
        this.memberDisease = memberDisease;
        return this;
    }

    public List<EditHistoryBaseRequest> getBaseReqList() {
        return baseReqList;
    }

    /**
     * The list reference is stored as given, with no copy, so later changes to the caller's list
     * show up here.
     */
    public EditMemberDiseaseHistoryRequest setBaseReqList(List<EditHistoryBaseRequest> baseReqList) {
        this.baseReqList = baseReqList;
        return this;
    }
}
