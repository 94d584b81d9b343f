/*
 * Thin view that draws a bar across its top whose width is the current progress as a percentage of
 * the view width.
 */
package com.telravex.common.jsbridge.webview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WebViewProgressBar extends View {

    private static final int[] colors = new int[]{0XFF7AD237, 0XFF8AC14A, 0X35B056};
    private Paint paint;
    /**
     * Used both as the stroke width and as the rectangle height in pixels, so the stroked outline
     * covers the whole bar and looks solid.
     */
    private static final int HEIGHT = 6;
    private int progress = 1;

    public WebViewProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    public WebViewProgressBar(Context context) {
        this(context, null);
    }

    public WebViewProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(HEIGHT);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.parseColor("#2483D9"));
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Multiplying before dividing keeps integer precision: for a width of 1080 and progress
        // 37, 39960/100 gives 399 pixels.
        canvas.drawRect(0, 0, getWidth() * progress / 100, HEIGHT, paint);
    }

}
