/*
 * Single-line tab label that restyles itself in setSelected: 18sp and the select colour when
 * selected, 16sp and the default colour otherwise. Colours are kept as resource ids and resolved
 * by colorValue on each call, so the setters take effect only at the next setSelected.
 */
package com.telravex.module.user.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.telravex.module.user.R
import kotlin.math.abs

class TabView(context: Context) : AppCompatTextView(context) {
    private var mSelectTextBold = false
    private var mTextColor: Int = R.color.black
    private var mSelectTextColor: Int = R.color.color_333333

    init {
        setTextColor(this.colorValue(context, android.R.color.black))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        gravity = Gravity.CENTER_HORIZONTAL

        // One line with an end ellipsis keeps long names from wrapping.
        setLines(1)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    // Scales the colour's alpha by percent; falls back to the raw value if the resource can't be resolved
    private fun colorValue(context: Context, @ColorRes scheme: Int, percent: Float = 1.0f): Int {
        // getColor throws for an id that is no colour resource; the catch then returns the
        // argument itself, so a raw ARGB int still serves as a colour.
        return try {
            val argb = ContextCompat.getColor(context, scheme)
            val red = Color.red(argb)
            val green = Color.green(argb)
            val blue = Color.blue(argb)
            // Alpha is scaled by percent and capped at 255: alpha 255 at 0.5 gives 127, and the
            // default 1.0 leaves it as is.
            Color.argb(
                abs(
                    (Color.alpha(argb) * percent).toInt()
                ).coerceAtMost(255), red, green, blue
            )
        } catch (e: Throwable) {
            scheme
        }
    }

    fun setSelectTextBold(bold: Boolean) {
        mSelectTextBold = bold
    }

    fun setDefaultTextColor(textColor: Int) {
        mTextColor = textColor
    }

    fun setSelectTextColor(selectTextColor: Int) {
        mSelectTextColor = selectTextColor
    }

    fun bind(name: String) {
        text = name
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        val color = if (selected) mSelectTextColor else mTextColor
        val textSizeSp = if (selected) 18f else 16f
        val typeface = if (mSelectTextBold) Typeface.BOLD else Typeface.NORMAL
        // Failures while restyling are printed, not thrown.
        runCatching {
            setTextColor(
                colorValue(context, color)
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
            setTypeface(getTypeface(), typeface)
        }.exceptionOrNull()?.printStackTrace()
    }
}
