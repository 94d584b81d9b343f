/*
 * Serializable request body that sends a dated set of vital signs for a member: the member id, a
 * log date string, and height, weight, waist, systolic pressure, diastolic pressure and fasting
 * glucose. It carries the same measurements as HealthEditBaseInfoRequest but is keyed by member id
 * and date rather than a record id. All values are Strings passed through unchanged, and setters
 * return this for chaining.
 */
package com.telravex.module.user.net.request;

import java.io.Serializable;

public class HealthEditInfoRequest implements Serializable {

    /**
     * 成员id
     */
    private Long memberId;

    /**
     * 记录时间，
     */
    private String logDate;

    /**
     * 身高
     */
    private String height;

    /**
     * 体重
     */
    private String weight;

    /**
     * 腰围
     */
    private String waist;

    /**
     * 收缩压
     */
    private String sbp;

    /**
     * 舒张压
     */
    private String dbp;

    /**
     * 空腹血糖
     */
    private String fbg;

    public Long getMemberId() {
        return memberId;
    }

    public HealthEditInfoRequest setMemberId(Long memberId) {
        this.memberId = memberId;
        return this;
    }

    public String getLogDate() {
        return logDate;
    }

    /**
     * The date is a plain String and no format is enforced here, so the caller must supply the
     * format the receiving side expects.
     */
    public HealthEditInfoRequest setLogDate(String logDate) {
        this.logDate = logDate;
        return this;
    }

    public String getHeight() {
        return height;
    }

    public HealthEditInfoRequest setHeight(String height) {
        this.height = height;
        return this;
    }

    public String getWeight() {
        return weight;
    }

    public HealthEditInfoRequest setWeight(String weight) {
        this.weight = weight;
        return this;
    }

    public String getWaist() {
        return waist;
    }

    public HealthEditInfoRequest setWaist(String waist) {
        this.waist = waist;
        return this;
    }

    public String getSbp() {
        return sbp;
    }

    public HealthEditInfoRequest setSbp(String sbp) {
        this.sbp = sbp;
        return this;
    }

    public String getDbp() {
        return dbp;
    }

    public HealthEditInfoRequest setDbp(String dbp) {
        this.dbp = dbp;
        return this;
    }

    public String getFbg() {
        return fbg;
    }

    public HealthEditInfoRequest setFbg(String fbg) {
        this.fbg = fbg;
        return this;
    }
}
