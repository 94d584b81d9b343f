/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

class ViewholderA
