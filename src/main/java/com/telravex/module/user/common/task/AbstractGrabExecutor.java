/*
 * Keeps the activity passed at construction and returns it from getContext, and gives subclasses
 * uniqueId as a shared helper. The constructor and uniqueId are package-private, so subclasses
 * must live in this package and only this package can call the helper.
 */
package com.telravex.module.user.common.task;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * Base for every executor that GrabFactory registers; holds the activity that each one returns
 * from getContext.
 */
public abstract class AbstractGrabExecutor implements IGrabExecutor {
    private final FragmentActivity context;

    AbstractGrabExecutor(FragmentActivity context) {
        this.context = context;
    }

    /**
     * Delegates to DeviceUtils for a per-device identifier.
     */
    String uniqueId() {
        return DeviceUtils.getUniqueDeviceId();
    }

    @Override
    public FragmentActivity getContext() {
        return context;
    }
}
