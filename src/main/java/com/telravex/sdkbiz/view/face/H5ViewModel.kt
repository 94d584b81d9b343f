/*
 * Declares an empty ViewModel that holds no state or behaviour of its own.
 */
package com.telravex.sdkbiz.view.face

import androidx.lifecycle.ViewModel

class H5ViewModel : ViewModel()
