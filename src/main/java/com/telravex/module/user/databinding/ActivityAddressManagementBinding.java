/*
 * Gives typed access to the views of the address-management layout, whose root is a LinearLayout
 * holding a RecyclerView and an add-new TextView. inflate builds the view tree and passes its root
 * to bind, which looks up both views by ID and stores them in final fields. bind either returns a
 * binding with every field set or throws, naming the first view it could not find.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ActivityAddressManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddressManagement;

  @NonNull
  public final TextView tvAddressManagementAddNew;

  private ActivityAddressManagementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAddressManagement, @NonNull TextView tvAddressManagementAddNew) {
    this.rootView = rootView;
    this.rvAddressManagement = rvAddressManagement;
    this.tvAddressManagementAddNew = tvAddressManagementAddNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done
    // separately below, so inflation itself never attaches.
    View root = inflater.inflate(R.layout.activity_address_management, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagementBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that failed.
    missingId: {
      id = R.id.rvAddressManagement;
      RecyclerView rvAddressManagement = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressManagement == null) {
        break missingId;
      }

      id = R.id.tvAddressManagementAddNew;
      TextView tvAddressManagementAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManagementAddNew == null) {
        break missingId;
      }

      return new ActivityAddressManagementBinding((LinearLayout) rootView, rvAddressManagement,
          tvAddressManagementAddNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
