/*
 * Serializable request body for editing a member's pregnancy section: main-table id, member id,
 * int type, a boolean flag and a free-text state string. Setters return this for chaining, and the
 * Long ids stay null until set.
 */
package com.telravex.module.user.net.request;

import java.io.Serializable;

public class EditHistoryPregnancyRequest implements Serializable {
    private Long healthInfoId; // 主表ID
    private Long memberId; // 成员信息表ID

    /**
     * Primitive int, so an unset type is sent as 0.
     */
    private int type;

    /**
     * Primitive boolean defaulting to false; its getter is isPregnancy, while pregnancyState is a
     * separate nullable String.
     */
    private boolean pregnancy;

    private String pregnancyState;

    public Long getHealthInfoId() {
        return healthInfoId;
    }

    public EditHistoryPregnancyRequest setHealthInfoId(Long healthInfoId) {
        this.healthInfoId = healthInfoId;
        return this;
    }

    public Long getMemberId() {
        return memberId;
    }

    public EditHistoryPregnancyRequest setMemberId(Long memberId) {
        this.memberId = memberId;
        return this;
    }

    public int getType() {
        return type;
    }

    public EditHistoryPregnancyRequest setType(int type) {
        this.type = type;
        return this;
    }

    public boolean isPregnancy() {
        return pregnancy;
    }

    public EditHistoryPregnancyRequest setPregnancy(boolean pregnancy) {
        this.pregnancy = pregnancy;
        return this;
    }

    public String getPregnancyState() {
        return pregnancyState;
    }

    public EditHistoryPregnancyRequest setPregnancyState(String pregnancyState) {
        this.pregnancyState = pregnancyState;
        return this;
    }
}
