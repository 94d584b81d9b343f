/*
 * Parses server timestamps and renders millisecond durations as clock text, creating a new
 * SimpleDateFormat on every call.
 */
package com.telravex.sdkbiz.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 时间工具：解析服务端时间、把剩余毫秒数显示为时分秒
 */
object DatetimeUtil {

    const val DATE_PATTERN_SS = "yyyy-MM-dd HH:mm:ss"

    const val TIME_PATTERN_SS = "HH:mm:ss"

    fun getNow(): Date {
        return Date()
    }

    /**
     * 解析失败（如空串）返回 1970-01-01，即视为早已过去的时间
     */
    fun formatDate(pattern: String, text: String): Date {
        return try {
            // A null result from parse is mapped the same way as a thrown exception.
            SimpleDateFormat(pattern, Locale.CHINA).parse(text) ?: Date(0)
        } catch (e: Exception) {
            Date(0)
        }
    }

    /**
     * 时长按 GMT 显示，不受时区偏移影响
     */
    fun formatDate(millis: Long, pattern: String): String {
        val format = SimpleDateFormat(pattern, Locale.CHINA)
        format.timeZone = TimeZone.getTimeZone("GMT")
        // With HH the hours wrap at a day: 3723000 ms gives 01:02:03, but 90000000 ms gives
        // 01:00:00.
        return format.format(Date(millis))
    }
}
