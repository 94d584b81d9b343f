/*
 * Gives typed access to the single logo image inside the item_adapter_cloud_clinic layout, whose
 * root is a LinearLayoutCompat. The inflate overloads create the views and pass the root to bind.
 * bind checks that the logo exists and wraps root and logo in a binding whose fields never change
 * afterwards.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ItemAdapterCloudClinicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCloudClinicLogo;

  private ItemAdapterCloudClinicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCloudClinicLogo) {
    this.rootView = rootView;
    this.ivCloudClinicLogo = ivCloudClinicLogo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCloudClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCloudClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_cloud_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCloudClinicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivCloudClinicLogo;
      // The generic lookup casts to AppCompatImageView at this assignment. A view of another class
      // carrying this id fails with a ClassCastException rather than a null.
      AppCompatImageView ivCloudClinicLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudClinicLogo == null) {
        break missingId;
      }

      // The root cast assumes the view passed in is a LinearLayoutCompat; any other root type
      // throws here.
      return new ItemAdapterCloudClinicBinding((LinearLayoutCompat) rootView, ivCloudClinicLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
