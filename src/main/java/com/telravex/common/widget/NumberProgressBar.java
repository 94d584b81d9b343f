package com.telravex.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 带百分比数字的横向进度条，进度 0-100
 */
public class NumberProgressBar extends View {

    private static final int REACHED_COLOR = Color.parseColor("#3F8CFF");
    private static final int UNREACHED_COLOR = Color.parseColor("#CCCCCC");

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textOffset;
    private int progress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = dp(2);
        textOffset = dp(4);
        textPaint.setColor(REACHED_COLOR);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /**
     * Values outside 0-100 are clamped.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float available = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - textOffset * 2;
        float centerY = getHeight() / 2f;
        float reachedEnd = left + available * progress / 100f;

        if (progress > 0) {
            barPaint.setColor(REACHED_COLOR);
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, barPaint);
        }
        float textStart = reachedEnd + textOffset;
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        if (unreachedStart < getWidth() - getPaddingRight()) {
            barPaint.setColor(UNREACHED_COLOR);
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, getWidth() - getPaddingRight(),
                    centerY + barHeight / 2, barPaint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
