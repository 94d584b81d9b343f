/*
 * Lets an Activity show a WebView's fullscreen video view and later take it back down.
 * showCustomView wraps the supplied view in a black holder that absorbs touches, lays it over the
 * window's decor view and hides the system bars. It also stores the view and its callback.
 * hideCustomView removes that holder and reports back through the stored callback. All state lives
 * in the companion object, so only one fullscreen view can be up at a time across the process, and
 * show must run before hide for the callback to be set.
 */
package com.telravex.common.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout

class VideoFullScreenHelper {

    companion object {
        private var customViewCallback: WebChromeClient.CustomViewCallback? = null
        private var customView: View? = null
        private var fullscreenContainer: FrameLayout? = null
        private var showFlag=false
        private val COVER_SCREEN_PARAMS: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        @SuppressLint("SourceLockedOrientationActivity")
        fun showCustomView(
            context: Activity,
            view: View,
            callback: WebChromeClient.CustomViewCallback
        ) {
            // A second request while a view is already up is refused by telling its callback right
            // away that the view is hidden.
            if (customView != null) {
                callback.onCustomViewHidden()
                return
            }
            val decor = context.window.decorView as FrameLayout
            fullscreenContainer = FullscreenHolder(context)
            fullscreenContainer?.addView(view, COVER_SCREEN_PARAMS)
            decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS)
            customView = view
            fullScreen(customView)
            customViewCallback = callback
            showFlag=true
        }

        @SuppressLint("SourceLockedOrientationActivity")
        fun hideCustomView(context: Activity) {
            if (customView == null) {
                return
            }
            val decor = context.window.decorView as FrameLayout
            decor.removeView(fullscreenContainer)
            fullscreenContainer = null
            customView = null
            customViewCallback!!.onCustomViewHidden()
            showFlag=false
        }

        private class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
            init {
                setBackgroundColor(ctx.resources.getColor(android.R.color.black))
            }

            /**
             * Consumes every touch so taps never fall through to the page underneath the video.
             */
            override fun onTouchEvent(evt: MotionEvent): Boolean {
                return true
            }
        }

        private fun fullScreen(view: View?) {
            view?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }

        fun isVideoShow():Boolean{
            return showFlag
        }
    }
}
