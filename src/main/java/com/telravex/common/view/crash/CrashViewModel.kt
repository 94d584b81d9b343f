/*
 * Empty ViewModel that only fills the VM type argument of CrashActivity.
 */
package com.telravex.common.view.crash

import androidx.lifecycle.ViewModel

class CrashViewModel : ViewModel()
