/*
 * Factory that UserApplication registers with ProfileManager; createProfile returns a new
 * DevProfile on each call, with no condition.
 */
package com.telravex.module.user.common;

import com.telravex.common.profile.DevProfile;
import com.telravex.common.profile.IProfile;
import com.telravex.common.profile.IProfileFactory;

public class ProfileFactory implements IProfileFactory {

    @Override
    public IProfile createProfile() {
        return new DevProfile();
    }
}
