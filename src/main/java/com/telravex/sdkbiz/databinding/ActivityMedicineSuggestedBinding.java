/*
 * Wraps the view tree of the activity_medicine_suggested layout and gives typed, non-null
 * references to 34 of its child views plus the ConstraintLayout root. Callers get an instance
 * through inflate, which creates the views from the layout, or through bind, which works on a tree
 * that already exists; both paths end in bind. bind looks up each child id in a fixed order and
 * either builds the object through the private constructor or throws on the first id it cannot
 * find. The binding only holds references and sets no text, adapters or listeners.
 */
package com.telravex.sdkbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.sdkbiz.R;

/**
 * Final, and built only by bind through the private constructor, so every instance holds all 34
 * views and there is no partly bound state to check for.
 */
public final class ActivityMedicineSuggestedBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete ConstraintLayout type, so callers can
   * add it to a window or container without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView mBaseInfo;

  @NonNull
  public final TextView mBtnSubmit;

  @NonNull
  public final TextView mConfirmTime;

  @NonNull
  public final TextView mCosSelfTotalLabel;

  @NonNull
  public final TextView mCostBaoXianJMLabel;

  @NonNull
  public final TextView mCostBaoXianJMPrice;

  @NonNull
  public final TextView mCostBaoXianJMPriceIc;

  @NonNull
  public final TextView mCostDiscountDes;

  @NonNull
  public final TextView mCostDiscountLabel;

  @NonNull
  public final TextView mCostDiscountPrice;

  @NonNull
  public final TextView mCostDiscountPriceIc;

  @NonNull
  public final CardView mCostListLayout;

  @NonNull
  public final TextView mCostMedicalInsuranceLabel;

  @NonNull
  public final TextView mCostMedicalInsurancePrice;

  @NonNull
  public final TextView mCostMedicalInsurancePriceIc;

  /**
   * The only ImageView among the cost views; bind's lookup for this id expects that class, not
   * TextView.
   */
  @NonNull
  public final ImageView mCostPostageHelp;

  @NonNull
  public final TextView mCostPostageLabel;

  @NonNull
  public final TextView mCostPostagePrice;

  @NonNull
  public final TextView mCostPostagePriceIc;

  @NonNull
  public final TextView mCostSelfPayLabel;

  @NonNull
  public final TextView mCostSelfPayPrice;

  @NonNull
  public final TextView mCostSelfPayPriceIc;

  @NonNull
  public final TextView mCostSelfTotalPrice;

  @NonNull
  public final TextView mCostSelfTotalPriceIc;

  /**
   * A FrameLayout container; the binding adds no children to it, so whatever fills it at runtime
   * is the caller's job.
   */
  @NonNull
  public final FrameLayout mCountDownLayout;

  @NonNull
  public final TextView mDiagnose;

  @NonNull
  public final TextView mDiagnoseLabel;

  /**
   * The binding sets neither a layout manager nor an adapter on this RecyclerView; a caller must
   * supply both before any item can appear.
   */
  @NonNull
  public final RecyclerView mMedicineList;

  @NonNull
  public final CardView mMedicineListLayout;

  @NonNull
  public final TextView mMedicineOffice;

  @NonNull
  public final TextView mMedicineOfficeLabel;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mUserInfo;

  @NonNull
  public final TextView mUserInfoLabel;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate; the
   * arguments arrive in the same order bind checked them in.
   */
  private ActivityMedicineSuggestedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView mBaseInfo, @NonNull TextView mBtnSubmit, @NonNull TextView mConfirmTime,
      @NonNull TextView mCosSelfTotalLabel, @NonNull TextView mCostBaoXianJMLabel,
      @NonNull TextView mCostBaoXianJMPrice, @NonNull TextView mCostBaoXianJMPriceIc,
      @NonNull TextView mCostDiscountDes, @NonNull TextView mCostDiscountLabel,
      @NonNull TextView mCostDiscountPrice, @NonNull TextView mCostDiscountPriceIc,
      @NonNull CardView mCostListLayout, @NonNull TextView mCostMedicalInsuranceLabel,
      @NonNull TextView mCostMedicalInsurancePrice, @NonNull TextView mCostMedicalInsurancePriceIc,
      @NonNull ImageView mCostPostageHelp, @NonNull TextView mCostPostageLabel,
      @NonNull TextView mCostPostagePrice, @NonNull TextView mCostPostagePriceIc,
      @NonNull TextView mCostSelfPayLabel, @NonNull TextView mCostSelfPayPrice,
      @NonNull TextView mCostSelfPayPriceIc, @NonNull TextView mCostSelfTotalPrice,
      @NonNull TextView mCostSelfTotalPriceIc, @NonNull FrameLayout mCountDownLayout,
      @NonNull TextView mDiagnose, @NonNull TextView mDiagnoseLabel,
      @NonNull RecyclerView mMedicineList, @NonNull CardView mMedicineListLayout,
      @NonNull TextView mMedicineOffice, @NonNull TextView mMedicineOfficeLabel,
      @NonNull TextView mTitle, @NonNull TextView mUserInfo, @NonNull TextView mUserInfoLabel) {
    this.rootView = rootView;
    this.mBaseInfo = mBaseInfo;
    this.mBtnSubmit = mBtnSubmit;
    this.mConfirmTime = mConfirmTime;
    this.mCosSelfTotalLabel = mCosSelfTotalLabel;
    this.mCostBaoXianJMLabel = mCostBaoXianJMLabel;
    this.mCostBaoXianJMPrice = mCostBaoXianJMPrice;
    this.mCostBaoXianJMPriceIc = mCostBaoXianJMPriceIc;
    this.mCostDiscountDes = mCostDiscountDes;
    this.mCostDiscountLabel = mCostDiscountLabel;
    this.mCostDiscountPrice = mCostDiscountPrice;
    this.mCostDiscountPriceIc = mCostDiscountPriceIc;
    this.mCostListLayout = mCostListLayout;
    this.mCostMedicalInsuranceLabel = mCostMedicalInsuranceLabel;
    this.mCostMedicalInsurancePrice = mCostMedicalInsurancePrice;
    this.mCostMedicalInsurancePriceIc = mCostMedicalInsurancePriceIc;
    this.mCostPostageHelp = mCostPostageHelp;
    this.mCostPostageLabel = mCostPostageLabel;
    this.mCostPostagePrice = mCostPostagePrice;
    this.mCostPostagePriceIc = mCostPostagePriceIc;
    this.mCostSelfPayLabel = mCostSelfPayLabel;
    this.mCostSelfPayPrice = mCostSelfPayPrice;
    this.mCostSelfPayPriceIc = mCostSelfPayPriceIc;
    this.mCostSelfTotalPrice = mCostSelfTotalPrice;
    this.mCostSelfTotalPriceIc = mCostSelfTotalPriceIc;
    this.mCountDownLayout = mCountDownLayout;
    this.mDiagnose = mDiagnose;
    this.mDiagnoseLabel = mDiagnoseLabel;
    this.mMedicineList = mMedicineList;
    this.mMedicineListLayout = mMedicineListLayout;
    this.mMedicineOffice = mMedicineOffice;
    this.mMedicineOfficeLabel = mMedicineOfficeLabel;
    this.mTitle = mTitle;
    this.mUserInfo = mUserInfo;
    this.mUserInfoLabel = mUserInfoLabel;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, narrowed from the View type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment: the XML root's layout_ attributes get no parent to
   * build LayoutParams from, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityMedicineSuggestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly;
   * parent may be null only when the flag is false.
   */
  @NonNull
  public static ActivityMedicineSuggestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that suit that parent while
    // leaving attachment to the check below, so the inflated root, not the parent, is what comes
    // back.
    View root = inflater.inflate(R.layout.activity_medicine_suggested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, so its lookups are scoped to this layout's own tree rather than
    // the parent's.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a ConstraintLayout holding all 34 ids;
   * ViewBindings.findChildViewById searches below rootView, and the first id with no match ends
   * the method with a NullPointerException instead of a binding.
   */
  @NonNull
  public static ActivityMedicineSuggestedBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    // The labeled block stands in for 34 nested ifs: each failed lookup jumps past the return,
    // straight to the error code after the block.
    missingId: {
      // id is written before its lookup, not after, which is what makes the error path report the
      // right view; swapping the two would name the previous view instead.
      id = R.id.mBaseInfo;
      // The generic return type is inferred from the local's declared type, so a view under this
      // id that is not a CardView fails here with ClassCastException rather than with the
      // missing-view error.
      CardView mBaseInfo = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss, so when several ids are missing only the earliest in this
      // order is ever reported.
      if (mBaseInfo == null) {
        break missingId;
      }

      id = R.id.mBtnSubmit;
      TextView mBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSubmit == null) {
        break missingId;
      }

      id = R.id.mConfirmTime;
      TextView mConfirmTime = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmTime == null) {
        break missingId;
      }

      // Lookups follow the field order, which is alphabetical by name; mCosSelfTotalLabel comes
      // before mCostBaoXianJMLabel because uppercase S sorts before lowercase t.
      id = R.id.mCosSelfTotalLabel;
      TextView mCosSelfTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (mCosSelfTotalLabel == null) {
        break missingId;
      }

      id = R.id.mCostBaoXianJMLabel;
      TextView mCostBaoXianJMLabel = ViewBindings.findChildViewById(rootView, id);
      if (mCostBaoXianJMLabel == null) {
        break missingId;
      }

      id = R.id.mCostBaoXianJMPrice;
      TextView mCostBaoXianJMPrice = ViewBindings.findChildViewById(rootView, id);
      if (mCostBaoXianJMPrice == null) {
        break missingId;
      }

      id = R.id.mCostBaoXianJMPriceIc;
      TextView mCostBaoXianJMPriceIc = ViewBindings.findChildViewById(rootView, id);
      if (mCostBaoXianJMPriceIc == null) {
        break missingId;
      }

      id = R.id.mCostDiscountDes;
      TextView mCostDiscountDes = ViewBindings.findChildViewById(rootView, id);
      if (mCostDiscountDes == null) {
        break missingId;
      }

      id = R.id.mCostDiscountLabel;
      TextView mCostDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (mCostDiscountLabel == null) {
        break missingId;
      }

      id = R.id.mCostDiscountPrice;
      TextView mCostDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (mCostDiscountPrice == null) {
        break missingId;
      }

      id = R.id.mCostDiscountPriceIc;
      TextView mCostDiscountPriceIc = ViewBindings.findChildViewById(rootView, id);
      if (mCostDiscountPriceIc == null) {
        break missingId;
      }

      id = R.id.mCostListLayout;
      CardView mCostListLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCostListLayout == null) {
        break missingId;
      }

      id = R.id.mCostMedicalInsuranceLabel;
      TextView mCostMedicalInsuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (mCostMedicalInsuranceLabel == null) {
        break missingId;
      }

      id = R.id.mCostMedicalInsurancePrice;
      TextView mCostMedicalInsurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (mCostMedicalInsurancePrice == null) {
        break missingId;
      }

      id = R.id.mCostMedicalInsurancePriceIc;
      TextView mCostMedicalInsurancePriceIc = ViewBindings.findChildViewById(rootView, id);
      if (mCostMedicalInsurancePriceIc == null) {
        break missingId;
      }

      id = R.id.mCostPostageHelp;
      ImageView mCostPostageHelp = ViewBindings.findChildViewById(rootView, id);
      if (mCostPostageHelp == null) {
        break missingId;
      }

      id = R.id.mCostPostageLabel;
      TextView mCostPostageLabel = ViewBindings.findChildViewById(rootView, id);
      if (mCostPostageLabel == null) {
        break missingId;
      }

      id = R.id.mCostPostagePrice;
      TextView mCostPostagePrice = ViewBindings.findChildViewById(rootView, id);
      if (mCostPostagePrice == null) {
        break missingId;
      }

      id = R.id.mCostPostagePriceIc;
      TextView mCostPostagePriceIc = ViewBindings.findChildViewById(rootView, id);
      if (mCostPostagePriceIc == null) {
        break missingId;
      }

      id = R.id.mCostSelfPayLabel;
      TextView mCostSelfPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (mCostSelfPayLabel == null) {
        break missingId;
      }

      id = R.id.mCostSelfPayPrice;
      TextView mCostSelfPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (mCostSelfPayPrice == null) {
        break missingId;
      }

      id = R.id.mCostSelfPayPriceIc;
      TextView mCostSelfPayPriceIc = ViewBindings.findChildViewById(rootView, id);
      if (mCostSelfPayPriceIc == null) {
        break missingId;
      }

      id = R.id.mCostSelfTotalPrice;
      TextView mCostSelfTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (mCostSelfTotalPrice == null) {
        break missingId;
      }

      id = R.id.mCostSelfTotalPriceIc;
      TextView mCostSelfTotalPriceIc = ViewBindings.findChildViewById(rootView, id);
      if (mCostSelfTotalPriceIc == null) {
        break missingId;
      }

      id = R.id.mCountDownLayout;
      FrameLayout mCountDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCountDownLayout == null) {
        break missingId;
      }

      id = R.id.mDiagnose;
      TextView mDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (mDiagnose == null) {
        break missingId;
      }

      id = R.id.mDiagnoseLabel;
      TextView mDiagnoseLabel = ViewBindings.findChildViewById(rootView, id);
      if (mDiagnoseLabel == null) {
        break missingId;
      }

      id = R.id.mMedicineList;
      RecyclerView mMedicineList = ViewBindings.findChildViewById(rootView, id);
      if (mMedicineList == null) {
        break missingId;
      }

      id = R.id.mMedicineListLayout;
      CardView mMedicineListLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMedicineListLayout == null) {
        break missingId;
      }

      id = R.id.mMedicineOffice;
      TextView mMedicineOffice = ViewBindings.findChildViewById(rootView, id);
      if (mMedicineOffice == null) {
        break missingId;
      }

      id = R.id.mMedicineOfficeLabel;
      TextView mMedicineOfficeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mMedicineOfficeLabel == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mUserInfo;
      TextView mUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (mUserInfo == null) {
        break missingId;
      }

      // The last lookup; getting past it means all 34 locals are non-null before the constructor
      // runs.
      id = R.id.mUserInfoLabel;
      TextView mUserInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (mUserInfoLabel == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every child was found,
      // so a tree with a different root type passes all lookups and then fails with
      // ClassCastException.
      return new ActivityMedicineSuggestedBinding((ConstraintLayout) rootView, mBaseInfo, mBtnSubmit,
          mConfirmTime, mCosSelfTotalLabel, mCostBaoXianJMLabel, mCostBaoXianJMPrice,
          mCostBaoXianJMPriceIc, mCostDiscountDes, mCostDiscountLabel, mCostDiscountPrice,
          mCostDiscountPriceIc, mCostListLayout, mCostMedicalInsuranceLabel,
          mCostMedicalInsurancePrice, mCostMedicalInsurancePriceIc, mCostPostageHelp,
          mCostPostageLabel, mCostPostagePrice, mCostPostagePriceIc, mCostSelfPayLabel,
          mCostSelfPayPrice, mCostSelfPayPriceIc, mCostSelfTotalPrice, mCostSelfTotalPriceIc,
          mCountDownLayout, mDiagnose, mDiagnoseLabel, mMedicineList, mMedicineListLayout,
          mMedicineOffice, mMedicineOfficeLabel, mTitle, mUserInfo, mUserInfoLabel);
    }
    // Reached only through break, with id naming the first missing view; getResourceName gives the
    // full package:type/entry name, so a missing mTitle yields a message ending in id/mTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time surfaces a layout mismatch when the screen is built, instead of later
    // when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
