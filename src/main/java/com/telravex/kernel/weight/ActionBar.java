/*
 * Title bar view built from the action_bar layout with three containers. The title TextView is
 * created in code, and the left and right icons are created lazily on first use. Repeated
 * setLeftIcon or setRightIcon calls reuse the same ImageView and only swap the image or listener,
 * so icons are never added twice. Listeners go on the whole container, which makes the full side
 * area the touch target.
 */
package com.telravex.kernel.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telravex.kernel.R;
import com.telravex.kernel.databinding.ActionBarBinding;

/**
 * 页面标题栏（布局 action_bar）：左侧返回、中间标题、右侧图标按钮
 */
public class ActionBar extends LinearLayout {

    private final ActionBarBinding binding;
    private final TextView centerView;
    private ImageView leftIcon;
    private ImageView rightIcon;

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true inflates the layout's views straight into this LinearLayout.
        binding = ActionBarBinding.inflate(LayoutInflater.from(context), this, true);

        centerView = new TextView(context);
        centerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        centerView.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        centerView.setGravity(Gravity.CENTER);
        centerView.setSingleLine();
        // Long titles are cut to one line ending in an ellipsis.
        centerView.setEllipsize(TextUtils.TruncateAt.END);
        binding.llActionbarCentre.addView(centerView);
    }

    public void setCenterText(String text) {
        centerView.setText(text);
    }

    //标题 TextView，可另外设置点击、长按
    public TextView getCenterView() {
        return centerView;
    }

    /**
     * 显示返回箭头，点击左侧区域执行 listener
     */
    public void setLeftIcon(View.OnClickListener listener) {
        if (leftIcon == null) {
            leftIcon = newIcon();
            leftIcon.setImageResource(R.mipmap.icon_back);
            leftIcon.setContentDescription("返回");
            binding.llActionbarLeft.addView(leftIcon);
        }
        binding.llActionbarLeft.setOnClickListener(listener);
    }

    /**
     * 右侧显示图标，点击右侧区域执行 listener
     */
    public void setRightIcon(int drawableRes, View.OnClickListener listener) {
        if (rightIcon == null) {
            rightIcon = newIcon();
            binding.llActionbarRight.addView(rightIcon);
        }
        rightIcon.setImageResource(drawableRes);
        binding.llActionbarRight.setOnClickListener(listener);
    }

    private ImageView newIcon() {
        ImageView icon = new ImageView(getContext());
        // 24 dp converted to pixels with this view's display metrics, e.g. 72 px at density 3.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        icon.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return icon;
    }
}
