/*
 * Holds the profile of the signed-in user as plain Serializable fields with getters and setters.
 * The fields cover ids, company, channel and open id, contact and identity details, ID card
 * images, verification status, address, welcome image and job title. LoginResponseBean carries it
 * as ctUserVO. Every field is a reference type, so any value the source leaves out stays null
 * instead of taking a primitive default.
 */
package com.telravex.module.user.net.response;

import java.io.Serializable;

/**
 * The logged-in user, stored as JSON in SP logged_user_key.
 */
public class UserInfoResponse implements Serializable {
    private Long id;
    //家庭成员档案的持有人 id
    private Long authId;
    /**
     * companyId is a String while id is a Long, so company ids are compared as text.
     */
    private String companyId;
    private String companyName;
    /**
     * The field and its accessors use the lowercase spelling channelcode (getChannelcode), unlike
     * channelCode in StatisticsV2Request. Any mapping by name must use this exact spelling.
     */
    private String channelcode;
    private String openId;
    private String phone;
    private String name;
    //0 男 1 女
    private Integer sex;
    /**
     * age is stored as text, separately from birthday; nothing here derives one from the other.
     */
    private String age;
    /**
     * idNum and birthday are plain strings, and nothing in this class checks their format.
     */
    private String idNum;
    private String birthday;
    //身份证正面图
    private String idNoFront;
    //身份证反面图
    private String idNoBack;
    //实名审核状态 1..4
    private String umsInspectionStatus;
    private String postalAddress;
    private String welcomeImg;
    private String jobTitle;

    public UserInfoResponse() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAuthId() {
        return authId;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getChannelcode() {
        return channelcode;
    }

    public void setChannelcode(String channelcode) {
        this.channelcode = channelcode;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdNoFront() {
        return idNoFront;
    }

    public void setIdNoFront(String idNoFront) {
        this.idNoFront = idNoFront;
    }

    public String getIdNoBack() {
        return idNoBack;
    }

    public void setIdNoBack(String idNoBack) {
        this.idNoBack = idNoBack;
    }

    public String getUmsInspectionStatus() {
        return umsInspectionStatus;
    }

    public void setUmsInspectionStatus(String umsInspectionStatus) {
        this.umsInspectionStatus = umsInspectionStatus;
    }

    public String getPostalAddress() {
        return postalAddress;
    }

    public void setPostalAddress(String postalAddress) {
        this.postalAddress = postalAddress;
    }

    public String getWelcomeImg() {
        return welcomeImg;
    }

    public void setWelcomeImg(String welcomeImg) {
        this.welcomeImg = welcomeImg;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }
}
