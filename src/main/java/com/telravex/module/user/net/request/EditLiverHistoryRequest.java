/*
 * Serializable request body for editing a member's liver history: the main-table and member ids,
 * an int type, a liver yes/no flag and a remark string. Each setter returns this, so the object is
 * built by chaining.
 */
package com.telravex.module.user.net.request;

import java.io.Serializable;

public class EditLiverHistoryRequest implements Serializable {
    private Long healthInfoId; // 主表ID
    private Long memberId; // 成员信息表ID

    /**
     * An unset type stays 0.
     */
    private int type;

    /**
     * Primitive boolean, false unless set; liverRemark is a nullable String that carries the
     * free-text detail alongside it.
     */
    private boolean liver; //  true or fasle
    private String liverRemark;

    public Long getHealthInfoId() {
        return healthInfoId;
    }

    public EditLiverHistoryRequest setHealthInfoId(Long healthInfoId) {
        this.healthInfoId = healthInfoId;
        return this;
    }

    public Long getMemberId() {
        return memberId;
    }

    public EditLiverHistoryRequest setMemberId(Long memberId) {
        this.memberId = memberId;
        return this;
    }

    public int getType() {
        return type;
    }

    public EditLiverHistoryRequest setType(int type) {
        this.type = type;
        return this;
    }

    public boolean isLiver() {
        return liver;
    }

    public EditLiverHistoryRequest setLiver(boolean liver) {
        this.liver = liver;
        return this;
    }

    public String getLiverRemark() {
        return liverRemark;
    }

    public EditLiverHistoryRequest setLiverRemark(String liverRemark) {
        this.liverRemark = liverRemark;
        return this;
    }
}
