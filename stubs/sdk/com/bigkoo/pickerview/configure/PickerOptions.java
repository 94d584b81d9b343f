// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): the settings
// OptionsPickerBuilder collects for OptionsPickerView. Plain stand-in holding only the settings the
// callers give.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    /** Where the picker is shown; the activity's content view when null. */
    public ViewGroup decorView;

    public String textContentTitle = "";
    /** sp */
    public int textSizeTitle = 18;
    public String textContentCancel = "取消";
    public int textColorCancel = 0xFF057DFF;
    public String textContentConfirm = "确定";
    public int textColorConfirm = 0xFF057DFF;

    /** sp */
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;
    /** First wheel's starting index. */
    public int option1;
}
