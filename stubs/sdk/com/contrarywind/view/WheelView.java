// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): the wheel
// picker view. Plain stand-in written from the callers: it draws the current item and two
// neighbours on each side as centred text between two divider lines, moves the current item with
// a vertical drag or fling, and tells its OnItemSelectedListener when a gesture ends on another
// item. setCurrentItem() does not notify, as in the library.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    /** Rows drawn above and below the current item. */
    private static final int NEIGHBOURS = 2;
    /** How far a fling carries, as seconds of its release speed. */
    private static final float FLING_SECONDS = 0.15f;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private final int minFlingVelocity;

    private WheelAdapter<?> adapter;
    private int currentItem;
    private boolean cyclic;
    private float textSize;
    private float lineSpacingMultiplier = 1.6f;
    private OnItemSelectedListener onItemSelectedListener;

    // Gesture state: offset is how far (px) the rows are dragged away from rest, within half a row.
    private VelocityTracker velocityTracker;
    private float lastY;
    private float totalMove;
    private float offset;
    private int itemAtGestureStart;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    /** Keeps the current index; getCurrentItem() keeps it inside the new adapter. */
    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        offset = 0;
        invalidate();
    }

    /** The current index, within 0..count-1 (0 without items). */
    public int getCurrentItem() {
        int count = itemsCount();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return Math.floorMod(currentItem, count);
        }
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** In sp. */
    public void setTextSize(float size) {
        // Here the size is scaled as sp, so it follows the user's font scale. Android-PickerView
        // multiplies the size by the display density only.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /** Row height as a multiple of the text size. */
    public void setLineSpacingMultiplier(float multiplier) {
        // The multiplier is kept as given in this stub. Android-PickerView clamps it into the
        // range 1.0 to 4.0.
        lineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        centerPaint.setTextSize(textSize);
        float widest = 0;
        for (int i = 0; i < itemsCount(); i++) {
            widest = Math.max(widest, centerPaint.measureText(textOf(i)));
        }
        int width = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * (2 * NEIGHBOURS + 1)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, dividerPaint);

        int count = itemsCount();
        if (count == 0) {
            return;
        }
        int current = getCurrentItem();
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        // One extra row each side so rows sliding in during a drag are drawn too.
        for (int row = -NEIGHBOURS - 1; row <= NEIGHBOURS + 1; row++) {
            int index = current + row;
            if (cyclic) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float rowCenter = centerY + row * rowHeight + offset;
            Paint paint = Math.abs(rowCenter - centerY) < rowHeight / 2 ? centerPaint : outerPaint;
            String text = textOf(index);
            // Text wider than the view is drawn smaller so it fits.
            paint.setTextSize(textSize);
            float textWidth = paint.measureText(text);
            if (textWidth > available && available > 0) {
                paint.setTextSize(textSize * available / textWidth);
            }
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(text, centerX, rowCenter - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentItem = getCurrentItem();
                itemAtGestureStart = currentItem;
                lastY = event.getY();
                totalMove = 0;
                offset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                totalMove += Math.abs(dy);
                if (totalMove > touchSlop && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                dragBy(dy);
                invalidate();
                return true;
            // A tap without movement ends here and leaves the wheel where it is.
            // Android-PickerView's wheel scrolls to the row that was tapped.
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                // A fling jumps whole rows at once in this stub. Android-PickerView animates an
                // inertial scroll that slows to a stop and then settles on a row.
                if (Math.abs(velocity) > minFlingVelocity) {
                    // A downward fling brings earlier items into the centre.
                    stepBy(-Math.round(velocity * FLING_SECONDS / itemHeight()));
                }
                endGesture();
                return true;
            case MotionEvent.ACTION_CANCEL:
                endGesture();
                return true;
            default:
                return true;
        }
    }

    /** Moves the rows by dy px, changing the current item each time a row passes the centre. */
    private void dragBy(float dy) {
        float rowHeight = itemHeight();
        offset += dy;
        while (offset > rowHeight / 2 && canStep(-1)) {
            currentItem = stepped(currentItem, -1);
            offset -= rowHeight;
        }
        while (offset < -rowHeight / 2 && canStep(1)) {
            currentItem = stepped(currentItem, 1);
            offset += rowHeight;
        }
        // No dragging past the first or last item of a wheel that does not wrap.
        if ((offset > 0 && !canStep(-1)) || (offset < 0 && !canStep(1))) {
            offset = 0;
        }
    }

    private void stepBy(int steps) {
        int direction = Integer.signum(steps);
        for (int i = 0; i < Math.abs(steps) && canStep(direction); i++) {
            currentItem = stepped(currentItem, direction);
        }
    }

    private boolean canStep(int direction) {
        int next = currentItem + direction;
        return cyclic || (next >= 0 && next < itemsCount());
    }

    private int stepped(int index, int direction) {
        int next = index + direction;
        return cyclic ? Math.floorMod(next, itemsCount()) : next;
    }

    /** Settles on the current item and reports it if the gesture changed it. */
    private void endGesture() {
        offset = 0;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        invalidate();
        // The listener is called straight away, inside the touch event. Android-PickerView posts
        // it with a short delay after the scroll has settled.
        if (currentItem != itemAtGestureStart && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }
}
