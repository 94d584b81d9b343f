/*
 * Binds R.layout.view_poi_address_empty, a ConstraintLayout root with one ImageView,
 * tvAddressEmptyLogo. inflate builds the tree, and bind finds that child by ID. bind either
 * returns a holder or throws a NullPointerException that names the ID.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ViewPoiAddressEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ImageView; a view of another class under this ID makes the assignment in bind throw
   * ClassCastException.
   */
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
    // The root is inflated without attaching, so the call returns it rather than parent; addView
    // attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.view_poi_address_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPoiAddressEmptyBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.tvAddressEmptyLogo;
      ImageView tvAddressEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressEmptyLogo == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ViewPoiAddressEmptyBinding((ConstraintLayout) rootView, tvAddressEmptyLogo);
    }
    // For example, a root lacking the logo yields a message ending in :id/tvAddressEmptyLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
