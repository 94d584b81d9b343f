/*
 * Fixed list of parent codes for health dictionary lookups, each pairing a code string with a
 * display label. Every code equals its constant's name, so name() and getCode() give the same
 * text.
 */
package com.telravex.module.user.common;

/**
 * 健康字典的父级编码：查询疾病、药物过敏、食物过敏的可选项
 */
public enum DiseaseDictEnum {
    OTHER_DISEASE("OTHER_DISEASE", "疾病史"),
    MED_OTHER_ALLERGY("MED_OTHER_ALLERGY", "药物过敏"),
    FOOT_OTHER_ALLERGY("FOOT_OTHER_ALLERGY", "食物过敏");

    private final String code;

    private final String description;

    DiseaseDictEnum(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
