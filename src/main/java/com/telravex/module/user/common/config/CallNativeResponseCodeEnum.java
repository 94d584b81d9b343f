/*
 * Ten result codes, each a code string with a message; the codes are unique but not ordered, e.g.
 * LOCATION_FAILED is 1005 while LOCATION_SERVICES_OFF is 5004.
 */
package com.telravex.module.user.common.config;

public enum CallNativeResponseCodeEnum {

    /**
     * Success is "1" here, while GrabConst uses "0" for OK, so the two code sets can't be compared
     * with each other.
     */
    OK("1", "服务正常"),
    /**
     * GrabConst also uses "1001", for NO_ACCESS_RIGHTS, so check which set a code came from.
     */
    CAMERA_REFUSED("1001", "相机权限拒绝"),
    PERMISSION_ERROR("5001", "无法获取权限"),
    PARAM_ERROR("5002", "参数错误"),
    CANOT_FIND("5003", "没有找到相应配置"),
    LOCATION_SERVICES_OFF("5004", "用户手机定位服务关闭"),
    LOCATION_FAILED("1005", "定位失败"),
    DENIED_CONTACT("1002", "用户获取联系人权限"),
    DENIED_CALL_RECORD("1003", "用户拒绝通话记录权限"),
    SYSTEM_ERROR("2", "系统错误");


    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    private final String code;
    private final String message;

    CallNativeResponseCodeEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
