/*
 * Wraps the view_home_exclusive_service_v2 layout, a LinearLayoutCompat root with three
 * ConstraintLayout sections, five images, two RecyclerViews and two text views. inflate creates
 * the tree and optionally attaches it, then hands it to bind. bind resolves all twelve children
 * one after another and fills the private constructor. A returned binding therefore holds a
 * non-null reference for every field, while any gap in the layout ends in a NullPointerException
 * naming the first absent view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ViewHomeExclusiveServiceV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clActive;

  @NonNull
  public final ConstraintLayout clCompanyCare;

  @NonNull
  public final ConstraintLayout clPrivateCustom;

  @NonNull
  public final AppCompatImageView ivBrackets1;

  @NonNull
  public final AppCompatImageView ivBrackets2;

  @NonNull
  public final AppCompatImageView ivGoActive;

  @NonNull
  public final AppCompatImageView ivTitle1;

  @NonNull
  public final AppCompatImageView ivTitle2;

  @NonNull
  public final RecyclerView rvCompanyCare;

  @NonNull
  public final RecyclerView rvPrivateCustom;

  @NonNull
  public final TextView tvActiveTip;

  @NonNull
  public final TextView tvGoActive;

  private ViewHomeExclusiveServiceV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clActive, @NonNull ConstraintLayout clCompanyCare,
      @NonNull ConstraintLayout clPrivateCustom, @NonNull AppCompatImageView ivBrackets1,
      @NonNull AppCompatImageView ivBrackets2, @NonNull AppCompatImageView ivGoActive,
      @NonNull AppCompatImageView ivTitle1, @NonNull AppCompatImageView ivTitle2,
      @NonNull RecyclerView rvCompanyCare, @NonNull RecyclerView rvPrivateCustom,
      @NonNull TextView tvActiveTip, @NonNull TextView tvGoActive) {
    this.rootView = rootView;
    this.clActive = clActive;
    this.clCompanyCare = clCompanyCare;
    this.clPrivateCustom = clPrivateCustom;
    this.ivBrackets1 = ivBrackets1;
    this.ivBrackets2 = ivBrackets2;
    this.ivGoActive = ivGoActive;
    this.ivTitle1 = ivTitle1;
    this.ivTitle2 = ivTitle2;
    this.rvCompanyCare = rvCompanyCare;
    this.rvPrivateCustom = rvPrivateCustom;
    this.tvActiveTip = tvActiveTip;
    this.tvGoActive = tvGoActive;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeExclusiveServiceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeExclusiveServiceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The explicit addView below attaches the
    // root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_exclusive_service_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeExclusiveServiceV2Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clActive;
      // The twelve lookups run in the order the fields are declared, and the first one that
      // returns null ends the block. For example, if ivGoActive is absent, clActive through
      // ivBrackets2 are found and the block exits at the sixth lookup. The message then names
      // ivGoActive even if tvGoActive is also absent.
      ConstraintLayout clActive = ViewBindings.findChildViewById(rootView, id);
      if (clActive == null) {
        break missingId;
      }

      id = R.id.clCompanyCare;
      ConstraintLayout clCompanyCare = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyCare == null) {
        break missingId;
      }

      id = R.id.clPrivateCustom;
      ConstraintLayout clPrivateCustom = ViewBindings.findChildViewById(rootView, id);
      if (clPrivateCustom == null) {
        break missingId;
      }

      id = R.id.ivBrackets1;
      AppCompatImageView ivBrackets1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBrackets1 == null) {
        break missingId;
      }

      id = R.id.ivBrackets2;
      AppCompatImageView ivBrackets2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBrackets2 == null) {
        break missingId;
      }

      id = R.id.ivGoActive;
      AppCompatImageView ivGoActive = ViewBindings.findChildViewById(rootView, id);
      if (ivGoActive == null) {
        break missingId;
      }

      id = R.id.ivTitle1;
      AppCompatImageView ivTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.ivTitle2;
      AppCompatImageView ivTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle2 == null) {
        break missingId;
      }

      id = R.id.rvCompanyCare;
      // Both RecyclerViews are resolved only as views here. Adapters and layout managers are not
      // set in this class, so callers must supply them before the lists show anything.
      RecyclerView rvCompanyCare = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyCare == null) {
        break missingId;
      }

      id = R.id.rvPrivateCustom;
      RecyclerView rvPrivateCustom = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivateCustom == null) {
        break missingId;
      }

      id = R.id.tvActiveTip;
      // The generic result of findChildViewById is cast to the declared type on assignment. A view
      // with this id that is not a TextView fails with ClassCastException rather than the
      // missing-view message.
      TextView tvActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTip == null) {
        break missingId;
      }

      id = R.id.tvGoActive;
      TextView tvGoActive = ViewBindings.findChildViewById(rootView, id);
      if (tvGoActive == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Each one is non-null here
      // because every lookup above was checked before reaching this point.
      return new ViewHomeExclusiveServiceV2Binding((LinearLayoutCompat) rootView, clActive,
          clCompanyCare, clPrivateCustom, ivBrackets1, ivBrackets2, ivGoActive, ivTitle1, ivTitle2,
          rvCompanyCare, rvPrivateCustom, tvActiveTip, tvGoActive);
    }
    // The id variable still holds the value set just before the failing lookup, and that value
    // becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
