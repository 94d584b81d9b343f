// Stand-in for the AMap search SDK (not served): a geocoding result, only named by the listener
// callers implement. Plain stand-in.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
