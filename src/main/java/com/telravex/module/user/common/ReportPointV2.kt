/*
 * Defines a fixed catalogue of analytics report points, each bundling a page id and page label, an
 * action type, a readable description and, for click events, a button id and button label. Every
 * click constant passes all six values, while the visit and http constants pass four and take the
 * defaults for buttonId and buttonDesc. Constants are grouped by screen, and constants from one
 * screen share a pageId, so their events group by page while buttonId tells them apart.
 */
package com.telravex.module.user.common

/**
 * Enum constants are singletons, so assigning the mutable pageId on one constant changes the value
 * every later report through that constant sees, for the rest of the process.
 */
enum class ReportPointV2(
    var pageId: String,
    val pageDesc: String,
    val actionId: String,
    val description: String,
    val buttonId: String = "",
    val buttonDesc: String = ""
) {
    /* 页面访问及异常 */
    HOME_PAGE_MAIN_VISIT("home_page_main", "APP首页", "visit", "打开app首页"),
    /**
     * HOME_PAGE_MALL_VISIT and HOME_PAGE_MALL share pageId, pageDesc and actionId, so only the
     * constant name and description distinguish them.
     */
    HOME_PAGE_MALL_VISIT("home_page_mall", "商城首页", "visit", "打开商城首页"),
    HOME_PAGE_INFO_VISIT("home_page_info", "资讯首页", "visit", "打开资讯首页"),
    HOME_PAGE_USER_VISIT("home_page_user", "我的首页", "visit", "打开我的首页"),
    HOME_PAGE_MALL("home_page_mall", "商城首页", "visit", "访问-商城链接"),
    CLAIM_REQUEST("claim_request", "理赔申请", "visit", "访问-理赔申请"),
    CLAIM_LIST("claim_list", "理赔列表", "visit", "访问-理赔列表"),
    CLAIM_ORDER_LIST("claim_order_list", "线上直赔订单", "visit", "访问-线上直赔订单"),
    /**
     * HTTP_ERROR is the only constant whose actionId is http rather than visit or click.
     */
    HTTP_ERROR("http_error", "接口请求异常", "http", "接口请求异常"),
    /**
     * The pageId here reads h5_page_fail rather than a form of the constant's name.
     */
    WEB_VIEW_ERROR("h5_page_fail", "webView加载错误", "visit", "H5加载异常"),

    /* 登录 */
    LOGIN_PAGE("login", "登录页", "visit", "打开登录页"),
    /**
     * Login clicks reuse the login pageId of LOGIN_PAGE, so visit and click events for this screen
     * group together and differ by actionId and buttonId.
     */
    LOGIN_GET_CODE("login", "登录页", "click", "登录获取验证码", "login_get_code", "获取验证码"),
    LOGIN("login", "登录页", "click", "登录", "login_login", "登录"),

    /* 注册 */
    REGISTER_PAGE("register", "新用户注册页", "visit", "打开新用户注册页"),
    REGISTER_GET_CODE("register", "新用户注册页", "click", "注册获取验证码", "register_get_code", "获取验证码"),
    /**
     * The buttonId register is the same string as this screen's pageId.
     */
    REGISTER("register", "新用户注册页", "click", "注册", "register", "注册"),

    /* 忘记密码 */
    FORGET_PASSWORD_PAGE("forget_password", "忘记密码页", "visit", "打开忘记密码页"),
    FORGET_PASSWORD_GET_CODE("forget_password", "忘记密码页", "click", "忘记密码获取验证码", "forget_get_code", "获取验证码"),
    FORGET_PASSWORD_SUBMIT("forget_password", "忘记密码页", "click", "忘记密码提交", "forget_submit", "提交"),
    /*  首页点击 */
    HOME_BANNER("home_page_main", "APP首页", "click", "点击banner", "click_banner", "点击banner"),
    /**
     * Home page clicks reuse home_page_main from HOME_PAGE_MAIN_VISIT, and each buttonId carries a
     * click_ prefix.
     */
    HOME_HEALTH_RECORD("home_page_main", "APP首页", "click", "点击健康档案", "click_health_record", "点击健康档案"),
    HOME_SERVICE_GROUP("home_page_main", "APP首页", "click", "点击服务组", "click_service_group", "点击服务组(企业关怀和私人定制)"),
    HOME_CLINIC("home_page_main", "APP首页", "click", "点击云诊所", "click_clinic", "点击云诊所"),
    HOME_SPECIAL_SERVICE("home_page_main", "APP首页", "click", "点击特色服务", "click_special_service", "点击特色服务"),
    HOME_PICTURE_GROUP("home_page_main", "APP首页", "click", "点击图片组", "click_picture_group", "点击图片组"),
    HOME_HOT_INFORMATION("home_page_main", "APP首页", "click", "点击热门资讯", "click_hot_information", "点击热门资讯"),
    HOME_POPULAR_GOODS("home_page_main", "APP首页", "click", "点击爆款商品", "click_popular_goods", "点击爆款商品"),
    HOME_DOCTOR_TIPS("home_page_main", "APP首页", "click", "点击碎碎念", "click_doctor_tips", "点击碎碎念"),

    /* 资讯点击 */
    INFORMATION_BANNER("home_page_info", "资讯首页", "click", "点击资讯首页banner", "click_info_banner", "点击资讯首页banner"),
    /**
     * The button label states that clicks on search results also report through this constant,
     * under the home_page_info pageId.
     */
    INFORMATION_INFO_ITEM("home_page_info", "资讯首页", "click", "点击资讯", "click_info_item", "点击资讯(包含搜索结果页的点击)"),
    INFORMATION_SEARCH("home_page_info", "资讯首页", "click", "资讯搜索", "click_info_search", "资讯搜索"),

    /* 我的点击 */
    MINE_INFORMATION("home_page_user", "我的首页", "click", "打开个人资料页面", "open_user_information", "打开个人资料页面"),
    MINE_WALLET("home_page_user", "我的首页", "click", "打开钱包页面", "open_wallet", "打开钱包页面"),
    MINE_GO_AUTH("home_page_user", "我的首页", "click", "去认证", "go_auth", "去认证"),
    MINE_GO_COMPLETE("home_page_user", "我的首页", "click", "去完善健康档案", "go_complete", "去完善健康档案"),
    MINE_PAY_CODE("home_page_user", "我的首页", "click", "打开付款码页面", "open_pay_code", "打开付款码页面"),
    MINE_RIGHTS("home_page_user", "我的首页", "click", "打开权益中心页面", "open_rights", "打开权益中心页面"),
    MINE_SHOPPING_CART("home_page_user", "我的首页", "click", "打开购物车页面", "open_shopping_cart", "打开购物车页面"),
    MINE_CLAIMS("home_page_user", "我的首页", "click", "打开拍照理赔页面", "open_claims", "打开拍照理赔页面"),
    MINE_HEALTH_RECORDS("home_page_user", "我的首页", "click", "打开健康档案页面", "open_health_records", "打开健康档案页面"),
    MINE_FAMILY_MEMBER("home_page_user", "我的首页", "click", "打开家庭成员页面", "open_family_member", "打开家庭成员页面"),
    MINE_PURCHASED_ORDER("home_page_user", "我的首页", "click", "打开购买订单页面", "open_purchased_order", "打开购买订单页面"),
    MINE_SERVICE_RECORD("home_page_user", "我的首页", "click", "打开服务记录页面", "open_service_records", "打开服务记录页面"),
    MINE_SERVICE_ORDER("home_page_user", "我的首页", "click", "打开服务订单页面", "open_service_orders", "打开服务订单页面"),
    MINE_ACTIVE_RIGHTS("home_page_user", "我的首页", "click", "打开权益激活页面", "open_active_rights", "打开权益激活页面"),
    MINE_ADDRESS("home_page_user", "我的首页", "click", "打开地址管理页面", "open_address_management", "打开地址管理页面"),
    MINE_COLLECT("home_page_user", "我的首页", "click", "打开收藏页面", "open_info_collect", "打开收藏页面"),
    MINE_SETTINGS("home_page_user", "我的首页", "click", "打开设置页面", "open_settings", "打开设置页面"),

    /* 权益中心点击 */
    CLICK_COMPANY_RIGHTS("rights_center", "权益中心", "click", "点击企业专属权益", "click_company_rights", "点击企业专属权益"),
    /**
     * Both rights center constants share the rights_center pageId and differ only in their button
     * fields and descriptions.
     */
    CLICK_PRIVATE_RIGHTS("rights_center", "权益中心", "click", "点击我购买的权益", "click_private_rights", "点击我购买的权益"),

    /* 家庭成员管理点击 */
    CLICK_EDIT_MEMBER("family_member_management", "家庭成员管理", "click", "编辑家庭成员", "click_edit_member", "编辑家庭成员"),
    /**
     * Family member constants share family_member_management, separating edit and add by buttonId.
     */
    CLICK_ADD_MEMBER("family_member_management", "家庭成员管理", "click", "添加家庭成员", "click_add_member", "添加家庭成员"),
}
