/*
 * Binds the service list row, a LinearLayout root with a title text view and a description text
 * view. The inflate overloads inflate the row layout and pass it to bind. bind looks up the
 * description first and then the title, and throws naming the first id it cannot find.
 */
package com.telravex.sdkbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.sdkbiz.R;

public final class LayoutServiceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvServiceTitle;

  private LayoutServiceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServiceDesc, @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.tvServiceDesc = tvServiceDesc;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_service_list_item, parent, false);
    // Needs a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids use underscores while the fields are camelCase; the lookup goes by
      // R.id.tv_service_desc, not by the field name.
      id = R.id.tv_service_desc;
      TextView tvServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, matching getRoot's type.
      return new LayoutServiceListItemBinding((LinearLayout) rootView, tvServiceDesc,
          tvServiceTitle);
    }
    // id still holds the id that failed, e.g. R.id.tv_service_title if only the description was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
