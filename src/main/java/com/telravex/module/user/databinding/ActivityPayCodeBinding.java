/*
 * Binds the activity_pay_code layout: two image views, a LinearLayoutCompat and a text view under
 * a ConstraintLayout root. Both inflate overloads create the tree and delegate to bind. bind
 * resolves the four children in field order and builds the immutable binding only when all of them
 * exist; otherwise it throws a NullPointerException naming the first missing view.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ActivityPayCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBarCode;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayoutCompat llRefresh;

  @NonNull
  public final TextView tvTip;

  private ActivityPayCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBarCode, @NonNull AppCompatImageView ivQrCode,
      @NonNull LinearLayoutCompat llRefresh, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivBarCode = ivBarCode;
    this.ivQrCode = ivQrCode;
    this.llRefresh = llRefresh;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no parent layout params are applied and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens below, and only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayCodeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step assigns id before its lookup, so a break on null leaves id at the failing view.
    // For example, a layout without ivQrCode reports that name, even though ivBarCode was already
    // found.
    missingId: {
      id = R.id.ivBarCode;
      AppCompatImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.llRefresh;
      LinearLayoutCompat llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityPayCodeBinding((ConstraintLayout) rootView, ivBarCode, ivQrCode,
          llRefresh, tvTip);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
