/*
 * Binds view_divider_horizontal, a layout with no bound children. The binding only holds the
 * inflated root as a plain View, so a root of any class is accepted.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telravex.module.user.R;

public final class ViewDividerHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewDividerHorizontalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_divider_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerHorizontalBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored, since no cast or lookup touches it before
    // the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDividerHorizontalBinding(rootView);
  }
}
