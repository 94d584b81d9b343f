/*
 * Serializable request body for editing a member's kidney history: the main-table and member ids,
 * a renal yes/no flag with a remark string, and an int type. The fields match the liver request,
 * only declared in a different order. Setters return this for chaining.
 */
package com.telravex.module.user.net.request;

import java.io.Serializable;

/**
 * 肾脏病史
 */
public class EditRenalHistoryRequest implements Serializable {
    private Long healthInfoId; // 主表ID
    private Long memberId; // 成员信息表ID

    /**
     * Primitive boolean, false when not set; the free-text detail travels in renalRemark.
     */
    private boolean renal; //  true or fasle
    private String renalRemark;

    private int type;

    public Long getHealthInfoId() {
        return healthInfoId;
    }

    public EditRenalHistoryRequest setHealthInfoId(Long healthInfoId) {
        this.healthInfoId = healthInfoId;
        return this;
    }

    public Long getMemberId() {
        return memberId;
    }

    public EditRenalHistoryRequest setMemberId(Long memberId) {
        this.memberId = memberId;
        return this;
    }

    public boolean isRenal() {
        return renal;
    }

    public EditRenalHistoryRequest setRenal(boolean renal) {
        this.renal = renal;
        return this;
    }

    public String getRenalRemark() {
        return renalRemark;
    }

    public EditRenalHistoryRequest setRenalRemark(String renalRemark) {
        this.renalRemark = renalRemark;
        return this;
    }

    public int getType() {
        return type;
    }

    public EditRenalHistoryRequest setType(int type) {
        this.type = type;
        return this;
    }
}
