/*
 * Gives typed access to the five child views of the password-setting layout. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each child in a fixed order, casts
 * the root to ConstraintLayout and fills the binding through the private constructor. If any child
 * is absent, bind throws instead of returning a partly filled binding.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kenny.separatededittext.SeparatedEditText;
import com.telravex.module.user.R;

public final class ActivityPayPasswordSetBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which hands back the same view that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final SeparatedEditText etPassword;

  @NonNull
  public final AppCompatImageView ivSetPassword;

  @NonNull
  public final TextView tvSetPassword;

  @NonNull
  public final TextView tvSetPasswordTip;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each public field is
   * non-null for the life of the binding.
   */
  private ActivityPayPasswordSetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirm,
      @NonNull SeparatedEditText etPassword, @NonNull AppCompatImageView ivSetPassword,
      @NonNull TextView tvSetPassword, @NonNull TextView tvSetPasswordTip) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etPassword = etPassword;
    this.ivSetPassword = ivSetPassword;
    this.tvSetPassword = tvSetPassword;
    this.tvSetPasswordTip = tvSetPasswordTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root: there is no parent, so the inflater supplies no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityPayPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a non-null parent only supplies layout
   * parameters. Attachment happens by hand below, which means attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityPayPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_password_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordSetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and reaches the throw, with id still
    // holding the identifier whose lookup failed.
    missingId: {
      id = R.id.btConfirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.etPassword;
      SeparatedEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivSetPassword;
      AppCompatImageView ivSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPassword == null) {
        break missingId;
      }

      id = R.id.tvSetPassword;
      TextView tvSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPassword == null) {
        break missingId;
      }

      id = R.id.tvSetPasswordTip;
      TextView tvSetPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPasswordTip == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityPayPasswordSetBinding((ConstraintLayout) rootView, btConfirm, etPassword,
          ivSetPassword, tvSetPassword, tvSetPasswordTip);
    }
    // getResourceName gives the full package:id/entry form, so a missing etPassword shows up in
    // the message ending in id/etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
