/*
 * Exposes the logo image of the item_adapter_special_service layout, rooted in a ConstraintLayout,
 * through a typed field. Inflation goes through the inflate overloads, which hand the root to
 * bind. bind looks up the one required child and either wraps it with the root or throws, naming
 * the missing id.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ItemAdapterSpecialServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSpecialServiceLogo;

  private ItemAdapterSpecialServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSpecialServiceLogo) {
    this.rootView = rootView;
    this.ivSpecialServiceLogo = ivSpecialServiceLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterSpecialServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterSpecialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the layout root is returned rather than the parent, so bind
    // receives the ConstraintLayout it casts below.
    View root = inflater.inflate(R.layout.item_adapter_special_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSpecialServiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivSpecialServiceLogo;
      AppCompatImageView ivSpecialServiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialServiceLogo == null) {
        break missingId;
      }

      return new ItemAdapterSpecialServiceBinding((ConstraintLayout) rootView, ivSpecialServiceLogo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the view's resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
