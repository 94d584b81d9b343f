/*
 * Application-scoped view model that holds no state or behaviour of its own.
 */
package com.telravex.module.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class ChooseAddressActivityModel extends AndroidViewModel {

    public ChooseAddressActivityModel(@NonNull Application application) {
        super(application);
    }
}
