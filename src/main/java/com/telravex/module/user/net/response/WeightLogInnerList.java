/*
 * Describes one weight-log entry: its id and health-info id, the log date and creation time as
 * text, the weight and BMI as doubles, and a selection flag. As in WeightLogDataResponse, every
 * setter returns this so that calls can be chained.
 */
package com.telravex.module.user.net.response;

import java.io.Serializable;

public class WeightLogInnerList implements Serializable {
    private int id;
    private int healthInfoId;
    private String logDate;
    private double weight;
    private double bmi;
    private String createTime;




    /**
     * The selection flag is not logged data and starts false. It changes only through setSelected.
     */
    private boolean isSelected=false;






    public int getId() {
        return id;
    }

    public WeightLogInnerList setId(int id) {
        this.id = id;
        return this;
    }

    public int getHealthInfoId() {
        return healthInfoId;
    }

    public WeightLogInnerList setHealthInfoId(int healthInfoId) {
        this.healthInfoId = healthInfoId;
        return this;
    }

    public String getLogDate() {
        return logDate;
    }

    public WeightLogInnerList setLogDate(String logDate) {
        this.logDate = logDate;
        return this;
    }

    public double getWeight() {
        return weight;
    }

    public WeightLogInnerList setWeight(double weight) {
        this.weight = weight;
        return this;
    }

    public double getBmi() {
        return bmi;
    }

    public WeightLogInnerList setBmi(double bmi) {
        this.bmi = bmi;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public WeightLogInnerList setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    /**
     * With isSelected() and setSelected, bean tools see this as a property named selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public WeightLogInnerList setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }
}
