/*
 * Stores the chosen theme id in SPUtils under "theme_type" and maps it to a style resource when an
 * Activity starts.
 */
package com.telravex.common.utils

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.telravex.common.base.R

/**
 * @Description App主题管理
 */
class ThemeUtils {
    /**
     * App内部的几种主题配色
     */
    object ThemeColors {
        const val THEME_DEFAULT = 0
        const val THEME_NIGHT = 1
    }

    companion object {
        /**
         * 应用当前主题，需要在Activity的setContentView之前调用
         */
        fun applyTheme(context: Context) {
            // 未设置时使用默认主题
            val currentTheme = SPUtils.getInstance().getInt("theme_type", ThemeColors.THEME_DEFAULT)
            // Any id other than THEME_NIGHT, including an unset value, falls back to AppTheme.
            context.setTheme(
                when (currentTheme) {
                    ThemeColors.THEME_DEFAULT -> R.style.AppTheme
                    ThemeColors.THEME_NIGHT -> R.style.AppThemeNight
                    else -> R.style.AppTheme
                }
            )
        }

        /**
         * 设置新主题
         *
         * @param themeId 主题ID，详见ThemeColors
         */
        fun setNewTheme(themeId: Int) {
            // Only the stored value changes; an Activity picks it up the next time applyTheme
            // runs.
            SPUtils.getInstance().put("theme_type", themeId)
        }
    }
}
