/*
 * Integer constants for dialog layout types, plus a source-retained IntDef annotation, Type, that
 * lets lint limit int parameters to these values.
 */
package com.telravex.common.widget.dialog;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface DialogType {
    int DEFAULT = 0;
    int NO_TITLE = 1;
    int INPUT = 2; //输入

    int REPLACE_ALL = 4;
    int REPLACE_CONTENT = 5;
    int REPLACE_BOTTOM = 6;
    int REPLACE_TOP = 7;

    @IntDef({DEFAULT, NO_TITLE, INPUT, REPLACE_ALL, REPLACE_TOP, REPLACE_CONTENT, REPLACE_BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }
}
