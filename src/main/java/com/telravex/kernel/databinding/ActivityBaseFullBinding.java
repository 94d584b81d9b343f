/*
 * Binds the activity_base_full layout, whose only exposed view is the root LinearLayout itself.
 * inflate inflates detached, optionally adds the view to the parent, and calls bind. bind does no
 * child lookups.
 */
package com.telravex.kernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telravex.kernel.R;

public final class ActivityBaseFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopMain;

  private ActivityBaseFullBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTopMain) {
    this.rootView = rootView;
    this.llTopMain = llTopMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFullBinding bind(@NonNull View rootView) {
    // This is the only check here; no child views are looked up, so bind never throws a missing-id
    // error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    LinearLayout llTopMain = (LinearLayout) rootView;

    return new ActivityBaseFullBinding((LinearLayout) rootView, llTopMain);
  }
}
