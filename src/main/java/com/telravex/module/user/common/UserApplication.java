/*
 * Runs the base application startup, then installs a new ProfileFactory into the shared
 * ProfileManager instance.
 */
package com.telravex.module.user.common;

import com.telravex.common.base.BaseApplication;
import com.telravex.common.profile.ProfileManager;

public class UserApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        ProfileManager.inst.factory(new ProfileFactory());
    }
}
