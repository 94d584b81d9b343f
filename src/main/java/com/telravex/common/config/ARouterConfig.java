/*
 * Gathers the route paths for the app's pages and fragments as string constants, so a page is
 * opened by its path string. Each path has a leading slash, a first segment and a page name;
 * /user/LoginActivity, for example, has first segment user. Most entries sit under user, and the
 * rest sit under common, common2, main and address. The two equity fragments add a third segment.
 * All values differ, including WEB_VIEW_PAGE and WEB_VIEW_PAGE_COMMON, which share the name
 * BrowserActivity but not the first segment.
 */
package com.telravex.common.config;

/**
 * 统一管理阿里路由跳转地址
 */
public interface ARouterConfig {

    /**
     * Logout flow paths for the apply, confirm and success pages, all under the user segment.
     */
    String LOGOUT_APPLY_ACTIVITY = "/user/LogoutApplyActivity";
    /**
     * Only the last segment tells this page apart from the apply and success paths, because all
     * three share the /user prefix.
     */
    String LOGOUT_CONFIRM_ACTIVITY = "/user/LogoutConfirmActivity";
    /**
     * Like every value here this is a compile-time constant, so callers hold their own copy of the
     * text and must be rebuilt if it changes.
     */
    String LOGOUT_SUCCESS_ACTIVITY = "/user/LogoutSuccessActivity";
    /**
     * 客户端crash reporter页面跳转
     */
    String ACTIVITY_CRASH = "/common/crashActivity";
    /**
     * 登录页面
     */
    String USER_LOGIN = "/user/LoginActivity";
    /**
     * 验证码登录页
     */
    String SAMPLE_LOGIN = "/user/LoginSampleActivity";
    /**
     * 用户注册
     */
    String USER_REGISTER = "/user/RegisterActivity";
    /**
     * An in-app route path, not a web address. It is separate from the privacy policy address in
     * Dic, which is an https address with a random query suffix.
     */
    String USER_PRIVACY_POLICY = "/user/PrivacyPolicyActivity";
    /**
     * 忘记密码
     */
    String USER_FORGET_PASSWORD = "/user/ForgetPasswordActivity";
    /**
     * H5加载页面
     */
    String WEB_VIEW_PAGE = "/user/BrowserActivity";
    /**
     * 基础模块的H5加载页面
     */
    String WEB_VIEW_PAGE_COMMON = "/common2/BrowserActivity";
    /**
     * 健康档案
     */
    String USER_HEALTH_FILE = "/user/HealthFileActivity";
    /**
     * 健康档案-基础信息
     */
    String USER_HEALTH_FILE_BASE_INFO_FRAGMENT = "/user/BaseInfoFragment";
    /**
     * 健康档案-生活习惯
     */
    String USER_HEALTH_FILE_LIVING_HABIT_FRAGMENT = "/user/LivingHabitFragment";
    /**
     * 生活习惯编辑
     */
    String USER_LIVING_HABIT_EDITOR = "/user/LivingHabitEditorActivity";
    /**
     * 健康档案-既往史
     */
    String USER_HEALTH_FILE_HEALTH_HISTORY_FRAGMENT = "/user/HealthHistoryFragment";
    /**
     * 既往史-家族史
     */
    String USER_HEALTH_HISTORY_FAMILY = "/user/FamilyHistoryActivity";
    /**
     * 既往史-出生史
     */
    String USER_HEALTH_HISTORY_BIRTH = "/user/BirthHistoryActivity";
    /**
     * 既往史-手术史
     */
    String USER_HEALTH_HISTORY_OPERATION = "/user/OperationHistoryActivity";
    /**
     * 既往史-外伤史
     */
    String USER_HEALTH_HISTORY_TRAUMA = "/user/TraumaHistoryActivity";
    /**
     * 既往史-输血史
     */
    String USER_HEALTH_HISTORY_BLOOD = "/user/BloodHistoryActivity";
    /**
     * 权益中心
     */
    String USER_EQUITY_CENTER = "/user/EquityCenterActivity";
    /**
     * 主界面
     */
    String MAIN_ACTIVITY = "/main/MainActivity";
    /**
     * 欢迎页面
     */
    String WELCOME_ACTIVITY = "/user/WelcomeActivity";
    /**
     * 系统常用权限设置页面
     */
    String SYSTEM_PERMISSION_SETTING = "/user/SystemPermissionSettingActivity";
    /**
     * 家庭成员编辑
     */
    String USER_FAMILY_MEMBER_EDIT = "/user/FamilyMemberEditActivity";
    /**
     * 用户业务tab主界面UserFragment
     */
    String USER_USER_FRAGMENT = "/user/UserFragment";
    /**
     * 用户权益tab主界面
     */
    String USER_EQUITY_MINE_FRAGMENT = "/user/equity/EquityMineFragment";
    /**
     * 企业专属权益界面
     */
    String USER_EQUITY_COMPANY_FRAGMENT = "/user/equity/EquityCompanyExclusiveFragment";
    /**
     * 商城tab主界面ShopFragment
     */
    String USER_SHOP_FRAGMENT = "/user/ShopFragment";
    /**
     * 服务门店
     */
    String USER_SCORE_SERVICE_SHOP = "/user/ServiceShopsActivity";
    /**
     * 服务门店搜索页
     */
    String USER_SCORE_SERVICE_SHOP_SEARCH = "/user/ServiceShopSearchActivity";
    /**
     * 健康资讯搜索页
     */
    String INFORMATION_SEARCH_ACTIVITY = "/user/InformationSearchActivity";
    /**
     * 健康资讯专栏 频道切换界面
     */
    String USER_INFORMATION_CHANNEL_FRAGMENT = "/user/InformationChannelFragment";
    /**
     * 健康资讯专栏 频道切换 单个频道内容子界面
     */
    String INFORMATION_CHILD_FRAGMENT = "/user/InformationNoticeChildFragment";
    /**
     * 健康资讯收藏页
     */
    String INFORMATION_COLLECT_ACTIVITY = "/user/InformationCollectActivity";
    /**
     * 激活权益界面
     */
    String USER_EQUITY_ACTIVE = "/user/EquityActiveActivity";
    /**
     * 居民个人信息编辑界面
     */
    String USER_INFORMATION = "/user/UserInformationActivity";
    /**
     * 设置界面
     */
    String USER_SETTING = "/user/SettingActivity";
    /**
     * 家庭成员管理
     */
    String USER_FAMILY_MEMBER_MANAGE = "/user/FamilyMemberManageActivity";
    /**
     * 地址管理-选择 地址列表-ChooseAddressActivity
     */
    String ADDRESS_CHOOSE_ADDRESS = "/address/ChooseAddressActivity";
    /**
     * 地址管理-修改 地址列表-ModifyAddressActivity
     */
    String ADDRESS_MODIFY_ADDRESS = "/address/ModifyAddressActivity";
    /**
     * 地址管理-AddressManagementActivity
     */
    String ADDRESS_MANAGEMENT = "/address/AddressManagementActivity";
    /**
     * 体重管理-变化明细列表页面
     */
    String USER_WEIGHT_DETAIL = "/user/WeightDetailActivity";
    /**
     * 血压管理-变化明细列表页面
     */
    String USER_BLOOD_PRESSURE_DETAIL = "/user/BloodPressureDetailActivity";
    /**
     * 血糖管理-变化明细列表页面
     */
    String USER_BLOOD_SUGAR_DETAIL = "/user/BloodSugarDetailActivity";
    /**
     * 预约服务记录
     */
    String USER_SERVICE_RECORD = "/user/ServiceRecordActivity";
    /**
     * 积分卡列表
     */
    String USER_SCORE_CARD_LIST = "/user/ScoreCardListActivity";
    /**
     * 积分卡有效列表
     */
    String USER_SCORE_CARD_VALID_LIST = "/user/ScoreCardValidListFragment";
    /**
     * 积分卡失效列表
     */
    String USER_SCORE_CARD_INVALID_LIST = "/user/ScoreCardInvalidListFragment";
    /**
     * 商品列表
     */
    String GOODS_LIST_ACTIVITY = "/user/GoodsListActivity";
    /**
     * 账号与安全
     */
    String ACCOUNT_SAFE_ACTIVITY = "/user/AccountSafeActivity";
    /**
     * 关于我们
     */
    String USER_ABOUT_US = "/user/AboutUsActivity";
    /**
     * 设置支付密码
     */
    String USER_PAY_PASSWORD_SET = "/user/PayPasswordSetActivity";
    /**
     * 申请理赔
     */
    String CLAIMS_ACTIVITY = "/user/ClaimsActivity";
    /**
     * 积分明细
     */
    String USER_SCORE_DETAIL = "/user/ScoreDetailActivity";
    /**
     * 支付码界面
     */
    String PAY_CODE_ACTIVITY = "/user/PayCodeActivity";
    /**
     * 平台资质
     */
    String PLATFORM_QUALIFICATION_ACTIVITY = "/user/PlatformQualificationActivity";
    /**
     * 订单列表
     */
    String USER_ORDER_LIST = "/user/OrderListActivity";
    /**
     * 用户认证界面
     */
    String USER_AUTH = "/user/UserAuthActivity";
    /**
     * 网络监控
     */
    String NETWORK_MONITOR = "/user/NetworkMonitorActivity";
    /**
     * 乘车码
     */
    String BUS_NAVIGATION_ACTIVITY = "/user/BusNavigationActivity";
    /**
     * 乘车码详情
     */
    String BUS_NAVIGATION_DETAIL_ACTIVITY = "/user/BusNavigationDetailActivity";

}
