/*
 * Turns any picture into a round image with a ring around it. transform crops the centred square,
 * paints it as a circle through a BitmapShader, then strokes the border on the same circle, and
 * updateDiskCacheKey adds the width and color to the cache key.
 */
package com.telravex.module.user.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 圆形头像加描边：取图片中间的正方形裁成圆，外圈画 borderWidth 宽的 borderColor 描边
 */
public class GlideCircleBorderTransform extends BitmapTransformation {

    private final float borderWidth;
    private final int borderColor;

    public GlideCircleBorderTransform(float borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 300×200 picture gives size 200, x 50 and y 0, so 50 px are cut from each
        // side.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap square = Bitmap.createBitmap(toTransform, x, y, size, size);
        // The result is always size×size, whatever outWidth and outHeight ask for.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2f;
        // Both circles use the radius minus half the border, so the stroke, centred on that line,
        // ends at the edge. Size 200 with a border of 4 draws at 98, so the ring runs from 96 to
        // 100.
        canvas.drawCircle(radius, radius, radius - borderWidth / 2, paint);
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(borderWidth);
        border.setColor(borderColor);
        canvas.drawCircle(radius, radius, radius - borderWidth / 2, border);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Different widths or colors give different keys, so a cached result for one border is not
        // reused for another.
        messageDigest.update((getClass().getName() + borderWidth + borderColor).getBytes(StandardCharsets.UTF_8));
    }
}
