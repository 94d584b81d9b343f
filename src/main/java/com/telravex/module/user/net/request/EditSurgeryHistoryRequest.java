/*
 * Serializable request body for editing a member's surgical history: the main-table and member
 * ids, an int type, a yes/no flag and a list of EditHistoryBaseRequest records. Setters return
 * this, so calls chain.
 */
package com.telravex.module.user.net.request;

import java.io.Serializable;
import java.util.List;

/**
 * 外科病史
 */
public class EditSurgeryHistoryRequest implements Serializable {
    private Long healthInfoId; // 主表ID
    private Long memberId; // 成员信息表ID

    private int type;

    /**
     * Primitive boolean defaulting to false; setSurgery writes it and isSurgery reads it.
     */
    private boolean isSurgery; // true or fasle

    // 外科病史
    private List<EditHistoryBaseRequest> baseReqList;

    public Long getHealthInfoId() {
        return healthInfoId;
    }

    public EditSurgeryHistoryRequest setHealthInfoId(Long healthInfoId) {
        this.healthInfoId = healthInfoId;
        return this;
    }

    public Long getMemberId() {
        return memberId;
    }

    public EditSurgeryHistoryRequest setMemberId(Long memberId) {
        this.memberId = memberId;
        return this;
    }

    public int getType() {
        return type;
    }

    public EditSurgeryHistoryRequest setType(int type) {
        this.type = type;
        return this;
    }

    public boolean isSurgery() {
        return isSurgery;
    }

    public EditSurgeryHistoryRequest setSurgery(boolean surgery) {
        isSurgery = surgery;
        return this;
    }

    public List<EditHistoryBaseRequest> getBaseReqList() {
        return baseReqList;
    }

    /**
     * Stores the caller's list reference as is, so the list is shared with the caller and may be
     * null.
     */
    public EditSurgeryHistoryRequest setBaseReqList(List<EditHistoryBaseRequest> baseReqList) {
        this.baseReqList = baseReqList;
        return this;
    }
}
