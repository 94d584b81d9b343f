/*
 * Gives typed access to the views of the dialog_choose_navigation_type layout: a close image and
 * five text views. inflate builds the tree and passes it to bind. bind looks up the six children
 * in a fixed order and returns the binding only when all are present. Otherwise it throws, naming
 * the first missing id.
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

public final class DialogChooseNavigationTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvBus;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvRide;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWalk;

  private DialogChooseNavigationTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvBus, @NonNull TextView tvDrive,
      @NonNull TextView tvRide, @NonNull TextView tvTitle, @NonNull TextView tvWalk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBus = tvBus;
    this.tvDrive = tvDrive;
    this.tvRide = tvRide;
    this.tvTitle = tvTitle;
    this.tvWalk = tvWalk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseNavigationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container. The
    // caller has to add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseNavigationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view passed to bind is this layout's root
    // and not the parent. When attachToParent is true, the root is added to parent here, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_navigation_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseNavigationTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids in this layout are camelCase and match the field names, so ivClose is filled from
      // R.id.ivClose. The value is cast to AppCompatImageView, so a plain ImageView under this id
      // would throw ClassCastException.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBus;
      TextView tvBus = ViewBindings.findChildViewById(rootView, id);
      if (tvBus == null) {
        break missingId;
      }

      id = R.id.tvDrive;
      TextView tvDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvDrive == null) {
        break missingId;
      }

      id = R.id.tvRide;
      TextView tvRide = ViewBindings.findChildViewById(rootView, id);
      if (tvRide == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWalk;
      TextView tvWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvWalk == null) {
        break missingId;
      }

      return new DialogChooseNavigationTypeBinding((ConstraintLayout) rootView, ivClose, tvBus,
          tvDrive, tvRide, tvTitle, tvWalk);
    }
    // Reached only through a break, with id set to the first view found missing. For example, if
    // tvBus exists but tvDrive does not, the message names tvDrive and tvRide is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
