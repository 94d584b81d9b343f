/*
 * Ties each constant to a method-name string that value() returns, so incoming names can be
 * matched against value().
 */
package com.telravex.module.user.common.config;

public enum CallNativeMethodEnum {
    JUMP_TO_AUTH_CENTER("jumpToAuthCenter"),
    OPEN_WEBVIEW("openWebView"),
    CLOSE_WEBVIEW("closeWebView"),
    CALL_PHONE("callPhone"),
    OPEN_RELATED_NEWS("openRelatedNews"),
    OPEN_NATIVE_CASHIER("openNativeCashier"),
    REQUEST_LOCATION_AUTH("requestLocationAuth"),
    REQUEST_LOCATION_DATA("requestLocationData"),
    /**
     * Its string differs from the constant name, so look constants up by value(), not by name() or
     * valueOf.
     */
    REQUEST_IS_SUPPORT_UNION_PAY("isUnionPay");

    private final String mValue;

    CallNativeMethodEnum(String value) {
        this.mValue = value;
    }

    public String value() {
        return mValue;
    }
}
