/*
 * The item_route_address_inputs layout is a single TextView, so the holder keeps only that root
 * and has no child fields. inflate creates it and passes it to bind, which checks for null and
 * casts, with no id lookups at all.
 */
package com.telravex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telravex.address.R;

public final class ItemRouteAddressInputsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemRouteAddressInputsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteAddressInputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteAddressInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other holders, the parent only provides layout params here, and attaching is a
    // separate explicit step.
    View root = inflater.inflate(R.layout.item_route_address_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteAddressInputsBinding bind(@NonNull View rootView) {
    // bind needs no id lookups because the root is the only view. A null argument is rejected with
    // a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a TextView fails here with ClassCastException.
    return new ItemRouteAddressInputsBinding((TextView) rootView);
  }
}
