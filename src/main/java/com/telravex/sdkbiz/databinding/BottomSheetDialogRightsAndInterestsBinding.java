/*
 * Binds the bottom_sheet_dialog_rights_and_interests layout: a LinearLayout root with a close
 * image and eight TextViews, covering a confirm control, two count label/used pairs, and name and
 * expiry texts. inflate builds the tree and passes the root to bind. bind resolves the nine ids in
 * a fixed order and either constructs the binding or throws with the name of the first id that is
 * absent. The public final fields are the only handles callers use afterwards.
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

public final class BottomSheetDialogRightsAndInterestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as TextView, so any TextView subclass declared at this id in the layout is accepted.
   */
  @NonNull
  public final TextView mBtnConfirm;

  /**
   * The total and current-month label/used fields are four same-typed TextViews. Their pairing
   * depends only on the ids, so editing the layout ids changes which text each field updates.
   */
  @NonNull
  public final TextView mBuyMedicineCountLabel;

  @NonNull
  public final TextView mBuyMedicineCountUsed;

  @NonNull
  public final TextView mBuyMedicineCurMonthCountLabel;

  @NonNull
  public final TextView mBuyMedicineCurMonthCountUsed;

  @NonNull
  public final TextView mCustomerName;

  @NonNull
  public final TextView mDoctorName;

  @NonNull
  public final TextView mExpiryDate;

  /**
   * Eight parameters share the TextView type, so argument order in the bind call is the only thing
   * tying each view to its field.
   */
  private BottomSheetDialogRightsAndInterestsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView mBtnConfirm,
      @NonNull TextView mBuyMedicineCountLabel, @NonNull TextView mBuyMedicineCountUsed,
      @NonNull TextView mBuyMedicineCurMonthCountLabel,
      @NonNull TextView mBuyMedicineCurMonthCountUsed, @NonNull TextView mCustomerName,
      @NonNull TextView mDoctorName, @NonNull TextView mExpiryDate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mBtnConfirm = mBtnConfirm;
    this.mBuyMedicineCountLabel = mBuyMedicineCountLabel;
    this.mBuyMedicineCountUsed = mBuyMedicineCountUsed;
    this.mBuyMedicineCurMonthCountLabel = mBuyMedicineCurMonthCountLabel;
    this.mBuyMedicineCurMonthCountUsed = mBuyMedicineCurMonthCountUsed;
    this.mCustomerName = mCustomerName;
    this.mDoctorName = mDoctorName;
    this.mExpiryDate = mExpiryDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogRightsAndInterestsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogRightsAndInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns this layout's LinearLayout root
    // rather than the parent passed in.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_rights_and_interests, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogRightsAndInterestsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A break leaves the block with id set to the failed lookup. For example, if
    // mBuyMedicineCountUsed is absent, the exception names it and the five later lookups never
    // run.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mBtnConfirm;
      TextView mBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mBtnConfirm == null) {
        break missingId;
      }

      id = R.id.mBuyMedicineCountLabel;
      TextView mBuyMedicineCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (mBuyMedicineCountLabel == null) {
        break missingId;
      }

      id = R.id.mBuyMedicineCountUsed;
      TextView mBuyMedicineCountUsed = ViewBindings.findChildViewById(rootView, id);
      if (mBuyMedicineCountUsed == null) {
        break missingId;
      }

      id = R.id.mBuyMedicineCurMonthCountLabel;
      TextView mBuyMedicineCurMonthCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (mBuyMedicineCurMonthCountLabel == null) {
        break missingId;
      }

      id = R.id.mBuyMedicineCurMonthCountUsed;
      TextView mBuyMedicineCurMonthCountUsed = ViewBindings.findChildViewById(rootView, id);
      if (mBuyMedicineCurMonthCountUsed == null) {
        break missingId;
      }

      id = R.id.mCustomerName;
      TextView mCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (mCustomerName == null) {
        break missingId;
      }

      id = R.id.mDoctorName;
      TextView mDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (mDoctorName == null) {
        break missingId;
      }

      id = R.id.mExpiryDate;
      TextView mExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (mExpiryDate == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast requires a LinearLayout
      // root.
      return new BottomSheetDialogRightsAndInterestsBinding((LinearLayout) rootView, ivClose,
          mBtnConfirm, mBuyMedicineCountLabel, mBuyMedicineCountUsed, mBuyMedicineCurMonthCountLabel,
          mBuyMedicineCurMonthCountUsed, mCustomerName, mDoctorName, mExpiryDate);
    }
    // Turns the failed numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
