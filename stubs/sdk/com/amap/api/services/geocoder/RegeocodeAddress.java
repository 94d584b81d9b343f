// Stand-in for the AMap search SDK (not served): the address of a reverse-geocoding result. Plain
// stand-in written from the callers.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    private String formatAddress;
    private String province;
    private String city;

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
