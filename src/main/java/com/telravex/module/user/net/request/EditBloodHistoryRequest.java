/*
 * Serializable request body that edits one member's blood-transfusion history section. It carries
 * the main-table id, the member id, an int type, a yes/no flag and a list of
 * EditHistoryBaseRequest records. Every setter returns this, so a caller can build the whole
 * request in one chained expression.
 */
package com.telravex.module.user.net.request;

import java.io.Serializable;
import java.util.List;

/**
 * 输血史
 */
public class EditBloodHistoryRequest implements Serializable {
    private Long healthInfoId; // 主表ID
    private Long memberId; // 成员信息表ID

    private int type;

    /**
     * Primitive boolean, so it is false when never set; read it through getIsBoold and write it
     * through setIsBoold.
     */
    private boolean isBoold; // true or fasle

    // 输血记录
    private List<EditHistoryBaseRequest> baseReqList;

    public Long getHealthInfoId() {
        return healthInfoId;
    }

    public EditBloodHistoryRequest setHealthInfoId(Long healthInfoId) {
        this.healthInfoId = healthInfoId;
        return this;
    }

    public Long getMemberId() {
        return memberId;
    }

    public EditBloodHistoryRequest setMemberId(Long memberId) {
        this.memberId = memberId;
        return this;
    }

    public int getType() {
        return type;
    }

    public EditBloodHistoryRequest setType(int type) {
        this.type = type;
        return this;
    }

    public boolean getIsBoold() {
        return isBoold;
    }

    public EditBloodHistoryRequest setIsBoold(boolean isBoold) {
        this.isBoold = isBoold;
        return this;
    }

    public List<EditHistoryBaseRequest> getBaseReqList() {
        return baseReqList;
    }

    public EditBloodHistoryRequest setBaseReqList(List<EditHistoryBaseRequest> baseReqList) {
        this.baseReqList = baseReqList;
        return this;
    }
}
