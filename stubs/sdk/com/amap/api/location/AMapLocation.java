// Stand-in for the AMap location SDK (not served): a location result. Plain stand-in written from
// the callers; the stand-in client makes a fix only from the location a run or test sets (see
// AMapLocationClient), otherwise a failed result (errorCode != 0, no coordinates).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private final int errorCode;
    private final String errorInfo;
    // Address parts of a fix; empty as in AMap when there is no fix.
    private String address = "";
    private String province = "";
    private String city = "";
    /**
     * No constructor sets cityCode, so getCityCode always gives an empty string, even for a fix,
     * unlike AMap, which fills in the city code of a located result.
     */
    private String cityCode = "";

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /** A fix at latitude/longitude with its address parts. */
    AMapLocation(double latitude, double longitude, String address, String city, String province) {
        this(0, "success");
        setLatitude(latitude);
        setLongitude(longitude);
        this.address = address;
        this.city = city;
        this.province = province;
    }

    /** 0 for a fix; anything else says why there is none. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }
}
