/*
 * Empty view model with no state or behaviour of its own.
 */
package com.telravex.webview.ui

import androidx.lifecycle.ViewModel

class WebviewFragmentModel : ViewModel()
