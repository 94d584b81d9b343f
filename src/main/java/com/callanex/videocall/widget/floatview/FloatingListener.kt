/*
 * Drags an overlay view by adding each pointer move to its WindowManager layout params, then on
 * release snaps it to the nearer side edge and rounds only the corners facing the screen centre.
 * Touch positions are kept in fields between events, so a DOWN must come before any MOVE for the
 * deltas to start from the right point. On release the listener returns true when the pointer
 * travelled at least 2 px, which consumes the gesture so it does not also count as a click.
 */
package com.callanex.videocall.widget.floatview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ScreenUtils
import com.tencent.trtc.videocall.R
import com.telravex.kernel.utils.PxUtils

class FloatingListener constructor(
    val mContext: Context,
    val mFloatingLayout: View?,
    val wmParams: WindowManager.LayoutParams?,
    val mWindowManager: WindowManager?) : View.OnTouchListener {

    private var isMove = false

    private var mTouchStartX = 0

    private var mTouchStartY = 0

    private var mTouchCurrentX = 0

    private var mTouchCurrentY = 0

    private var mStartX = 0

    private var mStartY = 0

    private var mStopX = 0

    private var mStopY = 0

    private var mScreenWidthHalf = 0

    private var mFloatingLayoutWidth = 0

    private var mDrawableRadius12: Drawable? = null

    private var mRadius = 0f

    init {
        // Half the screen width splits left snapping from right snapping; on a 1080 px screen it
        // is 540.
        mScreenWidthHalf = ScreenUtils.getScreenWidth() / 2
        // Width used to place the view flush with the right edge.
        mFloatingLayoutWidth = PxUtils.dp2px(89f);
        mDrawableRadius12 =
            ContextCompat.getDrawable(mContext, R.drawable.trtc_float_layout_background_12)
        mRadius = PxUtils.dp2px(12f).toFloat()
    }


    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isMove = false
                mTouchStartX = event.rawX.toInt()
                mTouchStartY = event.rawY.toInt()
                mStartX = event.rawX.toInt()
                mStartY = event.rawY.toInt()
                if (mFloatingLayout != null) {
                    // While pressed the view uses this resource background; release swaps in an
                    // edge-specific drawable.
                    mFloatingLayout.setBackgroundResource(R.drawable.trtc_float_layout_background_12)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                mTouchCurrentX = event.rawX.toInt()
                mTouchCurrentY = event.rawY.toInt()
                if (wmParams != null) {
                    // Adds only the change since the last event: a move from 100 to 110 shifts x
                    // by 10.
                    wmParams.x += mTouchCurrentX - mTouchStartX
                }
                if (wmParams != null) {
                    wmParams.y += mTouchCurrentY - mTouchStartY
                }
                if (mWindowManager != null) {
                    mWindowManager.updateViewLayout(mFloatingLayout, wmParams)
                }
                // Rebasing here keeps the next delta incremental; without it each MOVE would add
                // the whole distance again.
                mTouchStartX = mTouchCurrentX
                mTouchStartY = mTouchCurrentY
            }
            MotionEvent.ACTION_UP -> {
                mStopX = event.rawX.toInt()
                mStopY = event.rawY.toInt()
                // 移动超过 2px 视为拖动，不再当作点击
                if (Math.abs(mStartX - mStopX) >= 2 || Math.abs(mStartY - mStopY) >= 2) {
                    isMove = true
                }
                val gradientDrawable = GradientDrawable()
                //设置默认路径是矩形 ，本身默认值也是矩形
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.setColor(Color.WHITE)
                // The side is chosen by where the finger is released, not by the view's position.
                if (mStopX < mScreenWidthHalf) {
                    if (wmParams != null) {
                        wmParams.x = 0
                    }
                    // Pairs are top-left, top-right, bottom-right, bottom-left; at the left edge
                    // only the right corners are rounded.
                    val radiuses = floatArrayOf(0f, 0f, mRadius, mRadius, mRadius, mRadius, 0f, 0f)
                    gradientDrawable.cornerRadii = radiuses
                } else {
                    if (wmParams != null) {
                        // With a half width of 540 and a layout width of 267 px, x becomes 813.
                        wmParams.x = 2 * mScreenWidthHalf - mFloatingLayoutWidth
                    }
                    val radiuses = floatArrayOf(mRadius, mRadius, 0f, 0f, 0f, 0f, mRadius, mRadius)
                    gradientDrawable.cornerRadii = radiuses
                }
                if (mWindowManager != null) {
                    mWindowManager.updateViewLayout(mFloatingLayout, wmParams)
                }
                if (mFloatingLayout != null) {
                    mFloatingLayout.background = gradientDrawable
                }
            }
            else -> {}
        }
        // Only UP can set isMove, so DOWN and MOVE return false and let the view handle them.
        return isMove
    }
}
