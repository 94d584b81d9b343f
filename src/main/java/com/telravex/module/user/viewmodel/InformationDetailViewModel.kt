/*
 * An empty ViewModel with no state or behaviour.
 */
package com.telravex.module.user.viewmodel

import androidx.lifecycle.ViewModel

class InformationDetailViewModel :ViewModel() {
}
