/*
 * Four distinct string result codes, with success as "0".
 */
package com.telravex.module.user.common.config;

public class GrabConst {

    public static final String OK = "0";

    public static final String NO_ACCESS_RIGHTS = "1001";

    public static final String LOCATION_FAILED = "2001";

    public static final String LOCATION_TIMEOUT = "2002";
}
