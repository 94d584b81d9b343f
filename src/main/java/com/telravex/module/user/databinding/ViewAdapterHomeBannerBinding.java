/*
 * Binds view_adapter_home_banner, whose root is itself the only bound view. bind casts the root to
 * AppCompatImageView and stores it as both rootView and ivHomeBanner, so the two fields refer to
 * one object.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telravex.module.user.R;

public final class ViewAdapterHomeBannerBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivHomeBanner;

  private ViewAdapterHomeBannerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivHomeBanner) {
    this.rootView = rootView;
    this.ivHomeBanner = ivHomeBanner;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdapterHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdapterHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_adapter_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdapterHomeBannerBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, and casting null would succeed. This
    // explicit check reports the null by parameter name before anything is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. A root that is not an AppCompatImageView fails with
    // ClassCastException.
    AppCompatImageView ivHomeBanner = (AppCompatImageView) rootView;

    return new ViewAdapterHomeBannerBinding((AppCompatImageView) rootView, ivHomeBanner);
  }
}
