/*
 * Holds direct references to the views of the activity_user_information layout so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind, and bind also serves callers that inflated the layout themselves. bind looks up seventeen
 * child ids under the root and calls the private constructor only when every one is found. If any
 * is absent it throws, so a returned instance has every field filled.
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

public final class ActivityUserInformationBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to ConstraintLayout, so the layout must have a
   * ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below are final and set once in the constructor, and none is null, because
   * bind constructs only after every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout clAddressLayout;

  @NonNull
  public final ConstraintLayout clAuthInfoLayout;

  @NonNull
  public final ConstraintLayout clBindPhoneLayout;

  @NonNull
  public final ConstraintLayout clHeadLayout;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivArrow2;

  @NonNull
  public final AppCompatImageView ivArrow3;

  @NonNull
  public final AppCompatImageView ivArrow4;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAuthInfo;

  @NonNull
  public final TextView tvAuthInfoTitle;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindPhoneTitle;

  @NonNull
  public final View viewDivideLine1;

  @NonNull
  public final View viewDivideLine2;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind: many neighbours share a type, so a swap would still compile and leave
   * fields pointing at the wrong views.
   */
  private ActivityUserInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressLayout, @NonNull ConstraintLayout clAuthInfoLayout,
      @NonNull ConstraintLayout clBindPhoneLayout, @NonNull ConstraintLayout clHeadLayout,
      @NonNull AppCompatImageView ivArrow1, @NonNull AppCompatImageView ivArrow2,
      @NonNull AppCompatImageView ivArrow3, @NonNull AppCompatImageView ivArrow4,
      @NonNull AppCompatImageView ivHead, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvAuthInfo,
      @NonNull TextView tvAuthInfoTitle, @NonNull TextView tvBindPhone,
      @NonNull TextView tvBindPhoneTitle, @NonNull View viewDivideLine1,
      @NonNull View viewDivideLine2) {
    this.rootView = rootView;
    this.clAddressLayout = clAddressLayout;
    this.clAuthInfoLayout = clAuthInfoLayout;
    this.clBindPhoneLayout = clBindPhoneLayout;
    this.clHeadLayout = clHeadLayout;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivHead = ivHead;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAuthInfo = tvAuthInfo;
    this.tvAuthInfoTitle = tvAuthInfoTitle;
    this.tvBindPhone = tvBindPhone;
    this.tvBindPhoneTitle = tvBindPhoneTitle;
    this.viewDivideLine1 = viewDivideLine1;
    this.viewDivideLine2 = viewDivideLine2;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout rather than the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // adding the view; the add happens just below, so both cases share one path.
    View root = inflater.inflate(R.layout.activity_user_information, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached to parent.
    return bind(root);
  }

  /**
   * Lookups are made by id under rootView, so any view already holding this layout's children
   * works, not only one from inflate.
   */
  @NonNull
  public static ActivityUserInformationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block ends in a return, so control reaches the lines after it only through a
    // break, with id holding the id that failed.
    missingId: {
      // Lookups run in field order. If both ivArrow2 and tvAddress were missing, the exception
      // would name only ivArrow2, because the first failure skips the rest.
      id = R.id.clAddressLayout;
      ConstraintLayout clAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAddressLayout == null) {
        break missingId;
      }

      id = R.id.clAuthInfoLayout;
      ConstraintLayout clAuthInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAuthInfoLayout == null) {
        break missingId;
      }

      id = R.id.clBindPhoneLayout;
      ConstraintLayout clBindPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBindPhoneLayout == null) {
        break missingId;
      }

      id = R.id.clHeadLayout;
      ConstraintLayout clHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (clHeadLayout == null) {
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

      id = R.id.ivHead;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvAuthInfo;
      TextView tvAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthInfo == null) {
        break missingId;
      }

      id = R.id.tvAuthInfoTitle;
      TextView tvAuthInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvBindPhone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tvBindPhoneTitle;
      TextView tvBindPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhoneTitle == null) {
        break missingId;
      }

      id = R.id.viewDivideLine1;
      View viewDivideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine1 == null) {
        break missingId;
      }

      id = R.id.viewDivideLine2;
      View viewDivideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // seventeen children were found.
      return new ActivityUserInformationBinding((ConstraintLayout) rootView, clAddressLayout,
          clAuthInfoLayout, clBindPhoneLayout, clHeadLayout, ivArrow1, ivArrow2, ivArrow3, ivArrow4,
          ivHead, tvAddress, tvAddressTitle, tvAuthInfo, tvAuthInfoTitle, tvBindPhone,
          tvBindPhoneTitle, viewDivideLine1, viewDivideLine2);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
