/*
 * Wraps the view_home_default layout, whose root is a single TextView with no children to resolve.
 * inflate creates and optionally attaches that view. bind only casts it and stores it, so getRoot
 * is the sole accessor.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telravex.module.user.R;

public final class ViewHomeDefaultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewHomeDefaultBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeDefaultBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure paths are this explicit null check and the TextView
    // cast below. A root of any other type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;
    return new ViewHomeDefaultBinding(view);
  }
}
