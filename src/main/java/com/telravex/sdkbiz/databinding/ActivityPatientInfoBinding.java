/*
 * Binds the activity_patient_info layout: it finds three EditTexts, one TextView and four
 * AppCompatTextViews, takes the RelativeLayout root as a ninth field, and exposes them all as
 * public final fields. inflate creates the tree and hands its root to bind; bind checks each id in
 * field order and throws a NullPointerException naming the first one it cannot find.
 */
package com.telravex.sdkbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.sdkbiz.R;

public final class ActivityPatientInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView mSave;

  /**
   * The root view itself, not a separate child: it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvRelation;

  @NonNull
  public final AppCompatTextView tvSex;

  private ActivityPatientInfoBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull EditText etNumber, @NonNull EditText etPhone, @NonNull TextView mSave,
      @NonNull RelativeLayout rlRoot, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvBirthday, @NonNull AppCompatTextView tvRelation,
      @NonNull AppCompatTextView tvSex) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.mSave = mSave;
    this.rlRoot = rlRoot;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
    this.tvRelation = tvRelation;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // Ids use the layout's snake_case names such as et_name while fields are camelCase; the
      // alphabetical field order, not the id spelling, sets the check order.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.mSave;
      TextView mSave = ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
        break missingId;
      }

      // rlRoot comes from casting rootView, not from a lookup, and id is not updated. The cast
      // runs before the tv_ lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even when those ids exist.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_age;
      // A view under tv_age that is not an AppCompatTextView fails the implicit cast with
      // ClassCastException.
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      AppCompatTextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and rlRoot fields refer to the same
      // RelativeLayout.
      return new ActivityPatientInfoBinding((RelativeLayout) rootView, etName, etNumber, etPhone,
          mSave, rlRoot, tvAge, tvBirthday, tvRelation, tvSex);
    }
    // Reached only through break; a missing tv_sex, for instance, gives a message ending in
    // id/tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
