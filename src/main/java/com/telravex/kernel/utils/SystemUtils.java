/*
 * Returns the language code of the process's default Locale.
 */
package com.telravex.kernel.utils;

import java.util.Locale;

public class SystemUtils {

    //系统语言，如 zh、en
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
