/*
 * Binds the activity_logout_apply layout, a ConstraintLayout root holding a checkbox, an image,
 * two linear containers and four text views, to typed final fields. Callers either inflate through
 * one of the two inflate overloads or pass an existing view to bind. Both paths end in bind, which
 * looks up the eight children in declaration order and either returns a fully populated binding or
 * throws. No partially filled binding is ever returned, so every field can be used without a null
 * check.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ActivityLogoutApplyBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final AppCompatImageView ivWarn;

  @NonNull
  public final LinearLayout llBottomAgreement;

  @NonNull
  public final LinearLayoutCompat llWarnLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvLogoutAccount;

  private ActivityLogoutApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull AppCompatImageView ivWarn,
      @NonNull LinearLayout llBottomAgreement, @NonNull LinearLayoutCompat llWarnLayout,
      @NonNull TextView tvAgreement, @NonNull TextView tvBack, @NonNull TextView tvLogout,
      @NonNull TextView tvLogoutAccount) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.ivWarn = ivWarn;
    this.llBottomAgreement = llBottomAgreement;
    this.llWarnLayout = llWarnLayout;
    this.tvAgreement = tvAgreement;
    this.tvBack = tvBack;
    this.tvLogout = tvLogout;
    this.tvLogoutAccount = tvLogoutAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere; the caller must attach it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root; only the
    // attachToParent branch below adds it, which keeps inflation and attachment as two separate
    // steps.
    View root = inflater.inflate(R.layout.activity_logout_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutApplyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Labelled block: each lookup stores its id first, then breaks out on null. The code after the
    // block therefore knows exactly which id failed. For example, if tvBack is missing, id equals
    // R.id.tvBack when the block exits.
    missingId: {
      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.ivWarn;
      AppCompatImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.llBottomAgreement;
      LinearLayout llBottomAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAgreement == null) {
        break missingId;
      }

      id = R.id.llWarnLayout;
      LinearLayoutCompat llWarnLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWarnLayout == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvLogoutAccount;
      TextView tvLogoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutAccount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new ActivityLogoutApplyBinding((ConstraintLayout) rootView, cbAgreement, ivWarn,
          llBottomAgreement, llWarnLayout, tvAgreement, tvBack, tvLogout, tvLogoutAccount);
    }
    // getResourceName turns the int id into its package:type/name form for the message. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
