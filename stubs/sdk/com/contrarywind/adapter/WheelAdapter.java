// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): what a
// WheelView shows. Plain stand-in written from the callers.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
