// Stand-in for AndroidPicker (io.github.gzu-liyujiang.AndroidPicker:WheelPicker, not served): three linked
// wheels. Plain stand-in written from the callers: turning the first wheel refills the second and third,
// turning the second refills the third; a default value given before the data is applied when it comes.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkageWheelLayout extends LinearLayout {

    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private final ProgressBar loadingView;
    private AddressProvider provider;
    private Object firstValue, secondValue, thirdValue;

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstWheelView = addWheel(context);
        secondWheelView = addWheel(context);
        thirdWheelView = addWheel(context);
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView);
        firstWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(null, null));
        secondWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> fillThird(null));
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    public void setData(AddressProvider provider) {
        this.provider = provider;
        firstWheelView.setData(provider.provideFirstData());
        setDefaultValue(firstValue, secondValue, thirdValue);
    }

    /** Selects the items with these texts (a value not found leaves the first item). */
    public void setDefaultValue(Object first, Object second, Object third) {
        firstValue = first;
        secondValue = second;
        thirdValue = third;
        if (provider == null) {
            return;
        }
        firstWheelView.setValue(Math.max(0, firstWheelView.findPosition(first)));
        fillSecond(second, third);
    }

    private void fillSecond(Object second, Object third) {
        secondWheelView.setData(provider.linkageSecondData(firstWheelView.getValue()));
        secondWheelView.setValue(Math.max(0, secondWheelView.findPosition(second)));
        fillThird(third);
    }

    private void fillThird(Object third) {
        thirdWheelView.setData(provider.linkageThirdData(firstWheelView.getValue(), secondWheelView.getValue()));
        thirdWheelView.setValue(Math.max(0, thirdWheelView.findPosition(third)));
    }
}
