/*
 * Binds the view_address_empty layout, a ConstraintLayout root holding one ImageView. inflate
 * creates the tree and calls bind. bind looks up the single child id and returns the holder only
 * if it exists. Otherwise it throws a NullPointerException with that id's resource name.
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

public final class ViewAddressEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvAddressEmptyLogo;

  private ViewAddressEmptyBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewAddressEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params, and
    // attaching is controlled by attachToParent.
    View root = inflater.inflate(R.layout.view_address_empty, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvAddressEmptyLogo;
      // This is the only required child, so the block can break out at just this one point.
      ImageView tvAddressEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressEmptyLogo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewAddressEmptyBinding((ConstraintLayout) rootView, tvAddressEmptyLogo);
    }
    // With a single lookup, id can only be R.id.tvAddressEmptyLogo when this line runs, so that is
    // the name the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
