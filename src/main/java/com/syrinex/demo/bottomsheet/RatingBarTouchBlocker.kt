/*
 * Swallows every touch on the attached view by reporting each event as handled.
 */
package com.syrinex.demo.bottomsheet

import android.view.MotionEvent
import android.view.View

internal object RatingBarTouchBlocker : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        return true
    }
}
