/*
 * An AndroidViewModel with no members, so it only keeps the Application.
 */
package com.telravex.module.user.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class EmptyFragmentModel(application: Application): AndroidViewModel(application) {
}
