/*
 * Declares an empty ViewModel with no state or methods of its own.
 */
package com.telravex.module.user.viewmodel

import androidx.lifecycle.ViewModel

class HandlePushMessageViewModel  : ViewModel() {
}
