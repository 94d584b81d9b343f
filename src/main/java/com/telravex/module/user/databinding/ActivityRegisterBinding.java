/*
 * Binds the registration screen's layout: phone, code and two password inputs with their
 * containers, a back icon and two visibility-toggle icons, a status-bar view, an agreement
 * checkbox and the surrounding texts. inflate creates the tree, or a caller passes an existing
 * tree to bind. bind resolves all twenty-one children in alphabetical order of their IDs. It then
 * builds the immutable holder, whose public final fields callers read directly. The first child
 * not found stops the process with a NullPointerException, so callers never receive a binding with
 * a null field.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.widget.StatusBarView;
import com.telravex.module.user.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final CheckBox cbAgreement;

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
  public final LinearLayout llBottomAgreement;

  /**
   * Typed as the shared StatusBarView widget from the common package, so the layout must declare
   * that exact class or a subclass under this ID.
   */
  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGoLoginTip1;

  @NonNull
  public final TextView tvGoLoginTip2;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegisterTitle;

  /**
   * Private and fed only by bind, so every argument here has already been checked to be non-null.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btRegister,
      @NonNull CheckBox cbAgreement, @NonNull ConstraintLayout clCodeLayout,
      @NonNull ConstraintLayout clPasswordAgainLayout, @NonNull ConstraintLayout clPasswordLayout,
      @NonNull ConstraintLayout clPhoneLayout, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull EditText etPasswordAgain, @NonNull EditText etPhone,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivPasswordToggle,
      @NonNull AppCompatImageView ivPasswordToggle2, @NonNull LinearLayout llBottomAgreement,
      @NonNull StatusBarView statusBarView, @NonNull TextView tvAgreement,
      @NonNull TextView tvGetCode, @NonNull TextView tvGoLoginTip1, @NonNull TextView tvGoLoginTip2,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRegisterTitle) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.cbAgreement = cbAgreement;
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
    this.llBottomAgreement = llBottomAgreement;
    this.statusBarView = statusBarView;
    this.tvAgreement = tvAgreement;
    this.tvGetCode = tvGetCode;
    this.tvGoLoginTip1 = tvGoLoginTip1;
    this.tvGoLoginTip2 = tvGoLoginTip2;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegisterTitle = tvRegisterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflation with no parent, used when the caller will install the root
   * itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the manual addView below keeps attachment optional. That
   * call needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The checks run in a fixed order and stop at the first gap. If both etCode and etPhone are
    // absent, only etCode is reported, because it is checked first. A second missing view shows up
    // only after the first is restored.
    missingId: {
      id = R.id.btRegister;
      // findChildViewById returns a generic type, and the cast happens at this assignment. A view
      // under this ID that is not a Button fails here with a ClassCastException, not with the
      // missing-view error.
      Button btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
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

      id = R.id.llBottomAgreement;
      LinearLayout llBottomAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAgreement == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // A view with this ID that is not a StatusBarView fails at this assignment with a
      // ClassCastException.
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvGoLoginTip1;
      TextView tvGoLoginTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLoginTip1 == null) {
        break missingId;
      }

      id = R.id.tvGoLoginTip2;
      TextView tvGoLoginTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLoginTip2 == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRegisterTitle;
      TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type, such as the four EditTexts and six TextViews, so a swap would still compile and
      // silently bind the wrong view.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btRegister, cbAgreement,
          clCodeLayout, clPasswordAgainLayout, clPasswordLayout, clPhoneLayout, etCode, etPassword,
          etPasswordAgain, etPhone, ivBack, ivPasswordToggle, ivPasswordToggle2, llBottomAgreement,
          statusBarView, tvAgreement, tvGetCode, tvGoLoginTip1, tvGoLoginTip2, tvPrivacyPolicy,
          tvRegisterTitle);
    }
    // Converts the numeric ID kept from the failed lookup into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
