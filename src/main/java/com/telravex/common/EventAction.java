/*
 * Names events as plain strings and holds no logic. Senders and receivers match an event by
 * comparing its string, so both sides must use the same constant. Most values are uppercase and
 * equal to the field name, while some are lowercase, such as event_register_success. No two values
 * here are equal.
 */
package com.telravex.common;

/**
 * The fields are implicit public static final literals that are copied into callers at compile
 * time. Changing a value means rebuilding every class that sends or listens for it, and two equal
 * values would make their events impossible to tell apart.
 */
public interface EventAction {

    /**
     * 打开H5界面
     */
    String EVENT_OPEN_WEB_VIEW = "EVENT_OPEN_WEB_VIEW";
    /**
     * 进入原生的收银台界面收银
     */
    String EVENT_OPEN_NATIVE_CASHIER = "EVENT_OPEN_NATIVE_CASHIER";
    /**
     * 请求定位权限
     */
    String EVENT_REQUEST_LOCATION_AUTH = "EVENT_REQUEST_LOCATION_AUTH";
    /**
     * 请求实时定位数据
     */
    String EVENT_REQUEST_LOCATION_DATA = "EVENT_REQUEST_LOCATION_DATA";
    /**
     * 用户拨打电话
     */
    String EVENT_CALL_PHONE = "EVENT_CALL_PHONE";
    /**
     * 关闭H5界面
     */
    String EVENT_CLOSE_WEB_VIEW = "EVENT_CLOSE_WEB_VIEW";
    /**
     * 图片拉伸组件删除图片事件
     */
    String IMAGE_GALLERY_DELETE = "image_gallery_delete";
    /**
     * 相关资讯
     */
    String EVENT_OPEN_RELATED_NEWS = "EVENT_OPEN_RELATED_NEWS";
    /**
     * 用户认证成功
     */
    String EVENT_USER_AUTH_SUCCESS = "EVENT_USER_AUTH_SUCCESS";
    /**
     * 更新登录密码-设置
     */
    String EVENT_UPDATE_PASSWORD = "EVENT_UPDATE_PASSWORD";
    /**
     * 更新登录密码-回调
     */
    String EVENT_UPDATE_PASSWORD_CALL_BACK = "EVENT_UPDATE_PASSWORD_CALL_BACK";
    /**
     * 跳转认证中心
     */
    String EVENT_JUMP_TO_AUTH_CENTER = "EVENT_JUMP_TO_AUTH_CENTER";
    /**
     * 扫一扫结果
     */
    String SCAN_QR_CODE_RESULT = "scan_qr_code_result";
    /**
     * 用户编辑健康档案中健康史成功
     */
    String EVENT_EDIT_HEALTH_HISTORY_SUCCESS = "EVENT_EDIT_HEALTH_HISTORY_SUCCESS";
    /**
     * 获取健康档案信息成功
     */
    String EVENT_GET_HEALTH_FILE_INFO_SUCCESS = "EVENT_GET_HEALTH_FILE_INFO_SUCCESS";
    /**
     * 用户编辑健康档案中生活习惯成功
     */
    String EVENT_EDIT_LIVING_HABIT_SUCCESS = "EVENT_EDIT_LIVING_HABIT_SUCCESS";
    /**
     * 注册成功
     */
    String EVENT_REGISTER_SUCCESS = "event_register_success";
    /**
     * 购买权益成功回调广播
     */

    String EVENT_BUY_EQUITY = "event_buy_equity";
    /**
     * 添加家庭成员成功
     */
    String EVENT_ADD_FAMILY_MEMBER_SUCCESS = "event_add_family_member_success";
    /**
     * 添加家庭成员-本人成功
     */
    String EVENT_ADD_FAMILY_SELF_SUCCESS = "EVENT_ADD_FAMILY_SELF_SUCCESS";
    /**
     * 刷新健康档案
     */
    String EVENT_REFRESH_HEALTH_FILE = "event_refresh_health_file";
}
