/*
 * Binds layout_confirm_order_medicine_list_item, a ConstraintLayout root, to eight child views,
 * from mLabel to mMedicinePriceIc. Six are TextViews and two are ImageViews. Each inflate overload
 * ends in bind. bind resolves the eight ids in declared order, stops at the first absent one and
 * throws naming it. It builds the instance only when every view was found, so no field is ever
 * null.
 */
package com.telravex.sdkbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.sdkbiz.R;

public final class LayoutConfirmOrderMedicineListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mLabel;

  /**
   * An ImageView, while mLabel is a TextView; bind's assignment throws ClassCastException if the
   * layout puts a different class under either id.
   */
  @NonNull
  public final ImageView mLabelCompensate;

  @NonNull
  public final ImageView mMedicineCover;

  @NonNull
  public final TextView mMedicineCoverNoText;

  @NonNull
  public final TextView mMedicineName;

  @NonNull
  public final TextView mMedicineNum;

  @NonNull
  public final TextView mMedicinePrice;

  @NonNull
  public final TextView mMedicinePriceIc;

  /**
   * Private; all eight arguments come from bind after each lookup has returned non-null.
   */
  private LayoutConfirmOrderMedicineListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mLabel, @NonNull ImageView mLabelCompensate,
      @NonNull ImageView mMedicineCover, @NonNull TextView mMedicineCoverNoText,
      @NonNull TextView mMedicineName, @NonNull TextView mMedicineNum,
      @NonNull TextView mMedicinePrice, @NonNull TextView mMedicinePriceIc) {
    this.rootView = rootView;
    this.mLabel = mLabel;
    this.mLabelCompensate = mLabelCompensate;
    this.mMedicineCover = mMedicineCover;
    this.mMedicineCoverNoText = mMedicineCoverNoText;
    this.mMedicineName = mMedicineName;
    this.mMedicineNum = mMedicineNum;
    this.mMedicinePrice = mMedicinePrice;
    this.mMedicinePriceIc = mMedicinePriceIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmOrderMedicineListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching; the caller adds the root
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmOrderMedicineListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the addView below does the attach and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_confirm_order_medicine_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmOrderMedicineListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is mLabel, mLabelCompensate, mMedicineCover, mMedicineCoverNoText,
    // mMedicineName, mMedicineNum, mMedicinePrice, mMedicinePriceIc. If the third and sixth were
    // both missing, mMedicineCover would be the one reported.
    missingId: {
      id = R.id.mLabel;
      TextView mLabel = ViewBindings.findChildViewById(rootView, id);
      if (mLabel == null) {
        break missingId;
      }

      id = R.id.mLabelCompensate;
      ImageView mLabelCompensate = ViewBindings.findChildViewById(rootView, id);
      if (mLabelCompensate == null) {
        break missingId;
      }

      id = R.id.mMedicineCover;
      ImageView mMedicineCover = ViewBindings.findChildViewById(rootView, id);
      if (mMedicineCover == null) {
        break missingId;
      }

      id = R.id.mMedicineCoverNoText;
      TextView mMedicineCoverNoText = ViewBindings.findChildViewById(rootView, id);
      if (mMedicineCoverNoText == null) {
        break missingId;
      }

      id = R.id.mMedicineName;
      TextView mMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (mMedicineName == null) {
        break missingId;
      }

      id = R.id.mMedicineNum;
      TextView mMedicineNum = ViewBindings.findChildViewById(rootView, id);
      if (mMedicineNum == null) {
        break missingId;
      }

      id = R.id.mMedicinePrice;
      TextView mMedicinePrice = ViewBindings.findChildViewById(rootView, id);
      if (mMedicinePrice == null) {
        break missingId;
      }

      id = R.id.mMedicinePriceIc;
      TextView mMedicinePriceIc = ViewBindings.findChildViewById(rootView, id);
      if (mMedicinePriceIc == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; the cast requires a ConstraintLayout root.
      return new LayoutConfirmOrderMedicineListItemBinding((ConstraintLayout) rootView, mLabel,
          mLabelCompensate, mMedicineCover, mMedicineCoverNoText, mMedicineName, mMedicineNum,
          mMedicinePrice, mMedicinePriceIc);
    }
    // The resource name, such as com.telravex.sdkbiz:id/mMedicinePrice, makes the mismatch
    // traceable to one view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
