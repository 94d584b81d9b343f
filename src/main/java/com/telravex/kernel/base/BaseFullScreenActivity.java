/*
 * Returns true from the isFullScreenLayout hook for every subclass and otherwise keeps
 * BaseMvvmActivity unchanged.
 */
package com.telravex.kernel.base;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFullScreenActivity<VM extends ViewModel,VB extends ViewBinding> extends BaseMvvmActivity<VM,VB> {


    @Override
    protected boolean isFullScreenLayout() {
        return true;
    }
}
