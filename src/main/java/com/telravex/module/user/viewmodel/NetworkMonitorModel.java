/*
 * An AndroidViewModel that holds no state or logic of its own, only the Application it receives.
 */
package com.telravex.module.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class NetworkMonitorModel extends AndroidViewModel {

    /**
     * The Application is passed to AndroidViewModel, which keeps it so getApplication() can return
     * it.
     */
    public NetworkMonitorModel(@NonNull Application application) {
        super(application);
    }
}
