/*
 * Holds app-wide constants with no behaviour of its own: web page addresses, relative page paths,
 * a video doctor type number, payment identifiers and many key names. Each key is matched by its
 * text, so two keys with the same text would collide. IS_AGREEMENT_AGREE and AGREEMENT_YES_NO_KEY,
 * for example, are different strings and cannot stand in for each other. The relative page paths
 * begin with saas or saasmall, and saasmall is also the value of OPEN_WEB_VIEW_FROM_MALL_TAG.
 */
package com.telravex.common;

import java.util.UUID;

/**
 * Every field is implicitly public, static and final. The plain string and int literals are
 * compile-time constants copied into each class that reads them, so changing one means rebuilding
 * those classes.
 */
public interface Dic {

    /**
     * An opaque channel code kept as a single literal; nothing in this interface splits or parses
     * it.
     */
    String TC_APP_CHANNEL_CODE = "tcjkAPP-Cdyh20221028";

    /**
     * 商城自定义的tag，用于区分网页的打开来源
     */
    String OPEN_WEB_VIEW_FROM_MALL_TAG = "saasmall";

    /**
     * 视频医生类型
     */
    int VIDEO_DOCTOR_TYPE = 571;

    /**
     * 个人信息收集清单
     */
    String URL_PERSONAL_INFORMATION = "https://cdn.healthapp.example/info_use_list.html";

    /**
     * This address and the one above carry no random query suffix, so they are the same string in
     * every run. The privacy, SDK and logout addresses below append a random UUID when the
     * interface is first initialized. Each keeps one value for the life of the process and gets a
     * new one in the next process. Because they are not compile-time constants, callers read them
     * from this interface and do not copy them in.
     */
    String URL_USER_AGREEMENT = "https://cdn.healthapp.example/user_document.html";

    /**
     * 隐私政策
     */
    String URL_PRIVACY_POLICY = "https://cdn.healthapp.example/user_policy_common.html?" + UUID.randomUUID().toString();

    /**
     * 第三方SDK 信息共享清单
     */
    String URL_SDK_SHARE_INFORMATION = "https://cdn.healthapp.example/info_sdk_list.html?" + UUID.randomUUID().toString();

    /**
     * 注销协议
     */
    String URL_LOGOUT_AGREEMENT = "https://cdn.healthapp.example/yj_user_logout.html?" + UUID.randomUUID().toString();

    /**
     * 服务记录页面
     */
    String CLAIMS_RECORD_URL = "saas/#/shlp/record";
    /**
     * 申请理赔服务的页面
     */
    String CLAIMS_APPLY_URL = "saas/#/shlp/reminder";
    /**
     * 理赔服务订单列表
     */
    String CLAIMS_ORDER_LIST_URL = "saas/#/shlp/orderList";

    /**
     * 购物车
     */
    String SHOPPING_CARD_URL = "saasmall/#/drugMall/shoppingCardList";

    /**
     * 是否弹出提醒加入健康管家
     */
    String DO_NOT_REMIND_HEALTH_ADVISOR = "DO_NOT_REMIND_HEALTH_ADVISOR";

    /**
     * The value is lowercase and differs from the field name, as do THEME_TYPE_KEY,
     * AGREEMENT_YES_NO_KEY and MAIN_TAB_SELECT_KEY; lookups compare the value, not the name.
     */
    String USER_TOKEN_KEY = "user_token_key";
    /**
     * 登录之后跳转的url
     */
    String AFTER_LOGIN_JUMP_URL_KEY = "AFTER_LOGIN_JUMP_URL_KEY";
    /**
     * Lowercase value, like the token key above.
     */
    String LOGGED_USER_KEY = "logged_user_key";
    /**
     * Has no KEY suffix in its name but holds lowercase key-style text like the two above.
     */
    String LAST_LOCATION = "last_location";
    /**
     * 是否同意APP用户协议
     */
    String IS_AGREEMENT_AGREE = "IS_AGREEMENT_AGREE";
    /**
     * 用户主动设置主题模式的key
     */
    String THEME_TYPE_KEY = "theme_type";
    /**
     * 购买权益标签识别key
     */
    String EQUITY_SELECT_TAB_KEY = "EQUITY_SELECT_TAB_KEY";
    /**
     * true代表已同意用户协议，不用弹窗了
     */
    String AGREEMENT_YES_NO_KEY = "agreement_yes_no";

    /**
     * 保存商城的tab配置
     */
    String MALL_TAB_CONFIG_KEY = "MALL_TAB_CONFIG_KEY";
    /**
     * 保存app的tab列表配置
     */
    String MAIN_TAB_BAR_CONFIG_KEY = "MAIN_TAB_BAR_CONFIG_KEY";
    /**
     * 保存app里面的tab选择标签
     */
    String MAIN_TAB_SELECT_KEY = "SELECT_TAB_NAME";

    /**
     * 保存app缓存的页面
     */
    String MAIN_PAGE_CACHE_KEY = "MAIN_PAGE_CACHE_KEY";
    /**
     * 已提示过的更新版本（弱提示/强提示）
     */
    String UPDATE_WEAK_TIP_VERSION_KEY = "UPDATE_WEAK_TIP_VERSION_KEY";
    /**
     * Kept apart from the weak-tip key so the two kinds of prompt are recorded under different
     * strings.
     */
    String UPDATE_STRONG_TIP_VERSION_KEY = "UPDATE_STRONG_TIP_VERSION_KEY";
    /**
     * APP启动广告页面信息
     */
    String WELCOME_IMG_URL_KEY = "WELCOME_IMG_URL_KEY";
    /**
     * 友盟渠道号
     */
    String U_MENG_CHANNEL = "channel_normal";
    /**
     * 微信支付-Appid
     */
    String WE_CHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Used alongside WE_CHAT_APP_ID for payment.
     */
    String WE_CHAT_PARTNER_ID = "YOUR_WECHAT_PARTNER_ID";
    /**
     * 微信支付地址前缀及微信小程序支付信息
     */
    String WE_CHAT_PAY_PREFIX = "https://wx.tenpay.com/";
    /**
     * Mini-program identifier, paired with the page path on the next line.
     */
    String WE_CHAT_MINI_PAY_ID = "YOUR_WECHAT_MINI_PROGRAM_ID";
    /**
     * Begins with a slash, unlike the saas page paths above.
     */
    String WE_CHAT_MINI_PAY_PATH = "/pages/appPay/appPay";
    /**
     * 获取存储权限时的提示
     */
    String PERMISSION_STORAGE_APPLY_KEY = "PERMISSION_STORAGE_APPLY_KEY";
    /**
     * 获取相机权限时的提示
     */
    String PERMISSION_CAMERA_APPLY_KEY = "PERMISSION_CAMERA_APPLY_KEY";
    /**
     * 获取位置权限时的提示
     */
    String PERMISSION_LOCATION_APPLY_KEY = "PERMISSION_LOCATION_APPLY_KEY";
    /**
     * 当前用户的家庭成员信息
     */
    String CURRENT_FAMILY_MEMBER_KEY = "CURRENT_FAMILY_MEMBER_KEY";
    /**
     * 当前用户的健康档案信息
     */
    String CURRENT_HEALTH_FILE_INFO = "CURRENT_HEALTH_FILE_INFO";

    /**
     * 应用全局的生命周期flag
     */
    String APPLICATION_LIFECYCLE_GEN_KEY = "APPLICATION_LIFECYCLE_GEN_KEY";

    /**
     * 再次通知提示 通知权限被拒绝
     * 保存上次弹框时间
     */
    String NOTIFICATION_PERMISSION_DENY_TIP_TIME_KEY = "NOTIFICATION_PERMISSION_DENY_TIP_TIME_KEY";

}
