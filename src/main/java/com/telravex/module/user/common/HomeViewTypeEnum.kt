/*
 * Maps each home page module view kind to an integer code and a Chinese label.
 */
package com.telravex.module.user.common

/**
 * 首页模块视图类型
 */
enum class HomeViewTypeEnum(val type: Int, val description: String) {
    /**
     * The only negative code; no entry uses 9, so the codes jump from 8 to 10.
     */
    DEFAULT(-1, "DEFAULT"),
    BANNER(1, "BANNER轮播图"),
    PERSONAL_INFO(2, "个人信息"),
    EXCLUSIVE_SERVICES(3, "专属服务"),
    CLOUD_CLINIC(4, "云诊所"),
    SPECIAL_SERVICE(5, "特色服务"),
    SELECTED_SERVICE(6, "精选服务"),
    HOT_INFORMATION(7, "热门资讯"),
    POPULAR_GOODS(8, "爆款商品"),
    FAMILY_DOCTOR_TIPS(10, "家医碎碎念"),
    PICTURE_GROUP(11, "图片组")
}
