/*
 * Glide bitmap transformation that blurs images with RenderScript's intrinsic blur. transform
 * scales the source to the requested output size and makes a second bitmap from it. It blurs from
 * the scaled bitmap into the second one and frees every RenderScript object it created before
 * returning the result.
 */
package com.telravex.common.manage;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 模糊处理
 */
public class BlurTransformation extends BitmapTransformation {

    private final Context context;
    /**
     * Radius in pixels, default 15; blurBitmap replaces a value below 0 or above 25 with 20 and
     * stores it, so a radius of 30 becomes 20 for this and every later call.
     */
    private float blurRadius = 15.f;//默认的模糊系数

    public BlurTransformation(Context context) {
        super();
        this.context = context;
    }

    public BlurTransformation(Context context, float blurRadius) {
        this.context = context;
        this.blurRadius = blurRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        // The pool is not used, so the scaled and output bitmaps are newly allocated on each call.
        return blurBitmap(context, bitmap, outWidth, outHeight);
    }

    private Bitmap blurBitmap(Context context, Bitmap bitmap, int outWidth, int outHeight) {
        Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, false);
        // Output bitmap the blur writes into, while the scaled bitmap stays the input.
        Bitmap blurredBitmap = Bitmap.createBitmap(scaleBitmap);

        //  Create RenderScript
        RenderScript renderScript = RenderScript.create(context);

        //  Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation inputAllocation = Allocation.createFromBitmap(renderScript, scaleBitmap);
        Allocation outputAllocation = Allocation.createFromBitmap(renderScript, blurredBitmap);
        if (blurRadius < 0 || blurRadius > 25) {
            blurRadius = 20;
        }
        blurScript.setRadius(blurRadius);

        //Set the blur script to the input/output bitmap memory allocated by Renderscript
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);

        //  Copy script result into bitmap
        outputAllocation.copyTo(blurredBitmap);
        // Allocations, script and context are destroyed only after copyTo, because the result must
        // be in the Java bitmap before its allocation is released.
        inputAllocation.destroy();
        outputAllocation.destroy();
        blurScript.destroy();
        renderScript.destroy();
        return blurredBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
