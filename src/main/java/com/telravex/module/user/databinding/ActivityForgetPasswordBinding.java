/*
 * Gives the forgot-password screen typed access to its fifteen required child views: a save
 * button, four ConstraintLayout groups, four EditText fields, three AppCompatImageView icons, a
 * StatusBarView and two TextViews. inflate creates the layout detached from any parent, optionally
 * adds it, and delegates to bind. bind looks each view up by id in declaration order and either
 * constructs the immutable holder or throws naming the first absent id. These lookups use
 * camel-case ids that match the field names exactly.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.widget.StatusBarView;
import com.telravex.module.user.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Same object passed to bind, typed as ConstraintLayout; clCodeLayout and the other cl fields
   * are separate ConstraintLayouts found beneath this root, never the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ConstraintLayout clCodeLayout;

  @NonNull
  public final ConstraintLayout clPasswordAgainLayout;

  @NonNull
  public final ConstraintLayout clPasswordLayout;

  @NonNull
  public final ConstraintLayout clPhoneLayout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPasswordToggle;

  @NonNull
  public final AppCompatImageView ivPasswordToggle2;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvForgetPwdTitle;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Takes the sixteen views in the order bind resolves them. Several parameters share a type (four
   * ConstraintLayouts, four EditTexts, three image views), so swapping two arguments of the same
   * type would still compile; the order here and in the call from bind must stay aligned.
   */
  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull ConstraintLayout clCodeLayout, @NonNull ConstraintLayout clPasswordAgainLayout,
      @NonNull ConstraintLayout clPasswordLayout, @NonNull ConstraintLayout clPhoneLayout,
      @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull EditText etPasswordAgain,
      @NonNull EditText etPhone, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivPasswordToggle, @NonNull AppCompatImageView ivPasswordToggle2,
      @NonNull StatusBarView statusBarView, @NonNull TextView tvForgetPwdTitle,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clCodeLayout = clCodeLayout;
    this.clPasswordAgainLayout = clPasswordAgainLayout;
    this.clPasswordLayout = clPasswordLayout;
    this.clPhoneLayout = clPhoneLayout;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivPasswordToggle = ivPasswordToggle;
    this.ivPasswordToggle2 = ivPasswordToggle2;
    this.statusBarView = statusBarView;
    this.tvForgetPwdTitle = tvForgetPwdTitle;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and layout parameters declared on its
    // root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // parent is @Nullable but must be non-null when attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below overwrites id before searching, so the error path after the block reports
    // exactly the lookup that returned null.
    missingId: {
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.clCodeLayout;
      ConstraintLayout clCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCodeLayout == null) {
        break missingId;
      }

      id = R.id.clPasswordAgainLayout;
      ConstraintLayout clPasswordAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordAgainLayout == null) {
        break missingId;
      }

      id = R.id.clPasswordLayout;
      ConstraintLayout clPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordLayout == null) {
        break missingId;
      }

      id = R.id.clPhoneLayout;
      ConstraintLayout clPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneLayout == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordAgain;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPasswordToggle;
      AppCompatImageView ivPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordToggle == null) {
        break missingId;
      }

      id = R.id.ivPasswordToggle2;
      AppCompatImageView ivPasswordToggle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordToggle2 == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // statusBarView is required like every other child; a layout without it cannot be bound at
      // all.
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvForgetPwdTitle;
      TextView tvForgetPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwdTitle == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, btSave, clCodeLayout,
          clPasswordAgainLayout, clPasswordLayout, clPhoneLayout, etCode, etPassword,
          etPasswordAgain, etPhone, ivBack, ivPasswordToggle, ivPasswordToggle2, statusBarView,
          tvForgetPwdTitle, tvGetCode);
    }
    // Worked case: with a layout that has everything except etPasswordAgain, seven lookups
    // succeed, the eighth returns null, id holds R.id.etPasswordAgain, and the
    // NullPointerException message ends with the resource name id/etPasswordAgain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
