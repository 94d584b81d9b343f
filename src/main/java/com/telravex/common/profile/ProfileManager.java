package com.telravex.common.profile;

/**
 * Holds the profile that the application's factory creates; every base URL is read through profile().
 */
public class ProfileManager {

    public static ProfileManager inst = new ProfileManager();

    private IProfile profile;

    public void factory(IProfileFactory factory) {
        this.profile = factory.createProfile();
    }

    public static IProfile profile() {
        return inst.profile;
    }
}
