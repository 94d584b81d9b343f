/*
 * Serializable request body for editing a member's lifestyle record, keyed by healthInfoId. It
 * pairs four yes/no answers (smoking, drinking, long sitting, staying up late) with String
 * details: smoking age and daily amount; drinking age, daily amount and kind; sitting time; and
 * bedtime. Every field, the flags included, is a boxed type, so each can be left null. Setters
 * return this for chaining.
 */
package com.telravex.module.user.net.request;

import java.io.Serializable;

/**
 * 编辑生活方式信息
 */
public class HealthEditLifeInfoRequest implements Serializable {
    /**
     * 生活方式信息id
     */
    private Long healthInfoId;
    /**
     * 是否吸烟，
     */
    private Boolean smoke;

    /**
     * 吸烟时间
     */
    private String smokeAge;
    /**
     * 日吸烟量
     */
    private String smokeNum;

    /**
     * 是否饮酒
     */
    private Boolean drink;

    /**
     * 饮酒时间
     */
    private String drinkAge;

    /**
     * 日饮酒量
     */
    private String drinkCapacity;

    /**
     * 饮酒种类
     */
    private String drinkKind;

    /**
     * 是否久坐
     */
    private Boolean outsit;

    /**
     * 久坐时间
     */
    private String outsittime;

    /**
     * 是否熬夜
     */
    private Boolean stayup;

    /**
     * 平时上床时间
     */
    private String bedtime;

    /**
     * Long id of the lifestyle record, null until set.
     */
    public Long getHealthInfoId() {
        return healthInfoId;
    }

    public HealthEditLifeInfoRequest setHealthInfoId(Long healthInfoId) {
        this.healthInfoId = healthInfoId;
        return this;
    }

    /**
     * Returns a Boolean that is null when the answer was never set, so unboxing it straight into a
     * boolean would throw a NullPointerException.
     */
    public Boolean getSmoke() {
        return smoke;
    }

    /**
     * Setting this to false does not clear smokeAge or smokeNum, so callers must keep the detail
     * fields consistent with the flag.
     */
    public HealthEditLifeInfoRequest setSmoke(Boolean smoke) {
        this.smoke = smoke;
        return this;
    }

    public String getSmokeAge() {
        return smokeAge;
    }

    public HealthEditLifeInfoRequest setSmokeAge(String smokeAge) {
        this.smokeAge = smokeAge;
        return this;
    }

    public String getSmokeNum() {
        return smokeNum;
    }

    public HealthEditLifeInfoRequest setSmokeNum(String smokeNum) {
        this.smokeNum = smokeNum;
        return this;
    }

    public Boolean getDrink() {
        return drink;
    }

    /**
     * The same null rule as smoke applies; drinkAge, drinkCapacity and drinkKind belong to this
     * flag.
     */
    public HealthEditLifeInfoRequest setDrink(Boolean drink) {
        this.drink = drink;
        return this;
    }

    public String getDrinkAge() {
        return drinkAge;
    }

    public HealthEditLifeInfoRequest setDrinkAge(String drinkAge) {
        this.drinkAge = drinkAge;
        return this;
    }

    public String getDrinkCapacity() {
        return drinkCapacity;
    }

    public HealthEditLifeInfoRequest setDrinkCapacity(String drinkCapacity) {
        this.drinkCapacity = drinkCapacity;
        return this;
    }

    public String getDrinkKind() {
        return drinkKind;
    }

    public HealthEditLifeInfoRequest setDrinkKind(String drinkKind) {
        this.drinkKind = drinkKind;
        return this;
    }

    public Boolean getOutsit() {
        return outsit;
    }

    /**
     * outsittime holds the detail for this flag, and stayup pairs with bedtime in the same way.
     */
    public HealthEditLifeInfoRequest setOutsit(Boolean outsit) {
        this.outsit = outsit;
        return this;
    }

    public String getOutsittime() {
        return outsittime;
    }

    public HealthEditLifeInfoRequest setOutsittime(String outsittime) {
        this.outsittime = outsittime;
        return this;
    }

    public Boolean getStayup() {
        return stayup;
    }

    public HealthEditLifeInfoRequest setStayup(Boolean stayup) {
        this.stayup = stayup;
        return this;
    }

    public String getBedtime() {
        return bedtime;
    }

    public HealthEditLifeInfoRequest setBedtime(String bedtime) {
        this.bedtime = bedtime;
        return this;
    }
}
