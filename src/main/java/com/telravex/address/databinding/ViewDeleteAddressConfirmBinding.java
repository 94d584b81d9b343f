/*
 * Binds the delete-address confirmation layout, a LinearLayout with cancel and OK text views, to
 * typed fields. Both inflate overloads inflate the layout, optionally attach it, and pass the root
 * to bind. bind looks up each child by id and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.telravex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.address.R;

public final class ViewDeleteAddressConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeleteAddressConfirmCancel;

  @NonNull
  public final TextView tvDeleteAddressConfirmOK;

  private ViewDeleteAddressConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeleteAddressConfirmCancel, @NonNull TextView tvDeleteAddressConfirmOK) {
    this.rootView = rootView;
    this.tvDeleteAddressConfirmCancel = tvDeleteAddressConfirmCancel;
    this.tvDeleteAddressConfirmOK = tvDeleteAddressConfirmOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeleteAddressConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeleteAddressConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // attaching. Attaching is done separately so that the value handed to bind is the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.view_delete_address_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeleteAddressConfirmBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing child view for the error message.
    int id;
    // The labeled block lets each failed lookup break out to the shared error path, with id
    // holding the id last tried. Reaching the return means both children were found.
    missingId: {
      id = R.id.tvDeleteAddressConfirmCancel;
      TextView tvDeleteAddressConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAddressConfirmCancel == null) {
        break missingId;
      }

      id = R.id.tvDeleteAddressConfirmOK;
      TextView tvDeleteAddressConfirmOK = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAddressConfirmOK == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewDeleteAddressConfirmBinding((LinearLayout) rootView,
          tvDeleteAddressConfirmCancel, tvDeleteAddressConfirmOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
