/*
 * Binds the views of the activity_system_permission_setting layout to typed final fields, so
 * callers reach them without their own id lookups. An instance comes from inflate, which inflates
 * the layout and hands its root to bind, or from bind on a view that is already inflated; the
 * constructor is private. bind looks up all twenty-five child ids in a fixed order and either
 * builds the object from all of them or throws, naming the first id it could not find. getRoot
 * then gives back the ScrollView at the top of the layout.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

/**
 * Holds one reference per bound view; every field is final and set once in the constructor, so a
 * binding never points at a different view later.
 */
public final class ActivitySystemPermissionSettingBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to ScrollView, so the layout's outermost
   * element has to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The five ConstraintLayout fields are containers found inside the root, not the root itself, so
   * replacing one of them leaves getRoot unchanged.
   */
  @NonNull
  public final ConstraintLayout clPermissionCameraLayout;

  @NonNull
  public final ConstraintLayout clPermissionLocationLayout;

  @NonNull
  public final ConstraintLayout clPermissionMacLayout;

  @NonNull
  public final ConstraintLayout clPermissionNotifyLayout;

  @NonNull
  public final ConstraintLayout clPermissionPictureLayout;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivArrow2;

  @NonNull
  public final AppCompatImageView ivArrow3;

  @NonNull
  public final AppCompatImageView ivArrow4;

  @NonNull
  public final AppCompatImageView ivArrow5;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCameraDesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvMacDesc;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvNotifyDesc;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvPictureDesc;

  @NonNull
  public final TextView tvSetting1;

  @NonNull
  public final TextView tvSetting2;

  @NonNull
  public final TextView tvSetting3;

  @NonNull
  public final TextView tvSetting4;

  @NonNull
  public final TextView tvSetting5;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null; the constructor only stores the references and does no checks of its own.
   */
  private ActivitySystemPermissionSettingBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clPermissionCameraLayout,
      @NonNull ConstraintLayout clPermissionLocationLayout,
      @NonNull ConstraintLayout clPermissionMacLayout,
      @NonNull ConstraintLayout clPermissionNotifyLayout,
      @NonNull ConstraintLayout clPermissionPictureLayout, @NonNull AppCompatImageView ivArrow1,
      @NonNull AppCompatImageView ivArrow2, @NonNull AppCompatImageView ivArrow3,
      @NonNull AppCompatImageView ivArrow4, @NonNull AppCompatImageView ivArrow5,
      @NonNull TextView tvCamera, @NonNull TextView tvCameraDesc, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationDesc, @NonNull TextView tvMac, @NonNull TextView tvMacDesc,
      @NonNull TextView tvNotify, @NonNull TextView tvNotifyDesc, @NonNull TextView tvPicture,
      @NonNull TextView tvPictureDesc, @NonNull TextView tvSetting1, @NonNull TextView tvSetting2,
      @NonNull TextView tvSetting3, @NonNull TextView tvSetting4, @NonNull TextView tvSetting5) {
    this.rootView = rootView;
    this.clPermissionCameraLayout = clPermissionCameraLayout;
    this.clPermissionLocationLayout = clPermissionLocationLayout;
    this.clPermissionMacLayout = clPermissionMacLayout;
    this.clPermissionNotifyLayout = clPermissionNotifyLayout;
    this.clPermissionPictureLayout = clPermissionPictureLayout;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.tvCamera = tvCamera;
    this.tvCameraDesc = tvCameraDesc;
    this.tvLocation = tvLocation;
    this.tvLocationDesc = tvLocationDesc;
    this.tvMac = tvMac;
    this.tvMacDesc = tvMacDesc;
    this.tvNotify = tvNotify;
    this.tvNotifyDesc = tvNotifyDesc;
    this.tvPicture = tvPicture;
    this.tvPictureDesc = tvPictureDesc;
    this.tvSetting1 = tvSetting1;
    this.tvSetting2 = tvSetting2;
    this.tvSetting3 = tvSetting3;
    this.tvSetting4 = tvSetting4;
    this.tvSetting5 = tvSetting5;
  }

  /**
   * Satisfies ViewBinding and returns the same ScrollView that was passed to bind, on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent; LayoutInflater then ignores the layout_*
   * attributes on the root, since there is no parent to build layout params from.
   */
  @NonNull
  public static ActivitySystemPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are generated for it, but never asks the inflater
    // to attach; attaching is done by addView below, so the value inflated here is always the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_system_permission_setting, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySystemPermissionSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Labeled block: the only normal way out is the return at its end, so any code after the block
    // runs only when a lookup has failed.
    missingId: {
      // Each step writes id before looking it up, so after a break id always names the view that
      // was not found.
      id = R.id.clPermissionCameraLayout;
      ConstraintLayout clPermissionCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPermissionCameraLayout == null) {
        break missingId;
      }

      id = R.id.clPermissionLocationLayout;
      ConstraintLayout clPermissionLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPermissionLocationLayout == null) {
        break missingId;
      }

      id = R.id.clPermissionMacLayout;
      ConstraintLayout clPermissionMacLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPermissionMacLayout == null) {
        break missingId;
      }

      id = R.id.clPermissionNotifyLayout;
      ConstraintLayout clPermissionNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPermissionNotifyLayout == null) {
        break missingId;
      }

      id = R.id.clPermissionPictureLayout;
      ConstraintLayout clPermissionPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPermissionPictureLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      AppCompatImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivArrow3;
      AppCompatImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ivArrow4;
      AppCompatImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.ivArrow5;
      AppCompatImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCameraDesc;
      TextView tvCameraDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraDesc == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationDesc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tvMac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tvMacDesc;
      TextView tvMacDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMacDesc == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tvNotifyDesc;
      TextView tvNotifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyDesc == null) {
        break missingId;
      }

      id = R.id.tvPicture;
      TextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tvPictureDesc;
      TextView tvPictureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureDesc == null) {
        break missingId;
      }

      id = R.id.tvSetting1;
      TextView tvSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting1 == null) {
        break missingId;
      }

      id = R.id.tvSetting2;
      TextView tvSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting2 == null) {
        break missingId;
      }

      id = R.id.tvSetting3;
      TextView tvSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting3 == null) {
        break missingId;
      }

      id = R.id.tvSetting4;
      TextView tvSetting4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting4 == null) {
        break missingId;
      }

      id = R.id.tvSetting5;
      TextView tvSetting5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting5 == null) {
        break missingId;
      }

      // Runs only once all twenty-five lookups have succeeded; if the root is not a ScrollView,
      // this cast throws ClassCastException instead of the missing-view exception.
      return new ActivitySystemPermissionSettingBinding((ScrollView) rootView,
          clPermissionCameraLayout, clPermissionLocationLayout, clPermissionMacLayout,
          clPermissionNotifyLayout, clPermissionPictureLayout, ivArrow1, ivArrow2, ivArrow3,
          ivArrow4, ivArrow5, tvCamera, tvCameraDesc, tvLocation, tvLocationDesc, tvMac, tvMacDesc,
          tvNotify, tvNotifyDesc, tvPicture, tvPictureDesc, tvSetting1, tvSetting2, tvSetting3,
          tvSetting4, tvSetting5);
    }
    // getResourceName turns the int id into its full resource name for the message; for an id the
    // resources do not know, it throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by an unchecked NullPointerException, so bind never returns null and
    // callers that skip try/catch stop at the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
