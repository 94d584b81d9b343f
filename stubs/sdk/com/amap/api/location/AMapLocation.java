// Stand-in for the AMap location SDK (not served): a location result. Plain stand-in written from
// the callers; the stand-in client only ever makes failed results (errorCode != 0, no coordinates).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private final int errorCode;
    private final String errorInfo;
    // Address parts of a fix; empty as in AMap when there is no fix.
    private final String address = "";
    private final String province = "";
    private final String city = "";
    private final String cityCode = "";

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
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
