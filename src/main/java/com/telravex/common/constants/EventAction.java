/*
 * Defines the action strings that EventBus senders attach and subscribers compare to tell events
 * apart. A sender and its receivers must use the same constant.
 */
package com.telravex.common.constants;

/**
 * @desc: EventBus Action常量
 */
public interface EventAction {
    String EVENT_REGISTER_SUCCESS = "event_register_success";
    String IMAGE_GALLERY_DELETE = "image_gallery_delete";

    /**
     * The values mix lower and upper case, and only exact equality matters. Each value is unique
     * here, and a new one must not repeat an existing value.
     */
    String EVENT_CALL_PHONE = "EVENT_CALL_PHONE";

    String EVENT_JUMP_TO_AUTH_CENTER = "EVENT_JUMP_TO_AUTH_CENTER";

    //health file
    String EVENT_REFRESH_HEALTH_FILE = "event_refresh_health_file";
    String EVENT_GET_HEALTH_FILE_INFO_SUCCESS = "EVENT_GET_HEALTH_FILE_INFO_SUCCESS";
    String EVENT_OPEN_WEB_VIEW = "EVENT_OPEN_WEB_VIEW";
    String EVENT_CLOSE_WEB_VIEW= "EVENT_CLOSE_WEB_VIEW";
    String EVENT_EDIT_HEALTH_HISTORY_SUCCESS = "EVENT_EDIT_HEALTH_HISTORY_SUCCESS";
    String EVENT_EDIT_LIVING_HABIT_SUCCESS = "EVENT_EDIT_LIVING_HABIT_SUCCESS";
    String EVENT_ADD_FAMILY_SELF_SUCCESS = "EVENT_ADD_FAMILY_SELF_SUCCESS";
    String EVENT_ADD_FAMILY_MEMBER_SUCCESS = "event_add_family_member_success";

    //扫码结果
    String SCAN_QR_CODE_RESULT = "scan_qr_code_result";

    //购买权益产品
    String EVENT_BUY_EQUITY = "event_buy_equity";

    // 相关快讯
    String EVENT_OPEN_RELATED_NEWS = "EVENT_OPEN_RELATED_NEWS";
}
