// Stand-in for the AMap search SDK (not served): its checked exception and result codes. Plain
// stand-in written from the callers; the code values are AMap's published ones.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
    /** "请求服务不存在": what the searches of this stand-in answer (route search aside), as no search service is here. */
    public static final int CODE_AMAP_SERVICE_NOT_AVAILBALE = 1003;

    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
