/*
 * Converts an object's text to an int, returning defValue when it is null, blank, "null" or
 * unparsable.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

public class DataUtil {

    public static int convertToInt(Object data, int defValue) {
        if (data == null || "".equals(data.toString().trim()) || "null".equals(data.toString().trim()))
            return defValue;
        try {
            return Integer.valueOf(data.toString());
        } catch (Exception e) {

        }
        try {
            // Catches decimal text such as "3.9", which is truncated to 3.
            return Double.valueOf(data.toString()).intValue();
        } catch (Exception e1) {

        }

        return defValue;
    }
}
