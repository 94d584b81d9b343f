/*
 * Horizontal ruler whose tick scale slides under a fixed centre pointer. All position state is
 * offset, counted in steps from minValue: setValue seeds it, drags move it by pixels divided by
 * lineSpace, and release snaps it to a whole tick. notifyValue turns the nearest tick into a value
 * through valueAt and calls the listener only when that tick changes, while onDraw paints just the
 * ticks near offset.
 */
package com.telravex.kernel.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telravex.kernel.R;

/**
 * 横向刻度尺：中间指针指向当前值，左右拖动改变数值，按 step 取整并回调
 */
public class RulerView extends View {

    /**
     * Receives the nearest tick's value, rounded to two decimals, whenever that tick changes
     * during a drag or on release.
     */
    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    //每个 step 之间的间距
    private final float lineSpace;
    /**
     * Tick heights in pixels; the ticks on every fifth step use the average of the two.
     */
    private final float shortLine;
    private final float longLine;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float minValue;
    private float maxValue = 100;
    private float step = 1;
    //当前位置距 minValue 的格数，拖动过程中可为小数
    private float offset;
    private float lastX;
    /**
     * Stays -1 until setValue runs, so the first tick reached is reported.
     */
    private int lastNotifiedIndex = -1;

    private OnValueChangeListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineSpace = dp(8);
        shortLine = dp(12);
        longLine = dp(24);

        linePaint.setColor(ContextCompat.getColor(context, R.color.color_999999));
        linePaint.setStrokeWidth(dp(1));
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_666666));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.theme));
        indicatorPaint.setStrokeWidth(dp(2));
    }

    /**
     * @param value 当前值
     * @param min   最小值
     * @param max   最大值
     * @param step  每一小格代表的数值
     */
    public void setValue(float value, float min, float max, float step) {
        this.minValue = min;
        this.maxValue = max;
        this.step = step;
        // Example: value 65, min 50, max 100 and step 0.5 give (65 - 50) / 0.5 = 30, which lies
        // within 0..100, so offset is 30.
        offset = Math.max(0, Math.min(maxIndex(), Math.round((value - min) / step)));
        // Marks the seeded tick as already reported, so a drag that stays on it calls nothing.
        lastNotifiedIndex = Math.round(offset);
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Keeps scrolling parents from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // 手指右移，刻度跟随右移，数值变小
                offset -= (event.getX() - lastX) / lineSpace;
                offset = Math.max(0, Math.min(maxIndex(), offset));
                lastX = event.getX();
                notifyValue();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Uses the same rounding as notifyValue, so release reports a new tick only when
                // the moves had not already done so.
                offset = Math.round(offset);
                notifyValue();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    //取整到最近的刻度，刻度变化时回调
    private void notifyValue() {
        int index = Math.round(offset);
        if (index == lastNotifiedIndex) {
            return;
        }
        lastNotifiedIndex = index;
        if (listener != null) {
            listener.onValueChange(valueAt(index));
        }
    }

    private int maxIndex() {
        // Example: min 50, max 100 and step 0.5 give 100, so indices run from 0 to 100.
        return Math.round((maxValue - minValue) / step);
    }

    //保留两位小数，避免 0.1 累加出现 60.300003 这样的值
    private float valueAt(int index) {
        // Example: min 50, step 0.5 and index 21 give 6050 / 100 = 60.5.
        return Math.round((minValue + index * step) * 100) / 100f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float top = getPaddingTop();

        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, linePaint);

        // Counts the ticks per half width plus one, so ticks cut by the edges still draw; a 400 px
        // wide view with 8 px spacing gives 26.
        int visible = (int) (centerX / lineSpace) + 1;
        int first = Math.max(0, (int) offset - visible);
        // Adds one extra on the right because (int) offset truncates toward the left tick while
        // dragging.
        int last = Math.min(maxIndex(), (int) offset + visible + 1);
        for (int i = first; i <= last; i++) {
            // The tick at offset lands on centerX, and each step away shifts it by lineSpace
            // pixels.
            float x = centerX + (i - offset) * lineSpace;
            // 每 10 格一条长刻度并标数值，每 5 格一条中刻度
            if (i % 10 == 0) {
                canvas.drawLine(x, top, x, top + longLine, linePaint);
                // Labels go by index, not by value: with min 50 and step 0.5 they read 50, 55, 60.
                canvas.drawText(format(valueAt(i)), x, top + longLine + textPaint.getTextSize() + dp(6), textPaint);
            } else if (i % 5 == 0) {
                canvas.drawLine(x, top, x, top + (shortLine + longLine) / 2, linePaint);
            } else {
                canvas.drawLine(x, top, x, top + shortLine, linePaint);
            }
        }

        canvas.drawLine(centerX, top, centerX, top + longLine + dp(6), indicatorPaint);
    }

    private String format(float value) {
        // Whole values drop the decimal: 60.0 prints as 60, while 60.5 stays 60.5.
        if (value == (int) value) {
            return String.valueOf((int) value);
        }
        return String.valueOf(value);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
