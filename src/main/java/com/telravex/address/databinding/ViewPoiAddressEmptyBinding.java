/*
 * Binds the view_poi_address_empty layout, a ConstraintLayout whose one required child is the
 * ImageView with id tvAddressEmptyLogo. The flow matches the other bindings: inflate, optionally
 * add to the parent, then bind. bind checks for the child and either constructs the binding or
 * throws with the missing id's name.
 */
package com.telravex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.address.R;

public final class ViewPoiAddressEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvAddressEmptyLogo;

  private ViewPoiAddressEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tvAddressEmptyLogo) {
    this.rootView = rootView;
    this.tvAddressEmptyLogo = tvAddressEmptyLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPoiAddressEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPoiAddressEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_poi_address_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPoiAddressEmptyBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing child view for the error message.
    int id;
    missingId: {
      id = R.id.tvAddressEmptyLogo;
      // findChildViewById returns null when no view under rootView carries this id. That result is
      // routed to the error path below, and an ImageView is required for the lookup to succeed.
      ImageView tvAddressEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressEmptyLogo == null) {
        break missingId;
      }

      return new ViewPoiAddressEmptyBinding((ConstraintLayout) rootView, tvAddressEmptyLogo);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message says
    // which view the inflated layout lacks instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
