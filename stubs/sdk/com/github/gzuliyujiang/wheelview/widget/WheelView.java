// Stand-in for AndroidPicker (io.github.gzu-liyujiang.AndroidPicker:WheelView, not served): one wheel.
// Plain stand-in written from the callers: a platform NumberPicker showing the items' texts.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {

    private List<?> data = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows the items (their toString()), the first one current. */
    public void setData(List<?> data) {
        this.data = data;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, data.size() - 1));
        String[] texts = new String[Math.max(1, data.size())];
        texts[0] = "";
        for (int i = 0; i < data.size(); i++) {
            texts[i] = String.valueOf(data.get(i));
        }
        setDisplayedValues(texts);
        setValue(0);
    }

    /** The item whose text equals value's, or -1. */
    public int findPosition(Object value) {
        for (int i = 0; value != null && i < data.size(); i++) {
            if (String.valueOf(data.get(i)).equals(String.valueOf(value))) {
                return i;
            }
        }
        return -1;
    }

    /** The current item, null when the wheel is empty. */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(getValue());
    }
}
