/*
 * Wraps the family-member edit screen's layout so its twelve child views are reached through typed
 * final fields instead of repeated lookups. Callers can call inflate, which inflates the layout
 * detached, adds it to the parent only when asked, and then binds it. They can also call bind on a
 * root they inflated themselves. bind resolves every required child in a fixed order and stops at
 * the first one that is absent, throwing with that view's resource name. When all are found it
 * builds the holder, whose getRoot returns the root ConstraintLayout.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ActivityFamilyMemberEditBinding implements ViewBinding {
  /**
   * The inflated root, kept private and handed out only through getRoot; every public field below
   * is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAddMember;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivArrowRelation;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlChooseRelation;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so the only way to get an instance is through bind, which has already checked that
   * none of these arguments is null.
   */
  private ActivityFamilyMemberEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAddMember, @NonNull EditText etIdCard, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView ivArrowRelation,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlChooseRelation,
      @NonNull TextView tvAge, @NonNull TextView tvBirthday, @NonNull TextView tvRelation,
      @NonNull TextView tvSex, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btAddMember = btAddMember;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivArrowRelation = ivArrowRelation;
    this.llBottom = llBottom;
    this.rlChooseRelation = rlChooseRelation;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
    this.tvRelation = tvRelation;
    this.tvSex = tvSex;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyMemberEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so layout_
    // attributes on the layout's root element are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyMemberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the parent only supplies
    // layout parameters and bind receives the layout's own root rather than the parent;
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_family_member_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMemberEditBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so when a lookup breaks out of this
    // labeled block the code after it knows which view was missing.
    missingId: {
      id = R.id.bt_add_member;
      // findChildViewById searches below rootView, so a root that is not a ViewGroup yields null
      // here and bind fails on this first id.
      Button btAddMember = ViewBindings.findChildViewById(rootView, id);
      if (btAddMember == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_arrow_relation;
      ImageView ivArrowRelation = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRelation == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_choose_relation;
      RelativeLayout rlChooseRelation = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseRelation == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; binding any other root type throws
      // ClassCastException even if every child was found.
      return new ActivityFamilyMemberEditBinding((ConstraintLayout) rootView, btAddMember,
          etIdCard, etName, etPhone, ivArrowRelation, llBottom, rlChooseRelation, tvAge, tvBirthday,
          tvRelation, tvSex, tvTip);
    }
    // For example, if the layout lacks et_name, the first two lookups succeed and the third breaks
    // out with id still R.id.et_name. The message then reads Missing required view with ID:
    // followed by the package-qualified name ending in id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
