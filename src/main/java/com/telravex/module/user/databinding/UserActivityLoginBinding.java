/*
 * Binds the layout user_activity_login to typed references for its twenty-three required child
 * views. inflate creates the view tree and hands its root to bind. bind looks up each child by id
 * and either throws, naming the first one missing, or returns a binding that holds them all.
 * Callers read the public final fields or getRoot afterwards, and no view is looked up again. The
 * binding keeps references into the one tree it was built from.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.widget.StatusBarView;
import com.telravex.module.user.R;

/**
 * Every instance comes from bind, so each field refers to a view found beneath the same rootView,
 * and none is reassigned.
 */
public final class UserActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to RelativeLayout,
   * so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout clActiveLayout;

  @NonNull
  public final ConstraintLayout clCodeLayout;

  @NonNull
  public final ConstraintLayout clPasswordLayout;

  @NonNull
  public final ConstraintLayout clPhoneLayout;

  @NonNull
  public final EditText etActiveCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivPasswordToggle;

  @NonNull
  public final LinearLayout llBottomAgreement;

  @NonNull
  public final ConstraintLayout llLoginTip;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final ImageView tvActiveQuestion;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneCodeLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, and bind is its only caller here. bind passes a non-null view for every parameter, so
   * no field of a built binding is null.
   */
  private UserActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btLogin,
      @NonNull CheckBox cbAgreement, @NonNull ConstraintLayout clActiveLayout,
      @NonNull ConstraintLayout clCodeLayout, @NonNull ConstraintLayout clPasswordLayout,
      @NonNull ConstraintLayout clPhoneLayout, @NonNull EditText etActiveCode,
      @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull ImageView ivClose, @NonNull ImageView ivLogo,
      @NonNull AppCompatImageView ivPasswordToggle, @NonNull LinearLayout llBottomAgreement,
      @NonNull ConstraintLayout llLoginTip, @NonNull StatusBarView statusBarView,
      @NonNull ImageView tvActiveQuestion, @NonNull TextView tvAgreement,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvGetCode,
      @NonNull TextView tvPhoneCodeLogin, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.cbAgreement = cbAgreement;
    this.clActiveLayout = clActiveLayout;
    this.clCodeLayout = clCodeLayout;
    this.clPasswordLayout = clPasswordLayout;
    this.clPhoneLayout = clPhoneLayout;
    this.etActiveCode = etActiveCode;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivPasswordToggle = ivPasswordToggle;
    this.llBottomAgreement = llBottomAgreement;
    this.llLoginTip = llLoginTip;
    this.statusBarView = statusBarView;
    this.tvActiveQuestion = tvActiveQuestion;
    this.tvAgreement = tvAgreement;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetCode = tvGetCode;
    this.tvPhoneCodeLogin = tvPhoneCodeLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
  }

  /**
   * Returns the very instance bind received, typed as RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from and are dropped. The view is left detached.
   */
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams suited to that parent even when the view
   * is not attached. When attachToParent is true, parent must be non-null, or the addView call
   * throws NullPointerException.
   */
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. Attaching is done separately below, before bind runs.
    View root = inflater.inflate(R.layout.user_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children beneath rootView in a fixed order and builds the binding only if every
   * lookup succeeds. Each result is assigned to a typed local. A view of the wrong class under a
   * known id therefore raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static UserActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, while id still
    // holds the id just searched. The block can only be left normally through its return.
    missingId: {
      id = R.id.btLogin;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cl_active_layout;
      ConstraintLayout clActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (clActiveLayout == null) {
        break missingId;
      }

      id = R.id.cl_code_layout;
      ConstraintLayout clCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCodeLayout == null) {
        break missingId;
      }

      id = R.id.clPasswordLayout;
      ConstraintLayout clPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordLayout == null) {
        break missingId;
      }

      id = R.id.cl_phone_layout;
      ConstraintLayout clPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneLayout == null) {
        break missingId;
      }

      id = R.id.et_active_code;
      EditText etActiveCode = ViewBindings.findChildViewById(rootView, id);
      if (etActiveCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPasswordToggle;
      AppCompatImageView ivPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordToggle == null) {
        break missingId;
      }

      id = R.id.ll_bottom_agreement;
      LinearLayout llBottomAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAgreement == null) {
        break missingId;
      }

      id = R.id.ll_login_tip;
      ConstraintLayout llLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (llLoginTip == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_active_question;
      ImageView tvActiveQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveQuestion == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneCodeLogin;
      TextView tvPhoneCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // All lookups succeeded. The cast to RelativeLayout happens only now, so a root of another
      // class is reported only after every child was found.
      return new UserActivityLoginBinding((RelativeLayout) rootView, btLogin, cbAgreement,
          clActiveLayout, clCodeLayout, clPasswordLayout, clPhoneLayout, etActiveCode, etCode,
          etPassword, etPhone, ivClose, ivLogo, ivPasswordToggle, llBottomAgreement, llLoginTip,
          statusBarView, tvActiveQuestion, tvAgreement, tvForgetPassword, tvGetCode,
          tvPhoneCodeLogin, tvPrivacyPolicy, tvRegister);
    }
    // Example: if btLogin is found but cb_agreement is not, id equals R.id.cb_agreement when the
    // block is left, and the message names that resource. getResourceName throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause; no partially built binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
