// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): a bottom
// picker with one to three linked WheelViews. Plain stand-in written from the callers. Like the
// library it is laid over its decor view (the activity's content view by default) with a dimmed
// background: "取消" or a tap outside closes it, "确定" reports the chosen indexes and closes it.
// Moving a wheel refills the wheels after it from the nested lists.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private final PickerOptions options;
    private final ViewGroup decorView;
    private final FrameLayout overlay;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        decorView = options.decorView != null
                ? options.decorView
                : (ViewGroup) ((Activity) context).findViewById(android.R.id.content);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, options.textContentCancel, options.textColorCancel, 17);
        TextView title = barText(context, options.textContentTitle, Color.BLACK, options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, options.textContentConfirm, options.textColorConfirm, 17);
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 44)));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 44)));

        wheel1 = wheel(context);
        wheel2 = wheel(context);
        wheel3 = wheel(context);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (WheelView wheel : new WheelView[]{wheel1, wheel2, wheel3}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        content.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        overlay.setOnClickListener(v -> dismiss());
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(this::submit);

        wheel1.setOnItemSelectedListener(index -> fillSecond());
        wheel2.setOnItemSelectedListener(index -> fillThird());
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options2Items == null ? null : options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setCurrentItem(options.option1);
        wheel2.setVisibility(this.options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(this.options3Items == null ? View.GONE : View.VISIBLE);
        fillSecond();
    }

    /**
     * The overlay appears at once in this stub. Android-PickerView slides the picker in with an
     * animation.
     */
    public void show() {
        if (overlay.getParent() == null) {
            decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The overlay is removed at once in this stub. Android-PickerView plays a slide-out animation
     * first and removes the view after it ends.
     */
    private void dismiss() {
        if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    private void submit(View v) {
        if (options.optionsSelectListener != null && options1Items != null) {
            int option2 = options2Items == null ? 0 : wheel2.getCurrentItem();
            int option3 = options3Items == null ? 0 : wheel3.getCurrentItem();
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), option2, option3, v);
        }
        dismiss();
    }

    /** Second wheel from the first wheel's item; its index is kept where it still fits. */
    private void fillSecond() {
        if (options2Items == null) {
            return;
        }
        wheel2.setAdapter(new ArrayWheelAdapter<>(itemAt(options2Items, wheel1.getCurrentItem())));
        wheel2.setCurrentItem(wheel2.getCurrentItem());
        fillThird();
    }

    private void fillThird() {
        if (options3Items == null) {
            return;
        }
        List<List<T>> ofFirst = itemAt(options3Items, wheel1.getCurrentItem());
        wheel3.setAdapter(new ArrayWheelAdapter<>(itemAt(ofFirst, wheel2.getCurrentItem())));
        wheel3.setCurrentItem(wheel3.getCurrentItem());
    }

    private static <E> List<E> itemAt(List<List<E>> lists, int index) {
        return index < lists.size() && lists.get(index) != null ? lists.get(index) : Collections.emptyList();
    }

    private WheelView wheel(Context context) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheel.setTextSize(options.textSizeContent);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setDividerColor(options.dividerColor);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        return wheel;
    }

    private static TextView barText(Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        int padding = dp(context, 16);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
