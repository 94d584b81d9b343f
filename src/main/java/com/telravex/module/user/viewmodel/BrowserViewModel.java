/*
 * Empty view model that holds no state for its screen.
 */
package com.telravex.module.user.viewmodel;

import androidx.lifecycle.ViewModel;

public class BrowserViewModel extends ViewModel {
}
