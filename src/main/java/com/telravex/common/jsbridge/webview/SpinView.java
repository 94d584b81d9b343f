/*
 * Spins its image only while it is actually on screen: attaching and every visibility change rerun
 * updateSpin, which starts the one shared rotation when the view is shown and clears it when it is
 * not.
 */
package com.telravex.common.jsbridge.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * 加载中图标，显示时持续旋转
 */
public class SpinView extends ImageView {

    private RotateAnimation rotateAnimation;

    public SpinView(Context context) {
        super(context);
        init();
    }

    public SpinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Pivot at the view's centre, one full turn per 1000 ms, repeated forever at constant
        // speed.
        rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateSpin();
    }

    @Override
    protected void onDetachedFromWindow() {
        clearAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Also called when an ancestor's visibility changes, so hiding a parent stops the spin.
        updateSpin();
    }

    private void updateSpin() {
        //父类构造中也可能回调到这里，此时动画还未创建
        if (rotateAnimation == null) {
            return;
        }
        if (isShown()) {
            // Starting again while running would reset the rotation to 0°, so a running animation
            // is left alone.
            if (getAnimation() == null) {
                startAnimation(rotateAnimation);
            }
        } else if (getAnimation() != null) {
            clearAnimation();
        }
    }
}
