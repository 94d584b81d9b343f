/*
 * Nine health-history sections, each with a numeric status from 1 to 9, equal to its ordinal plus
 * one, and a label beginning with that same digit.
 */
package com.telravex.module.user.common;

public enum EditHealthHistoryEnum {
    PREGNANCY(1, "1孕期/哺乳期"),
    LIVER(2, "2肝功能"),
    RENAL(3, "3肾功能"),
    OTHER_DISEASE(4, "4疾病史"),
    SURGERY(5, "5手术史"),
    TRAUMA(6, "6外伤史"),
    BLOOD(7, "7输血史"),
    OTHER_ALLERGY(8, "8过敏史"),
    MEMBER_DISEASE(9, "9家族史");

    /**
     * A boxed Integer, so compare status values with equals.
     */
    private final Integer status;

    private final String description;

    EditHealthHistoryEnum(Integer status, String description) {
        this.status = status;
        this.description = description;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }
}
