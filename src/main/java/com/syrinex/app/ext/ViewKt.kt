/*
 * Extension functions that set or test a View's visibility and clear a ViewGroup's children. Each
 * is* check compares against one state, so isNotVisible is true for both INVISIBLE and GONE, and
 * isNotGone is true for VISIBLE and INVISIBLE.
 */
package com.syrinex.app.ext

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * 扩展 View
 */

/**
 * 设置view的可见
 */
fun View.visible() {
        setVisibility(View.VISIBLE)
}

/**
 * 文本为空时隐藏，否则显示并设置文本
 */
fun TextView.visibleWithText(string: String?) {
        // Null and empty strings both hide the view with GONE, and the previous text is left
        // unchanged.
        if (string.isNullOrEmpty()) {
                setVisibility(View.GONE)
        } else {
                setVisibility(View.VISIBLE)
                setText(string)
        }
}

/**
 * 设置view.gone
 */
fun View.gone() {
        setVisibility(View.GONE)
}

/**
 * 设置view.invisible
 */
fun View.invisible() {
        setVisibility(View.INVISIBLE)
}

/**
 * 返回view是否可见
 */
fun View.isVisible() = visibility == View.VISIBLE

/**
 * 返回view是否Gone
 */
fun View.isGone() = visibility == View.GONE

/**
 * 返回view是否不可见
 */
fun View.isNotVisible() = visibility != View.VISIBLE

/**
 * 返回view是否不是Gone
 */
fun View.isNotGone() = visibility != View.GONE

/***
 * 清除容器内容
 */
fun ViewGroup?.removeChildrenIfNotEmpty() {
        // A null receiver is skipped, and removeAllViews runs only when there is at least one
        // child.
        this?.apply {
                if (childCount > 0) {
                        removeAllViews()
                }
        }
}
