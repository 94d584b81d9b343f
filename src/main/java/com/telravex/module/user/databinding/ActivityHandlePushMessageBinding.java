/*
 * Binds the push-message handling layout, which exposes no child views, only its root
 * ConstraintLayout through getRoot. inflate inflates detached, optionally attaches, and hands the
 * root to bind, which only checks it for null and casts it.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telravex.module.user.R;

public final class ActivityHandlePushMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityHandlePushMessageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandlePushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandlePushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_handle_push_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandlePushMessageBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard, so a null root
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null View is accepted up to this cast; a root that is not a ConstraintLayout throws
    // ClassCastException.
    return new ActivityHandlePushMessageBinding((ConstraintLayout) rootView);
  }
}
