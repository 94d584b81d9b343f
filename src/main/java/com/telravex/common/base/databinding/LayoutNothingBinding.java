/*
 * Wraps the layout_nothing layout, whose binding holds no child references. It keeps only the
 * root, stored as a plain View, and bind accepts any non-null view.
 */
package com.telravex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telravex.common.base.R;

public final class LayoutNothingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutNothingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so it takes layout params from parent. addView then
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNothingBinding bind(@NonNull View rootView) {
    // No child lookup here could fail first, so a null root is rejected explicitly, with
    // "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNothingBinding(rootView);
  }
}
