package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telravex.module.user.R;

/**
 * The type Item home cloud clinic binding.
 */
public final class ItemHomeCloudClinicBinding implements ViewBinding {
    private final AppCompatImageView rootView;

    /**
     * The Iv cloud clinic logo.
     */
    public final AppCompatImageView ivCloudClinicLogo;

    /**
     * The root and the single bound view are the same object, since the layout holds just one
     * image view.
     */
    private ItemHomeCloudClinicBinding(@NonNull AppCompatImageView rootView,
            @NonNull AppCompatImageView ivCloudClinicLogo) {
        this.rootView = rootView;
        this.ivCloudClinicLogo = ivCloudClinicLogo;
    }

    @NonNull
    @Override
    public AppCompatImageView getRoot() {
        return rootView;
    }

    /**
     * Inflate item home cloud clinic binding.
     *
     * @param inflater the inflater
     * @return the item home cloud clinic binding
     */
    @NonNull
    public static ItemHomeCloudClinicBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout params of the root are built without parent context.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item home cloud clinic binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item home cloud clinic binding
     */
    @NonNull
    public static ItemHomeCloudClinicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached; attaching is done by hand below so that bind
        // receives the inflated root itself.
        View root = inflater.inflate(R.layout.item_home_cloud_clinic, parent, false);
        // A true flag with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item home cloud clinic binding.
     *
     * @param rootView the root view
     * @return the item home cloud clinic binding
     */
    @NonNull
    public static ItemHomeCloudClinicBinding bind(@NonNull View rootView) {
        // A null root fails here with the name "rootView" as message, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The whole layout is this image view, so the root is cast directly and no child lookup is
        // made.
        AppCompatImageView ivCloudClinicLogo = (AppCompatImageView) rootView;

        return new ItemHomeCloudClinicBinding((AppCompatImageView) rootView, ivCloudClinicLogo);
    }
}
