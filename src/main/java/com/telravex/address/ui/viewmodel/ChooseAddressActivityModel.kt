/*
 * Declares a ViewModel with no fields or methods of its own.
 */
package com.telravex.address.ui.viewmodel

import androidx.lifecycle.ViewModel

class ChooseAddressActivityModel : ViewModel()
