/*
 * Pairs each login-interface purpose with a boxed integer status, 1 or 2, and a display label;
 * getStatus never returns null for these constants.
 */
package com.telravex.module.user.common;

/**
 * 登录接口的用途：登录或注册
 */
public enum LoginModeEnum {
    LOGIN(1, "登录"),
    REGISTER(2, "注册");

    private final Integer status;

    private final String description;

    LoginModeEnum(Integer status, String description) {
        this.status = status;
        this.description = description;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }
}
