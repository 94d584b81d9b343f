package com.telravex.common.profile;

public interface IProfileFactory {

    IProfile createProfile();
}
