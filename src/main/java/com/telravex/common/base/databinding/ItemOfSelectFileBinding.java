/*
 * Binds the item_of_select_file row: a LinearLayout root holding an IconFontTextView for the
 * checked mark and a TextView for the name. Either inflate overload reads the layout and passes
 * the root to bind. bind finds iftv_checked and then tv_name, and returns a binding only when both
 * exist. Otherwise it throws a NullPointerException that names the first absent ID.
 */
package com.telravex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.base.R;
import com.telravex.common.widget.IconFontTextView;

public final class ItemOfSelectFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView iftvChecked;

  @NonNull
  public final TextView tvName;

  private ItemOfSelectFileBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView iftvChecked, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iftvChecked = iftvChecked;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root here; with attachToParent true it
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_of_select_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfSelectFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checked icon is resolved first, so when both views are absent the error names
      // iftv_checked.
      id = R.id.iftv_checked;
      IconFontTextView iftvChecked = ViewBindings.findChildViewById(rootView, id);
      if (iftvChecked == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemOfSelectFileBinding((LinearLayout) rootView, iftvChecked, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
