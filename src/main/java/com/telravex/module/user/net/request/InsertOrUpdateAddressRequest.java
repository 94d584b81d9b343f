/*
 * Request body shared by the insertAddress and updateAddress calls. It is one flat bean holding
 * recipient, phone, region ids with their names, street detail, house number and coordinates.
 * Every setter returns this, so a caller can fill the whole request in one chained expression
 * before passing it to the service. Fields left unset stay null, except sex, which defaults to 0.
 */
package com.telravex.module.user.net.request;

import com.telravex.common.base.bean.BaseBean;

import java.io.Serializable;

/**
 * 新增地址/修改 地址 的ruqest
 */
public class InsertOrUpdateAddressRequest extends BaseBean implements Serializable {


    /**
     * authId
     * uuid                  地址的uuid
     * detailAddress         详细地址
     * province              省的id
     * provinceName          省的 name
     * city                  市的id
     * cityName              市的name
     * county                区的id
     * countyName            区的name
     * lat                   纬度
     * lon                   经度
     * houseNumber           门牌号
     * sex                   性别
     * userName              收货人
     * phone                 收货人手机号
     */

    private Long authId;
    /**
     * Address uuid. Nothing in this class links a null or filled uuid to either endpoint; the
     * caller picks the operation by choosing the service method.
     */
    private String uuid;
    private String detailAddress;
    /**
     * Each region level keeps an id and a display name in separate string fields, and nothing here
     * keeps a code and its name in step.
     */
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String county;
    private String countyName;
    /**
     * Coordinates are held as strings, so whatever text the caller sets is sent as-is, with no
     * parsing or range check.
     */
    private String lat;
    private String lon;
    private String houseNumber;
    /**
     * Primitive int, so an unset sex goes out as 0 instead of null, unlike the boxed authId.
     */
    private int sex;
    private String userName;
    private String phone;

    public Long getAuthId() {
        return authId;
    }

    /**
     * The response bean carries authId as an int. Copying it into this Long field needs an
     * explicit conversion such as Long.valueOf, because Java will not box an int straight to Long.
     */
    public InsertOrUpdateAddressRequest setAuthId(Long authId) {
        this.authId = authId;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public InsertOrUpdateAddressRequest setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public InsertOrUpdateAddressRequest setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public InsertOrUpdateAddressRequest setProvince(String province) {
        this.province = province;
        return this;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public InsertOrUpdateAddressRequest setProvinceName(String provinceName) {
        this.provinceName = provinceName;
        return this;
    }

    public String getCity() {
        return city;
    }

    public InsertOrUpdateAddressRequest setCity(String city) {
        this.city = city;
        return this;
    }

    public String getCityName() {
        return cityName;
    }

    public InsertOrUpdateAddressRequest setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public String getCounty() {
        return county;
    }

    public InsertOrUpdateAddressRequest setCounty(String county) {
        this.county = county;
        return this;
    }

    public String getCountyName() {
        return countyName;
    }

    public InsertOrUpdateAddressRequest setCountyName(String countyName) {
        this.countyName = countyName;
        return this;
    }

    public String getLat() {
        return lat;
    }

    public InsertOrUpdateAddressRequest setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public String getLon() {
        return lon;
    }

    public InsertOrUpdateAddressRequest setLon(String lon) {
        this.lon = lon;
        return this;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public InsertOrUpdateAddressRequest setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
        return this;
    }

    public int getSex() {
        return sex;
    }

    public InsertOrUpdateAddressRequest setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public InsertOrUpdateAddressRequest setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public InsertOrUpdateAddressRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
