// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): told the
// chosen indexes when the user confirms an OptionsPickerView. Plain stand-in written from the
// callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
