/*
 * Defines the tracked analytics points, each holding a page name, a button name, a module label, a
 * description and an event type. Click entries rely on the click default, while entries that
 * record a page being shown pass view. Each pageName and buttonName pair is unique across the
 * constants. eventType is a var, so a write to it changes that constant for every later reader in
 * the process.
 */
package com.telravex.module.user.common

/**
 * 需要上报的点
 */
enum class ReportPoint(
    val pageName: String,
    val buttonName: String,
    val module: String,
    val description: String,
    var eventType: String = "click"
) {

    /**
     * Takes the click default and puts Chinese text in module, unlike the view entries below,
     * which pass a camel-case identifier there.
     */
    LOGIN("App_logonPage", "logonBtn", "登录按钮", "点击“登录”按钮, 登录成功记录一次"),
    /**
     * buttonName is empty for these view entries, and the fifth argument overrides eventType to
     * view.
     */
    APP_LAUNCH("App_launch", "", "appLaunch", "app启动一次", "view"),
    APP_MAIN_PAGE("App_Homepage", "", "appHomePage", "首页展现一次", "view"),
    APP_SHOP_PAGE("App_shopPage", "", "appShopPage", "商城展现一次", "view"),
    APP_PUSH("App_push", "", "appPushPage", "商城展现一次", "view"),

    /******************事件上报******************/
    /**
     * 底部菜单
     */
    APP_MENU_HOME("App_menu", "HomeBtn", "首页按钮", "点击“首页”按钮记录一次"),
    /**
     * The menu entries share pageName App_menu, so only buttonName tells them apart.
     */
    APP_MENU_INFORMATION("App_menu", "informationBtn", "资讯按钮", "点击“资讯”按钮记录一次"),
    APP_MENU_MALL("App_menu", "mallBtn", "商城按钮", "点击“商城”按钮记录一次"),
    APP_MENU_MINE("App_menu", "mineBtn", "我的按钮", "点击“我的 ”按钮记录一次"),

    /**
     * 首页
     */
    APP_HOME_PAGE("App_Homepage", "bannerBtn", "首页按钮", "点击“轮播图”记录一次"),
    APP_HOME_PAGE_SOFTWARE("App_Homepage", "software", "企业专属", "点击“服务”模块记录一次"),
    APP_HOME_PAGE_MYBUY("App_Homepage", "mybuy", "我购买的", "点击“购买”模块记录一次"),
    APP_HOME_PAGE_PACKAGE_MODE("App_Homepage", "package_mod", "云诊所", "点击图片模块记录一次"),
    APP_HOME_PAGE_PACKAGE_SERVICE_GROUP("App_Homepage", "service_group", "服务组大图（特殊服务）", "点击“服务”模块记录一次"),
    APP_HOME_PAGE_PACKAGE_SERVICE_THREE_GROUP("App_Homepage", "service_three_groups", "服务组3组1套（精选推荐）", "点击“服务”模块记录一次"),
    APP_HOME_PAGE_GOODS_LIST("App_Homepage", "goodsDetail", "爆款商品", "点击“爆款商品”模块记录一次"),
    APP_HOME_PAGE_PIC_GROUP("App_Homepage", "picGroup", "图片组", "点击“图片组”模块记录一次"),
    APP_HOME_PAGE_DOCTOR_TIP("App_Homepage", "serviceTip", "家医碎碎念", "点击“碎碎念”模块记录一次"),
    /**
     * 资讯页
     */
    APP_INFORMATION_BANNER("App_informationPage", "bannerBtn", "广告位", "点击“广告位”记录一次"),
    APP_INFORMATION_CATEGORY_BTN("App_informationPage", "categoryBtn", "分类", "点击“分类”名称记录一次"),
    APP_INFORMATION_LIST_ITEM("App_informationPage", "informationBtn", "资讯", "点击“资讯”块记录一次"),
    /**
     * Uses its own pageName, App_informationDetailsPage, though it is grouped with the information
     * page entries.
     */
    APP_INFORMATION_DETAIL_PAGE("App_informationDetailsPage", "shareBtn", "分享", "点击“分享”按钮记录一次"),

    /**
     * mine
     */
    APP_MINEPAGE_POINTS("App_minePage", "view_pointsBtn", "查看积分", "点击“查看积分”记录一次"),
    APP_MINEPAGE_EQUITY_CENTER("App_minePage", "equity_centerBtn", "权益中心", "点击“权益中心”记录一次"),

    APP_MINEPAGE_HEALTH("App_minePage", "Health recordsBtn", "健康档案", "点击记录一次"),
    APP_MINEPAGE_FAMILY("App_minePage", "family_membersBtn", "家庭成员", "点击记录一次"),
    APP_MINEPAGE_PURCHASE("App_minePage", "purchase_orderBtn", "购买订单", "点击记录一次"),
    APP_MINEPAGE_SERVICE("App_minePage", "service_recordsBtn", "服务记录", "点击记录一次"),
    APP_MINEPAGE_EQUITY_ACTIVATION("App_minePage", "equity_activationBtn", "权益激活", "点击记录一次"),
    APP_MINEPAGE_ADDRESS("App_minePage", "address_managementBtn", "地址管理", "点击记录一次"),
    APP_MINEPAGE_SETTING("App_minePage", "SetBtn", "设置", "点击记录一次"),
    APP_MINEPAGE_CLAIMS("App_minePage", "compensate_center", "拍照理赔", "点击记录一次"),
    APP_MINEPAGE_PAY_CODE("App_minePage", "pay_code", "付款码", "点击记录一次"),
    APP_MINEPAGE_NAVI("App_minePage", "navi_btn", "导航", "点击记录一次")
}
