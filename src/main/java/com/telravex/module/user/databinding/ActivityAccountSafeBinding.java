/*
 * Binds the account-security screen: five required children of a LinearLayout root are found by id
 * and kept in final public fields for the screen code to read and wire. inflate creates the tree
 * from activity_account_safe and passes its root to bind. bind stops at the first absent id and
 * throws with that id's resource name.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

/**
 * Binding for activity_account_safe.
 */
public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dividerDestroyAccount is typed as a plain View, so only View methods are reachable through it.
   */
  @NonNull
  public final View dividerDestroyAccount;

  @NonNull
  public final LinearLayout llDestroyAccount;

  @NonNull
  public final LinearLayout llForgetPassWord;

  @NonNull
  public final LinearLayout llSettingPayPassword;

  @NonNull
  public final TextView tvPasswordStatus;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerDestroyAccount, @NonNull LinearLayout llDestroyAccount,
      @NonNull LinearLayout llForgetPassWord, @NonNull LinearLayout llSettingPayPassword,
      @NonNull TextView tvPasswordStatus) {
    this.rootView = rootView;
    this.dividerDestroyAccount = dividerDestroyAccount;
    this.llDestroyAccount = llDestroyAccount;
    this.llForgetPassWord = llForgetPassWord;
    this.llSettingPayPassword = llSettingPayPassword;
    this.tvPasswordStatus = tvPasswordStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped and the caller must attach the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating first and calling addView afterwards makes the return value the layout root rather
    // than the parent; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so leaving the block by break carries the id that
    // failed, and reaching the return means every view was found.
    missingId: {
      id = R.id.dividerDestroyAccount;
      View dividerDestroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (dividerDestroyAccount == null) {
        break missingId;
      }

      id = R.id.llDestroyAccount;
      LinearLayout llDestroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDestroyAccount == null) {
        break missingId;
      }

      id = R.id.llForgetPassWord;
      LinearLayout llForgetPassWord = ViewBindings.findChildViewById(rootView, id);
      if (llForgetPassWord == null) {
        break missingId;
      }

      // The snake_case id ll_setting_pay_password feeds the camelCase field llSettingPayPassword.
      id = R.id.ll_setting_pay_password;
      LinearLayout llSettingPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (llSettingPayPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordStatus;
      TextView tvPasswordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, dividerDestroyAccount,
          llDestroyAccount, llForgetPassWord, llSettingPayPassword, tvPasswordStatus);
    }
    // getResourceName gives the full package:type/name form, so the message names the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
