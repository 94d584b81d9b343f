/*
 * Binds the views of the activity_user_auth layout to fifteen typed final fields under a
 * ConstraintLayout root. The only way in is inflate or bind, since the constructor is private.
 * inflate builds the view tree, attaches it only if asked, and passes the root to bind. bind finds
 * the children one by one and, on the first missing one, throws with that view's resource name, so
 * a binding it returns has every field set.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

/**
 * The layout ids mix snake_case and camelCase, while every field here is camelCase; the mapping
 * between them is fixed in bind.
 */
public final class ActivityUserAuthBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's outermost element has to be one.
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
  public final TextView idCardPicTitle;

  @NonNull
  public final AppCompatImageView ivDeleteBack;

  @NonNull
  public final AppCompatImageView ivDeleteFront;

  @NonNull
  public final AppCompatImageView ivIdCardBack;

  @NonNull
  public final AppCompatImageView ivIdCardFront;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCardPicTip;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the fifteen views bind has already checked for null, in the same order bind finds them.
   */
  private ActivityUserAuthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAddMember,
      @NonNull EditText etIdCard, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull TextView idCardPicTitle, @NonNull AppCompatImageView ivDeleteBack,
      @NonNull AppCompatImageView ivDeleteFront, @NonNull AppCompatImageView ivIdCardBack,
      @NonNull AppCompatImageView ivIdCardFront, @NonNull LinearLayout llBottom,
      @NonNull TextView tvAge, @NonNull TextView tvBirthday, @NonNull TextView tvCardPicTip,
      @NonNull TextView tvSex, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btAddMember = btAddMember;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.idCardPicTitle = idCardPicTitle;
    this.ivDeleteBack = ivDeleteBack;
    this.ivDeleteFront = ivDeleteFront;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.llBottom = llBottom;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
    this.tvCardPicTip = tvCardPicTip;
    this.tvSex = tvSex;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is always this layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.activity_user_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: bt_add_member, et_id_card, et_name, et_phone, idCardPicTitle, the
   * four image views, ll_bottom, tv_age, tv_birthday, tvCardPicTip, tv_sex, tv_tip. Example:
   * without tv_sex, thirteen lookups succeed and the fourteenth breaks out with id equal to
   * R.id.tv_sex.
   */
  @NonNull
  public static ActivityUserAuthBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // Snake_case ids are read into camelCase fields, so R.id.bt_add_member fills btAddMember;
      // renaming an id in the layout also means changing it here.
      id = R.id.bt_add_member;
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

      // idCardPicTitle and tvCardPicTip keep camelCase ids, unlike their neighbours, so their R.id
      // names match the field names exactly.
      id = R.id.idCardPicTitle;
      TextView idCardPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCardPicTitle == null) {
        break missingId;
      }

      id = R.id.ivDeleteBack;
      AppCompatImageView ivDeleteBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteBack == null) {
        break missingId;
      }

      id = R.id.ivDeleteFront;
      AppCompatImageView ivDeleteFront = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteFront == null) {
        break missingId;
      }

      id = R.id.ivIdCardBack;
      AppCompatImageView ivIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.ivIdCardFront;
      AppCompatImageView ivIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tvCardPicTip;
      TextView tvCardPicTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPicTip == null) {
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

      // Reached only once all fifteen views are found; if the root is not a ConstraintLayout, this
      // cast throws ClassCastException.
      return new ActivityUserAuthBinding((ConstraintLayout) rootView, btAddMember, etIdCard, etName,
          etPhone, idCardPicTitle, ivDeleteBack, ivDeleteFront, ivIdCardBack, ivIdCardFront,
          llBottom, tvAge, tvBirthday, tvCardPicTip, tvSex, tvTip);
    }
    // getResourceName gives the failed id's full resource name for the message; it throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
