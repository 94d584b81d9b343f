/*
 * Binds the item_adapter_selected_service layout, whose root is itself the logo image, so there is
 * no child to search for. inflate builds the view and passes it to bind. bind checks for null and
 * returns a binding in which getRoot and ivSelectedServiceLogo refer to the same view.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telravex.module.user.R;

public final class ItemAdapterSelectedServiceBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivSelectedServiceLogo;

  private ItemAdapterSelectedServiceBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivSelectedServiceLogo) {
    this.rootView = rootView;
    this.ivSelectedServiceLogo = ivSelectedServiceLogo;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterSelectedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterSelectedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_selected_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSelectedServiceBinding bind(@NonNull View rootView) {
    // The explicit null check is the only failure bind reports itself. A root that is not an
    // AppCompatImageView fails instead with a ClassCastException on the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView ivSelectedServiceLogo = (AppCompatImageView) rootView;

    return new ItemAdapterSelectedServiceBinding((AppCompatImageView) rootView,
        ivSelectedServiceLogo);
  }
}
