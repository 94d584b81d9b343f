/*
 * Binds the delete-address confirmation layout, whose root is a LinearLayout, to typed fields for
 * its cancel and confirm text views. Both inflate overloads end in bind, which looks up each child
 * by id. It either builds the binding from the found views or throws, naming the first id it could
 * not find.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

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
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeleteAddressConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and then adds the root to the parent itself when
    // attachToParent is true. That path therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_delete_address_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeleteAddressConfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: each break skips the return and falls through to the exception code, with id
    // still holding the lookup that failed. Cancel is checked before OK, so if both are absent the
    // error names the cancel id.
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

      // The cast assumes the view passed to bind is the layout's LinearLayout root; any other root
      // type throws ClassCastException here.
      return new ViewDeleteAddressConfirmBinding((LinearLayout) rootView,
          tvDeleteAddressConfirmCancel, tvDeleteAddressConfirmOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
