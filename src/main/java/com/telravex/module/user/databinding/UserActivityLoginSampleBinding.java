/*
 * Binds the layout user_activity_login_sample to seven typed child views. inflate creates the tree
 * and passes its root to bind, which finds each child by id. bind throws naming the first missing
 * child, and otherwise builds the binding. Fields are read directly after construction, and
 * nothing is looked up again.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.widget.ObserverButton;
import com.telravex.module.user.R;

public final class UserActivityLoginSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as ObserverButton, so the view found under ob_login must be of that class, or bind's
   * assignment raises ClassCastException.
   */
  @NonNull
  public final ObserverButton obLogin;

  @NonNull
  public final AppCompatTextView obPay;

  @NonNull
  public final AppCompatTextView obRegister;

  @NonNull
  public final AppCompatTextView tvBottomDialog;

  private UserActivityLoginSampleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtName, @NonNull EditText edtPwd, @NonNull LinearLayout llContent,
      @NonNull ObserverButton obLogin, @NonNull AppCompatTextView obPay,
      @NonNull AppCompatTextView obRegister, @NonNull AppCompatTextView tvBottomDialog) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.edtPwd = edtPwd;
    this.llContent = llContent;
    this.obLogin = obLogin;
    this.obPay = obPay;
    this.obRegister = obRegister;
    this.tvBottomDialog = tvBottomDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityLoginSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams unless attachToParent is true. In that case it must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static UserActivityLoginSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_login_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView in the order edt_name, edt_pwd, ll_content, ob_login, ob_pay,
   * ob_register, tv_bottom_dialog. The first null result ends the search, so later ids are not
   * checked.
   */
  @NonNull
  public static UserActivityLoginSampleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      EditText edtPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ob_login;
      ObserverButton obLogin = ViewBindings.findChildViewById(rootView, id);
      if (obLogin == null) {
        break missingId;
      }

      id = R.id.ob_pay;
      AppCompatTextView obPay = ViewBindings.findChildViewById(rootView, id);
      if (obPay == null) {
        break missingId;
      }

      id = R.id.ob_register;
      AppCompatTextView obRegister = ViewBindings.findChildViewById(rootView, id);
      if (obRegister == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog;
      AppCompatTextView tvBottomDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialog == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all seven children were found; a root of
      // another class fails here.
      return new UserActivityLoginSampleBinding((LinearLayout) rootView, edtName, edtPwd, llContent,
          obLogin, obPay, obRegister, tvBottomDialog);
    }
    // id still holds the id of the failed lookup. For example, if the first four views are found
    // and ob_pay is not, the message names ob_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
