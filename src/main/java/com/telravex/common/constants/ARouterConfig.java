/*
 * Collects the route path strings under which pages and fragments register and by which navigation
 * looks them up, so both sides share one constant. Every path starts with a slash and has at least
 * two segments. With ARouter the first segment is the default group, so common, common2, main and
 * user each form a group. Most routes sit under /user, including health file, family member,
 * equity and settings screens.
 */
package com.telravex.common.constants;

/**
 * @desc: ARouter 路由常量
 */
public interface ARouterConfig {
    //common
    String ACTIVITY_CRASH = "/common/crashActivity";


    //common2
    String WEB_VIEW_PAGE = "/common2/BrowserActivity";


    //主页区
    String MAIN_ACTIVITY = "/main/MainActivity";
    /**
     * The welcome and main pages share the main group, so a lookup of either one uses that group's
     * routes.
     */
    String WELCOME_ACTIVITY = "/main/WelcomeActivity";

    //登录页面
    String USER_LOGIN = "/user/LoginActivity";
    /**
     * A value must match the path the target page registers, character for character; a mismatch
     * leaves navigation with no route to find.
     */
    String SAMPLE_LOGIN = "/user/LoginSampleActivity";
    String USER_HEALTH_FILE = "/user/HealthFileActivity";
    String USER_HEALTH_HISTORY_FAMILY = "/user/FamilyHistoryActivity";
    String USER_HEALTH_HISTORY_TRAUMA = "/user/TraumaHistoryActivity";
    String USER_HEALTH_HISTORY_BLOOD = "/user/BloodHistoryActivity";
    String USER_HEALTH_HISTORY_BIRTH = "/user/BirthHistoryActivity";
    String USER_HEALTH_HISTORY_OPERATION = "/user/OperationHistoryActivity";
    /**
     * Fragment paths sit in the same table as activity paths; navigating to one of these returns a
     * fragment instance rather than opening a page.
     */
    String USER_HEALTH_FILE_BASE_INFO_FRAGMENT = "/user/BaseInfoFragment";
    String USER_HEALTH_FILE_HEALTH_HISTORY_FRAGMENT = "/user/HealthHistoryFragment";
    String USER_HEALTH_FILE_LIVING_HABIT_FRAGMENT = "/user/LivingHabitFragment";
    String USER_LIVING_HABIT_EDITOR = "/user/LivingHabitEditorActivity";

    /** 家庭成员 */
    // 管理、列表
    String USER_FAMILY_MEMBER_MANAGE = "/user/FamilyMemberManageActivity";
    // 编辑
    String USER_FAMILY_MEMBER_EDIT = "/user/FamilyMemberEditActivity";

    /** 我的 */
    String USER_MAIN_FRAGMENT = "/user/MainFragment";
    String USER_SHOP_FRAGMENT = "/user/ShopFragment";
    String USER_INFORMATION_CHANNEL_FRAGMENT = "/user/InformationChannelFragment";
    String USER_USER_FRAGMENT = "/user/UserFragment";
    String USER_BLOOD_PRESSURE_DETAIL = "/user/BloodPressureDetailActivity";
    String USER_BLOOD_SUGAR_DETAIL = "/user/BloodSugarDetailActivity";
    String USER_WEIGHT_DETAIL = "/user/WeightDetailActivity";
    String USER_INFORMATION_DETAIL = "/user/InformationDetailActivity";
    String USER_SCORE_CARD_LIST = "/user/ScoreCardListActivity";
    String USER_SCORE_DETAIL = "/user/ScoreDetailActivity";
    String USER_SERVICE_RECORD = "/user/ServiceRecordActivity";
    String USER_SETTING = "/user/SettingActivity";
    String USER_ORDER_LIST = "/user/OrderListActivity";
    String USER_ABOUT_US = "/user/AboutUsActivity";
    String USER_PRIVACY_POLICY = "/user/PrivacyPolicyActivity";
    String USER_ADDRESS_MANAGEMENT = "/user/AddressManagementActivity";
    String USER_CHOOSE_ADDRESS = "/user/ChooseAddressActivity";
    /**
     * Changing any value here changes the path every navigator uses, so the target's registration
     * must change with it.
     */
    String USER_MODIFY_ADDRESS = "/user/ModifyAddressActivity";

    /** 权益中心 */
    // 一级页面
    String USER_EQUITY_CENTER = "/user/EquityCenterActivity";
    // 权益支持的场景
    String USER_EQUITY_ACTIVE = "/user/EquityActiveActivity";

    // 我的权益
    String USER_EQUITY_MINE_FRAGMENT = "/user/equity/EquityMineFragment";
    // 企业专享
    String USER_EQUITY_COMPANY_FRAGMENT = "/user/equity/EquityCompanyExclusiveFragment";

    /** 其他 */
    // 网络诊断
    String NETWORK_MONITOR = "/user/NetworkMonitorActivity";
}
