// Stand-in for the AMap search SDK (not served): a reverse-geocoding result. Plain stand-in
// written from the callers; the stand-in GeocodeSearch never produces one.
package com.amap.api.services.geocoder;

public class RegeocodeResult {

    private RegeocodeAddress regeocodeAddress;

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
