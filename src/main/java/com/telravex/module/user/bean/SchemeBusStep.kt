/*
 * BusStep carrying a navigation type and an end address, with route data copied from an optional
 * source step.
 */
package com.telravex.module.user.bean

import com.amap.api.services.route.BusStep
import com.telravex.module.user.common.BusNaviTypeEnum

class SchemeBusStep(naviType: BusNaviTypeEnum, step: BusStep?) : BusStep() {
    var naviType: BusNaviTypeEnum = naviType
    /**
     * Starts equal to naviType but is a separate field, so changing one does not change the other.
     */
    var type: BusNaviTypeEnum = naviType

    var endAddress: String = ""

    /**
     * With a null step, the inherited route fields keep their defaults.
     */
    init {
        if (step != null) {
            setBusLine(step.busLine)
            setBusLines(step.busLines)
            setWalk(step.walk)
            setRailway(step.railway)
            setTaxi(step.taxi)
            setEntrance(step.entrance)
            setExit(step.exit)
        }
    }
}
