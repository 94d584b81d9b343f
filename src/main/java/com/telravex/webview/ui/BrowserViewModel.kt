/*
 * Holds no state; only supplies the view model type for BrowserActivity.
 */
package com.telravex.webview.ui

import androidx.lifecycle.ViewModel

class BrowserViewModel : ViewModel()
