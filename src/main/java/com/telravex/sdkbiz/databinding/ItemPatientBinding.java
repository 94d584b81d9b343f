/*
 * Binds item_patient, a LinearLayout root, to two ImageViews and three TextViews. Each inflate
 * overload ends in bind, which looks the five views up in order and throws naming the first one
 * absent. Some field names differ from their ids: ivSelect, ivSex and tvRelation come from
 * R.id.iv_select, R.id.iv_sex and R.id.tv_relation. Renaming an id in the layout therefore means
 * changing the matching R.id reference in bind.
 */
package com.telravex.sdkbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.sdkbiz.R;

public final class ItemPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView mCustomerName;

  @NonNull
  public final TextView mPatientInfo;

  @NonNull
  public final TextView tvRelation;

  /**
   * Private; reached only from bind once every view has been found.
   */
  private ItemPatientBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ImageView ivSex, @NonNull TextView mCustomerName, @NonNull TextView mPatientInfo,
      @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivSex = ivSex;
    this.mCustomerName = mCustomerName;
    this.mPatientInfo = mPatientInfo;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is iv_select, iv_sex, mCustomerName, mPatientInfo, tv_relation; id tracks the current
    // step for the error message.
    missingId: {
      // Snake-case id, mapped to the camelCase field ivSelect.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.mCustomerName;
      TextView mCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (mCustomerName == null) {
        break missingId;
      }

      id = R.id.mPatientInfo;
      TextView mPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (mPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      // All five found; the cast requires a LinearLayout root or throws ClassCastException.
      return new ItemPatientBinding((LinearLayout) rootView, ivSelect, ivSex, mCustomerName,
          mPatientInfo, tvRelation);
    }
    // For example, a missing tv_relation gives com.telravex.sdkbiz:id/tv_relation in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
