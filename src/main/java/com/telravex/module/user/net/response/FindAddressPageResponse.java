/*
 * One address as returned by the address endpoints, used both as a list entry and as the single
 * result of save or update. Besides chainable getters and setters, it implements Parcelable so it
 * can travel in an Intent or Bundle. writeToParcel emits all fifteen fields in a fixed order, and
 * both the Parcel constructor (used by CREATOR) and readFromParcel read them back in that same
 * order. Any field that is added, removed or reordered must change in all three places together.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.telravex.common.base.bean.BaseBean;

/**
 * 地址管理页的response
 */
public class FindAddressPageResponse extends BaseBean implements Parcelable {

    private String uuid;
    /**
     * Held as an int here but as a boxed Long in the request beans. It is parcelled with writeInt,
     * so an unset value travels as 0.
     */
    private int authId;
    private String userName;
    private int sex;
    private String phone;
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String county;
    private String countyName;
    private String detailAddress;
    private String houseNumber;
    /**
     * lon is declared, written and read before lat. This order, not the request bean's
     * lat-then-lon order, is the one the parcel follows.
     */
    private String lon;
    private String lat;

    public String getUuid() {
        return uuid;
    }

    public FindAddressPageResponse setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public int getAuthId() {
        return authId;
    }

    public FindAddressPageResponse setAuthId(int authId) {
        this.authId = authId;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public FindAddressPageResponse setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public int getSex() {
        return sex;
    }

    public FindAddressPageResponse setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public FindAddressPageResponse setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public FindAddressPageResponse setProvince(String province) {
        this.province = province;
        return this;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public FindAddressPageResponse setProvinceName(String provinceName) {
        this.provinceName = provinceName;
        return this;
    }

    public String getCity() {
        return city;
    }

    public FindAddressPageResponse setCity(String city) {
        this.city = city;
        return this;
    }

    public String getCityName() {
        return cityName;
    }

    public FindAddressPageResponse setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public String getCounty() {
        return county;
    }

    public FindAddressPageResponse setCounty(String county) {
        this.county = county;
        return this;
    }

    public String getCountyName() {
        return countyName;
    }

    public FindAddressPageResponse setCountyName(String countyName) {
        this.countyName = countyName;
        return this;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public FindAddressPageResponse setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
        return this;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public FindAddressPageResponse setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
        return this;
    }

    public String getLon() {
        return lon;
    }

    public FindAddressPageResponse setLon(String lon) {
        this.lon = lon;
        return this;
    }

    public String getLat() {
        return lat;
    }

    public FindAddressPageResponse setLat(String lat) {
        this.lat = lat;
        return this;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data holds no file descriptors; none of the fields here is one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString, so null fields come back as null after the round trip.
        // The sequence of writes below is the exact contract that both readers depend on.
        dest.writeString(this.uuid);
        dest.writeInt(this.authId);
        dest.writeString(this.userName);
        dest.writeInt(this.sex);
        dest.writeString(this.phone);
        dest.writeString(this.province);
        dest.writeString(this.provinceName);
        dest.writeString(this.city);
        dest.writeString(this.cityName);
        dest.writeString(this.county);
        dest.writeString(this.countyName);
        dest.writeString(this.detailAddress);
        dest.writeString(this.houseNumber);
        dest.writeString(this.lon);
        dest.writeString(this.lat);
    }

    /**
     * Public no-argument constructor, kept beside the protected Parcel one so an empty instance
     * can still be created and filled through the setters.
     */
    public FindAddressPageResponse() {
    }

    /**
     * Reads must match writeToParcel step for step. Swapping the lon and lat reads would silently
     * exchange the coordinates, since both are strings. Reading an int where a string was written
     * would shift every later field.
     */
    protected FindAddressPageResponse(Parcel in) {
        this.uuid = in.readString();
        this.authId = in.readInt();
        this.userName = in.readString();
        this.sex = in.readInt();
        this.phone = in.readString();
        this.province = in.readString();
        this.provinceName = in.readString();
        this.city = in.readString();
        this.cityName = in.readString();
        this.county = in.readString();
        this.countyName = in.readString();
        this.detailAddress = in.readString();
        this.houseNumber = in.readString();
        this.lon = in.readString();
        this.lat = in.readString();
    }

    /**
     * Android finds this public static final field named CREATOR reflectively when unparcelling.
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * empty typed array of the requested size.
     */
    public static final Parcelable.Creator<FindAddressPageResponse> CREATOR = new Parcelable.Creator<FindAddressPageResponse>() {
        @Override
        public FindAddressPageResponse createFromParcel(Parcel source) {
            return new FindAddressPageResponse(source);
        }

        @Override
        public FindAddressPageResponse[] newArray(int size) {
            return new FindAddressPageResponse[size];
        }
    };

    /**
     * Overwrites this existing instance from the parcel's current read position, in the same order
     * as the constructor. For example, right after the object's data starts, uuid must be consumed
     * as a string before authId is read as an int. Starting at any other position misaligns every
     * field.
     */
    public void readFromParcel(Parcel source){
        this.uuid = source.readString();
        this.authId = source.readInt();
        this.userName = source.readString();
        this.sex = source.readInt();
        this.phone = source.readString();
        this.province = source.readString();
        this.provinceName = source.readString();
        this.city = source.readString();
        this.cityName = source.readString();
        this.county = source.readString();
        this.countyName = source.readString();
        this.detailAddress = source.readString();
        this.houseNumber = source.readString();
        this.lon = source.readString();
        this.lat = source.readString();

    }
}
