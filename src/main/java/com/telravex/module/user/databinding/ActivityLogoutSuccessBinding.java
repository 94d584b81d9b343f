/*
 * Binds the activity_logout_success layout, which has an image and two text views under a
 * ConstraintLayout root. The inflate overloads create the view tree and delegate to bind. bind
 * resolves each child by id in field order and returns a filled, immutable binding, or throws a
 * NullPointerException naming the first missing view.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ActivityLogoutSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLogoutSuccessTip;

  private ActivityLogoutSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSuccess, @NonNull TextView tvConfirm,
      @NonNull TextView tvLogoutSuccessTip) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.tvConfirm = tvConfirm;
    this.tvLogoutSuccessTip = tvLogoutSuccessTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; it happens in the branch below, and that
    // branch requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_logout_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks, the message
    // below reports that view. For example, a layout lacking tvConfirm yields its resource name,
    // even if tvLogoutSuccessTip is missing too.
    missingId: {
      id = R.id.ivSuccess;
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLogoutSuccessTip;
      TextView tvLogoutSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutSuccessTip == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new ActivityLogoutSuccessBinding((ConstraintLayout) rootView, ivSuccess, tvConfirm,
          tvLogoutSuccessTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
