/*
 * Draws a BMI indicator dot as a white disc with a smaller coloured disc centred inside it, both
 * anchored at the view's top-left corner. The inner colour comes from pointColor, a colour
 * resource id; setLevel swaps it, refreshes the inner paint and then repaints.
 */
package com.telravex.module.user.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.telravex.kernel.utils.PxUtils
import com.telravex.module.user.R

/**
 * bmi数值对应指示的圆点
 */
class BmiValuePointView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * Each level maps to its own colour resource in setLevel.
     */
    enum class BMI_LEVEL {
        LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4
    }

    /**
     * Holds a resource id, not a colour int; assigning it directly does not recolour the dot,
     * because only setLevel copies it into paintInner.
     */
    var pointColor = R.color.bmi_level_2  // 当前圆点颜色

    /**
     * Diameters in pixels, converted from dp once in init.
     */
    var outerWidth = 0   // 外面白色圆
    var innerWidth = 0  // 里面带颜色的圆

    var paintOuter: Paint? = null
    var paintInner: Paint? = null

    init {
        outerWidth = PxUtils.dp2px(12f)
        innerWidth = PxUtils.dp2px(8f)

        paintOuter = Paint(Paint.ANTI_ALIAS_FLAG)
        paintOuter!!.setColor(resources.getColor(R.color.white))
        paintInner = Paint(Paint.ANTI_ALIAS_FLAG)
        paintInner!!.setColor(resources.getColor(pointColor))
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Both circles share the centre at half the outer diameter, so 12dp outer and 8dp inner
        // leave a 2dp white ring; the view's measured size is never read, so the layout must give
        // it at least the outer diameter.
        canvas?.drawCircle(
            (outerWidth / 2).toFloat(),
            (outerWidth / 2).toFloat(),
            (outerWidth / 2).toFloat(),
            paintOuter!!
        )

        canvas?.drawCircle(
            (outerWidth / 2).toFloat(),
            (outerWidth / 2).toFloat(),
            (innerWidth / 2).toFloat(),
            paintInner!!
        )

    }

    /**
     * 设置level
     */
    fun setLevel(level: BMI_LEVEL) {
        when (level) {
            BMI_LEVEL.LEVEL_1 -> pointColor = R.color.bmi_level_1
            BMI_LEVEL.LEVEL_2 -> pointColor = R.color.bmi_level_2
            BMI_LEVEL.LEVEL_3 -> pointColor = R.color.bmi_level_3
            BMI_LEVEL.LEVEL_4 -> pointColor = R.color.bmi_level_4
            else -> pointColor = R.color.bmi_level_2
        }
        // The paint must be updated before invalidate, since the next onDraw uses the new colour.
        paintInner?.setColor(resources.getColor(pointColor))
        invalidate()
    }

}
