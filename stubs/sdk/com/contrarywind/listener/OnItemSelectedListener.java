// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): told when the
// user has moved a WheelView to another item. Plain stand-in written from the callers.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
