/*
 * Serializable request body for editing a base vital-signs record: an Integer record id plus
 * height, weight, waist, systolic pressure, diastolic pressure and fasting glucose. Every
 * measurement is held as a String, so nothing here checks that the values are numeric or in range.
 * Each setter returns this for chaining.
 */
package com.telravex.module.user.net.request;

import java.io.Serializable;

/**
 * 编辑基础体征信息
 */
public class HealthEditBaseInfoRequest  implements Serializable {
    /**
     * id
     */
    private Integer id;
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

    /**
     * The id here is an Integer, while the other ids in this package are Long.
     */
    public Integer getId() {
        return id;
    }

    public HealthEditBaseInfoRequest setId(Integer id) {
        this.id = id;
        return this;
    }

    public String getHeight() {
        return height;
    }

    public HealthEditBaseInfoRequest setHeight(String height) {
        this.height = height;
        return this;
    }

    public String getWeight() {
        return weight;
    }

    public HealthEditBaseInfoRequest setWeight(String weight) {
        this.weight = weight;
        return this;
    }

    public String getWaist() {
        return waist;
    }

    public HealthEditBaseInfoRequest setWaist(String waist) {
        this.waist = waist;
        return this;
    }

    public String getSbp() {
        return sbp;
    }

    public HealthEditBaseInfoRequest setSbp(String sbp) {
        this.sbp = sbp;
        return this;
    }

    public String getDbp() {
        return dbp;
    }

    public HealthEditBaseInfoRequest setDbp(String dbp) {
        this.dbp = dbp;
        return this;
    }

    /**
     * Like the other measurements, fbg stays null if it is never set.
     */
    public String getFbg() {
        return fbg;
    }

    public HealthEditBaseInfoRequest setFbg(String fbg) {
        this.fbg = fbg;
        return this;
    }
}
