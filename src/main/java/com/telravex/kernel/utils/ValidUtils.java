/*
 * The password pattern's two lookaheads reject all-digit and all-letter strings, so 123456 and
 * abcdef fail while abc123 passes; any character other than an ASCII letter or digit also fails.
 */
package com.telravex.kernel.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class ValidUtils {

    /**
     * 登录密码：6-20 位，须同时包含字母和数字
     */
    public static final String REGEX_PASSWORD = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";

    /**
     * null、空字符串、空集合、空 Map、空数组为无效；其他对象（包括数字 0 和 false）都有效
     */
    public static boolean isValid(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() > 0;
        }
        if (obj instanceof Collection) {
            return !((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return !((Map<?, ?>) obj).isEmpty();
        }
        // Uses reflection, so primitive arrays such as int[] are covered along with object arrays.
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) > 0;
        }
        return true;
    }
}
