/*
 * Image view that stretches each bitmap passed to setImageBitmap to exactly the view's size before
 * showing it. setImageBitmap stores the bitmap and requests a layout, and the next onLayout that
 * finds the lock flag set does the scaling and shows the result.
 */
package com.telravex.module.user.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FullScreenImageView extends AppCompatImageView {
    private Bitmap mBitmap;
    /**
     * Set by setImageBitmap and cleared by the first layout that uses it, so later layouts do not
     * scale the bitmap again.
     */
    private boolean mLock;
    public static final String TAG = "FullScreenImageView";

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mBitmap != null && mLock) {
            mLock = false;
            int viewWidth = getWidth();
            int viewHeight = getHeight();
            int bitmapwidth = mBitmap.getWidth();
            int bitmapheight = mBitmap.getHeight();
            // Width and height are scaled separately, so the aspect ratio is not kept. For
            // example, a 100x50 bitmap in a 300x300 view gets sx 3 and sy 6.
            float sx = (float) viewWidth / bitmapwidth;
            float sy = (float) viewHeight / bitmapheight;
            Matrix matrix = new Matrix();
            matrix.postScale(sx, sy);
            Bitmap bitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
            // Calls the parent method directly, because the override here would only store the
            // bitmap and go through layout again.
            super.setImageBitmap(bitmap);
        }
    }

    /**
     * Only stores the bitmap and requests a layout; nothing is drawn until that layout pass, and
     * each stored bitmap is drawn once.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        mLock = true;
        requestLayout();
    }
}
