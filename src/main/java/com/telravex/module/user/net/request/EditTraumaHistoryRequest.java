/*
 * Serializable request body for editing a member's trauma history: main-table and member ids, an
 * int type, a yes/no flag and a list of EditHistoryBaseRequest records. It mirrors the surgery
 * request field for field, and each setter returns this for chaining.
 */
package com.telravex.module.user.net.request;

import java.io.Serializable;
import java.util.List;

/**
 * 创伤史
 */
public class EditTraumaHistoryRequest implements Serializable {
    private Long healthInfoId; // 主表ID
    private Long memberId; // 成员信息表ID

    private int type;

    /**
     * Primitive boolean defaulting to false; setTrauma writes it and isTrauma reads it.
     */
    private boolean isTrauma; // true or fasle

    // 创伤史
    private List<EditHistoryBaseRequest> baseReqList;

    public Long getHealthInfoId() {
        return healthInfoId;
    }

    public EditTraumaHistoryRequest setHealthInfoId(Long healthInfoId) {
        this.healthInfoId = healthInfoId;
        return this;
    }

    public Long getMemberId() {
        return memberId;
    }

    public EditTraumaHistoryRequest setMemberId(Long memberId) {
        this.memberId = memberId;
        return this;
    }

    public int getType() {
        return type;
    }

    public EditTraumaHistoryRequest setType(int type) {
        this.type = type;
        return this;
    }

    public boolean isTrauma() {
        return isTrauma;
    }

    public EditTraumaHistoryRequest setTrauma(boolean trauma) {
        isTrauma = trauma;
        return this;
    }

    public List<EditHistoryBaseRequest> getBaseReqList() {
        return baseReqList;
    }

    /**
     * Keeps the given list reference without copying it.
     */
    public EditTraumaHistoryRequest setBaseReqList(List<EditHistoryBaseRequest> baseReqList) {
        this.baseReqList = baseReqList;
        return this;
    }
}
