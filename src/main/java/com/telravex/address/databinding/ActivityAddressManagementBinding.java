/*
 * Turns the activity_address_management layout into a typed holder for its root LinearLayout, its
 * RecyclerView and its add-new TextView. Both inflate overloads build the view tree and pass its
 * root to bind, and callers that already hold an inflated tree can call bind directly. bind looks
 * up each child by id and returns the holder only when all of them exist. If the layout lacks one
 * of the ids, it throws a NullPointerException naming that id.
 */
package com.telravex.address.databinding;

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

import com.telravex.address.R;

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
    // attachToRoot is false even when a parent is given, so the inflater can still size the root
    // from the parent's layout params while this method decides below whether to attach it.
    View root = inflater.inflate(R.layout.activity_address_management, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so the
    // flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddressManagementBinding((LinearLayout) rootView, rvAddressManagement,
          tvAddressManagementAddNew);
    }
    // id still holds the last id tried, so the message names the first view that was not found.
    // For example, if the list is found but the add-new text is not, the text view's resource name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
