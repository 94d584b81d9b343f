/*
 * Pairs each transit route step kind with an integer code, 0 to 5 in declaration order, and a
 * label.
 */
package com.telravex.module.user.common

/**
 * 公交导航步骤类型枚举
 */
enum class BusNaviTypeEnum(val type: Int, val description: String) {
    NAVI_START(0,"起点"),
    NAVI_END(1,"终点"),
    NAVI_WALK(2,"步行"),
    NAVI_BUS(3,"公交"),
    NAVI_SUB_WAY(4,"地铁"),
    NAVI_RAIL_WAY(5,"铁路")
}
