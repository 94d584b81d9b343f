/*
 * Stores a theme type in SPUtils' default preferences under theme_type and applies the stored
 * value to a Context through setTheme. Every branch of the when, including unknown values, selects
 * R.style.AppTheme.
 */
package com.telravex.kernel.utils

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.telravex.kernel.R

class ThemeUtils {

    object ThemeColors {
        const val THEME_DEFAULT = 0

        const val THEME_NIGHT = 1
    }

    companion object {

        private const val THEME_TYPE_KEY = "theme_type"

        /**
         * Call before the context inflates its views, since setTheme only affects views created
         * afterwards.
         */
        fun applyTheme(context: Context) {
            val type = SPUtils.getInstance().getInt(THEME_TYPE_KEY, ThemeColors.THEME_DEFAULT)
            context.apply {
                setTheme(
                    when (type) {
                        ThemeColors.THEME_DEFAULT -> R.style.AppTheme
                        ThemeColors.THEME_NIGHT -> R.style.AppTheme
                        else -> R.style.AppTheme
                    }
                )
            }
        }

        /**
         * 保存当前的换肤id
         */
        fun setNewTheme(themeId: Int) {
            SPUtils.getInstance().put(THEME_TYPE_KEY, themeId)
        }
    }

}
