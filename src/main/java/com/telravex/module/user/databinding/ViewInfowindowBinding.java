/*
 * Binds R.layout.view_infowindow, whose root is itself a TextView, so no child lookup is needed.
 * inflate builds the view, and bind casts the root once for both fields.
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

public final class ViewInfowindowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so text set through either field shows on the one view.
   */
  @NonNull
  public final TextView tvInfoWindowTitle;

  private ViewInfowindowBinding(@NonNull TextView rootView, @NonNull TextView tvInfoWindowTitle) {
    this.rootView = rootView;
    this.tvInfoWindowTitle = tvInfoWindowTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfowindowBinding bind(@NonNull View rootView) {
    // Throws an explicit NullPointerException with the message rootView before the cast when a
    // null slips past the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvInfoWindowTitle = (TextView) rootView;

    return new ViewInfowindowBinding((TextView) rootView, tvInfoWindowTitle);
  }
}
