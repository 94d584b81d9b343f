/*
 * Pairs each sign-in method with a boxed integer status, 1 for SMS and 2 for PWD, and a display
 * label read through getDescription.
 */
package com.telravex.module.user.common;

/**
 * 登录方式：短信验证码或密码
 */
public enum LoginTypeEnum {
    SMS(1, "验证码登录"),
    PWD(2, "密码登录");

    private final Integer status;

    private final String description;

    LoginTypeEnum(Integer status, String description) {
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
