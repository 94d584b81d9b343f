/*
 * Wraps the popup_window_detail_address_tip layout, whose ConstraintLayout root is the only view
 * the holder exposes. inflate builds the tree and calls bind, which rejects null and casts the
 * root, so no child ids are checked.
 */
package com.telravex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telravex.address.R;

public final class PopupWindowDetailAddressTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopupWindowDetailAddressTipBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowDetailAddressTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowDetailAddressTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null, as the one-argument overload passes. It is used only for layout
    // params, and attachToRoot stays false.
    View root = inflater.inflate(R.layout.popup_window_detail_address_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowDetailAddressTipBinding bind(@NonNull View rootView) {
    // Since no child is resolved by id, the only failure bind reports itself is a null root,
    // thrown with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a ConstraintLayout; anything else throws ClassCastException here.
    return new PopupWindowDetailAddressTipBinding((ConstraintLayout) rootView);
  }
}
