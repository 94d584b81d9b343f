// Stand-in for SimpleRatingBar (com.github.ome450901:SimpleRatingBar, not served): a row of five stars
// drawn as text; a touch picks the star under it, setRating changes the value and tells the listener.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * Fixed here; the real library reads srb_numStars, defaulting to five.
     */
    private static final int NUM_STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        paint.setTextSize(24 * context.getResources().getDisplayMetrics().density);
        if (attrs != null) {
            // Only srb_rating is read; real attributes such as srb_numStars, srb_stepSize and the
            // star drawables are ignored.
            rating = attrs.getAttributeFloatValue("http://schemas.android.com/apk/res-auto", "srb_rating", 0f);
        }
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        rating = Math.max(0, Math.min(NUM_STARS, rating));
        if (rating == this.rating) {
            return;
        }
        this.rating = rating;
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) paint.getTextSize();
        setMeasuredDimension(resolveSize(star * NUM_STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(star + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float star = getWidth() / (float) NUM_STARS;
        for (int i = 0; i < NUM_STARS; i++) {
            paint.setColor(i < rating ? Color.parseColor("#FFA419") : Color.LTGRAY);
            canvas.drawText("★", i * star, getHeight() * 0.8f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Rates on release only; the real bar also follows a drag when srb_scrollable is on.
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            setRating((float) Math.ceil(event.getX() / (getWidth() / (float) NUM_STARS)), true);
            performClick();
        }
        return true;
    }
}
