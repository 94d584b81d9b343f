/*
 * Binds view_address_empty to its one required child. inflate creates the tree and hands the root
 * to bind. bind finds tvAddressEmptyLogo by id beneath the root and throws if it is absent.
 * Otherwise it returns a binding that holds the root as a ConstraintLayout.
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
    // Inflating detached and adding afterwards keeps root as the layout's own view. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_address_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // There is only one lookup, so a break here always means tvAddressEmptyLogo was missing, and
    // id holds its id for the message below.
    missingId: {
      id = R.id.tvAddressEmptyLogo;
      ImageView tvAddressEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressEmptyLogo == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after the child was found, so a root of another class
      // fails here with ClassCastException.
      return new ViewAddressEmptyBinding((ConstraintLayout) rootView, tvAddressEmptyLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
