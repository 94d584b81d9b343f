/*
 * Declares no state or methods beyond what ViewModel itself provides.
 */
package com.telravex.module.user.viewmodel

import androidx.lifecycle.ViewModel

class BusNaviViewModel: ViewModel() {
}
