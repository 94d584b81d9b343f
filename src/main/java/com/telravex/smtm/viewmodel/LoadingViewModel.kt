/*
 * A ViewModel with no state or behaviour of its own.
 */
package com.telravex.smtm.viewmodel

import androidx.lifecycle.ViewModel

class LoadingViewModel : ViewModel()
