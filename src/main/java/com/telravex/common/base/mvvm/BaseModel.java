/*
 * Holds the LifecycleOwner given at construction; subclasses read it through the protected getter,
 * and nothing here replaces it.
 */
package com.telravex.common.base.mvvm;

import androidx.lifecycle.LifecycleOwner;

public class BaseModel {
    private LifecycleOwner lifecycleOwner;

    public BaseModel(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    protected LifecycleOwner getLifecycleOwner(){
        return lifecycleOwner;
    }
}
