/*
 * Wraps an inflated confirm-order layout and hands out typed references to its root
 * ConstraintLayout and 57 child views. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view tree to bind. Both paths end in bind, which looks up
 * every required child by id in a fixed order and stops at the first one that is absent. If every
 * lookup succeeds, the private constructor stores the views in final fields, so a returned binding
 * never holds a null reference. If any lookup fails, no binding is created and a
 * NullPointerException names the missing id.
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
 * Instances are immutable once built: every reference is final and assigned exactly once in the
 * private constructor, so a binding reflects the view tree it was bound to and never rebinds to
 * another one.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout; bind
   * casts the incoming root to that type before it reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and non-null by construction, because bind calls the
   * constructor only after every lookup has returned a view; callers can read them without null
   * checks.
   */
  @NonNull
  public final TextView mBottomSelfTotalLabel;

  @NonNull
  public final TextView mBottomSelfTotalPrice;

  @NonNull
  public final TextView mBottomSelfTotalPriceIc;

  /**
   * Declared as a TextView, so only TextView and View methods are available here; the binding
   * attaches no listeners or text to any view and only hands out the reference.
   */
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

  /**
   * Typed as CardView, which is the type bind assigns its lookup result to; if the layout puts a
   * different view class under this id, bind throws a ClassCastException instead of producing a
   * binding.
   */
  @NonNull
  public final CardView mCostListLayout;

  @NonNull
  public final TextView mCostMedicalInsuranceLabel;

  @NonNull
  public final TextView mCostMedicalInsurancePrice;

  @NonNull
  public final TextView mCostMedicalInsurancePriceIc;

  @NonNull
  public final TextView mCostPackageLabel;

  @NonNull
  public final TextView mCostPackagePrice;

  @NonNull
  public final TextView mCostPackagePriceIc;

  /**
   * One of the few ImageView fields; its lookup in bind uses the same generic assignment, so the
   * view under this id must be an ImageView or a subclass.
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
   * Held as a FrameLayout, so callers can add or remove children of this container through the
   * reference.
   */
  @NonNull
  public final FrameLayout mCountDownLayout;

  /**
   * Typed as plain View, so any view class under this id passes the lookup, but callers get only
   * the base View API through it.
   */
  @NonNull
  public final View mLine1;

  @NonNull
  public final View mLine2;

  @NonNull
  public final TextView mLookMedicinePicLabel;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; it only returns the
   * reference found under its id.
   */
  @NonNull
  public final RecyclerView mMedicineList;

  @NonNull
  public final CardView mMedicineListLayout;

  @NonNull
  public final TextView mMedicineListTotalCost;

  @NonNull
  public final TextView mMedicineListTotalCostIc;

  @NonNull
  public final TextView mMedicineListTotalCostLabel;

  @NonNull
  public final TextView mOrderArrivedTime;

  @NonNull
  public final TextView mOrderArrivedTimeLabel;

  @NonNull
  public final TextView mOrderLocation;

  @NonNull
  public final ImageView mOrderLocationArrowUnSelect;

  @NonNull
  public final ImageView mOrderLocationIc;

  @NonNull
  public final ImageView mOrderLocationIcUnSelect;

  /**
   * A ConstraintLayout child distinct from rootView; the root and this view share a type but are
   * found by different means, the root by cast and this one by id lookup.
   */
  @NonNull
  public final ConstraintLayout mOrderLocationLayout;

  @NonNull
  public final ConstraintLayout mOrderLocationUnSelectLayout;

  @NonNull
  public final CardView mOrderPayInfo;

  @NonNull
  public final TextView mOrderPayMethod;

  @NonNull
  public final TextView mOrderPayMethodLabel;

  @NonNull
  public final TextView mOrderUserName;

  @NonNull
  public final TextView mOrderUserPhone;

  @NonNull
  public final TextView mOrderYiQing;

  @NonNull
  public final ImageView mOrderYiQingArrow;

  @NonNull
  public final TextView mOrderYiQingLabel;

  @NonNull
  public final CardView mOrderYiQingLayout;

  @NonNull
  public final FrameLayout mOrderYiQingTips;

  /**
   * Uses its double-m name as it stands; its id is the last one bind checks before building the
   * binding.
   */
  @NonNull
  public final CardView mmOrderPostageInfo;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share the TextView type,
   * so this order must match the argument list in bind exactly: swapping two same-typed arguments
   * would still compile but leave fields pointing at the wrong views.
   */
  private ActivityConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mBottomSelfTotalLabel, @NonNull TextView mBottomSelfTotalPrice,
      @NonNull TextView mBottomSelfTotalPriceIc, @NonNull TextView mBtnSubmit,
      @NonNull TextView mConfirmTime, @NonNull TextView mCosSelfTotalLabel,
      @NonNull TextView mCostBaoXianJMLabel, @NonNull TextView mCostBaoXianJMPrice,
      @NonNull TextView mCostBaoXianJMPriceIc, @NonNull TextView mCostDiscountDes,
      @NonNull TextView mCostDiscountLabel, @NonNull TextView mCostDiscountPrice,
      @NonNull TextView mCostDiscountPriceIc, @NonNull CardView mCostListLayout,
      @NonNull TextView mCostMedicalInsuranceLabel, @NonNull TextView mCostMedicalInsurancePrice,
      @NonNull TextView mCostMedicalInsurancePriceIc, @NonNull TextView mCostPackageLabel,
      @NonNull TextView mCostPackagePrice, @NonNull TextView mCostPackagePriceIc,
      @NonNull ImageView mCostPostageHelp, @NonNull TextView mCostPostageLabel,
      @NonNull TextView mCostPostagePrice, @NonNull TextView mCostPostagePriceIc,
      @NonNull TextView mCostSelfPayLabel, @NonNull TextView mCostSelfPayPrice,
      @NonNull TextView mCostSelfPayPriceIc, @NonNull TextView mCostSelfTotalPrice,
      @NonNull TextView mCostSelfTotalPriceIc, @NonNull FrameLayout mCountDownLayout,
      @NonNull View mLine1, @NonNull View mLine2, @NonNull TextView mLookMedicinePicLabel,
      @NonNull RecyclerView mMedicineList, @NonNull CardView mMedicineListLayout,
      @NonNull TextView mMedicineListTotalCost, @NonNull TextView mMedicineListTotalCostIc,
      @NonNull TextView mMedicineListTotalCostLabel, @NonNull TextView mOrderArrivedTime,
      @NonNull TextView mOrderArrivedTimeLabel, @NonNull TextView mOrderLocation,
      @NonNull ImageView mOrderLocationArrowUnSelect, @NonNull ImageView mOrderLocationIc,
      @NonNull ImageView mOrderLocationIcUnSelect, @NonNull ConstraintLayout mOrderLocationLayout,
      @NonNull ConstraintLayout mOrderLocationUnSelectLayout, @NonNull CardView mOrderPayInfo,
      @NonNull TextView mOrderPayMethod, @NonNull TextView mOrderPayMethodLabel,
      @NonNull TextView mOrderUserName, @NonNull TextView mOrderUserPhone,
      @NonNull TextView mOrderYiQing, @NonNull ImageView mOrderYiQingArrow,
      @NonNull TextView mOrderYiQingLabel, @NonNull CardView mOrderYiQingLayout,
      @NonNull FrameLayout mOrderYiQingTips, @NonNull CardView mmOrderPostageInfo) {
    // Stored without checks; bind already guaranteed this root is a ConstraintLayout and that
    // every argument below is non-null.
    this.rootView = rootView;
    // Each remaining assignment copies one constructor argument into the public field of the same
    // name, in declaration order.
    this.mBottomSelfTotalLabel = mBottomSelfTotalLabel;
    this.mBottomSelfTotalPrice = mBottomSelfTotalPrice;
    this.mBottomSelfTotalPriceIc = mBottomSelfTotalPriceIc;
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
    this.mCostPackageLabel = mCostPackageLabel;
    this.mCostPackagePrice = mCostPackagePrice;
    this.mCostPackagePriceIc = mCostPackagePriceIc;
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
    this.mLine1 = mLine1;
    this.mLine2 = mLine2;
    this.mLookMedicinePicLabel = mLookMedicinePicLabel;
    this.mMedicineList = mMedicineList;
    this.mMedicineListLayout = mMedicineListLayout;
    this.mMedicineListTotalCost = mMedicineListTotalCost;
    this.mMedicineListTotalCostIc = mMedicineListTotalCostIc;
    this.mMedicineListTotalCostLabel = mMedicineListTotalCostLabel;
    this.mOrderArrivedTime = mOrderArrivedTime;
    this.mOrderArrivedTimeLabel = mOrderArrivedTimeLabel;
    this.mOrderLocation = mOrderLocation;
    this.mOrderLocationArrowUnSelect = mOrderLocationArrowUnSelect;
    this.mOrderLocationIc = mOrderLocationIc;
    this.mOrderLocationIcUnSelect = mOrderLocationIcUnSelect;
    this.mOrderLocationLayout = mOrderLocationLayout;
    this.mOrderLocationUnSelectLayout = mOrderLocationUnSelectLayout;
    this.mOrderPayInfo = mOrderPayInfo;
    this.mOrderPayMethod = mOrderPayMethod;
    this.mOrderPayMethodLabel = mOrderPayMethodLabel;
    this.mOrderUserName = mOrderUserName;
    this.mOrderUserPhone = mOrderUserPhone;
    this.mOrderYiQing = mOrderYiQing;
    this.mOrderYiQingArrow = mOrderYiQingArrow;
    this.mOrderYiQingLabel = mOrderYiQingLabel;
    this.mOrderYiQingLayout = mOrderYiQingLayout;
    this.mOrderYiQingTips = mOrderYiQingTips;
    this.mmOrderPostageInfo = mmOrderPostageInfo;
  }

  /**
   * Satisfies the ViewBinding contract; the return type is narrowed from View to ConstraintLayout,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; it is the view a screen would show as its
    // content.
    return rootView;
  }

  /**
   * Convenience form for inflating without a parent.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_* attributes have no parent
    // to be resolved against and the returned tree is not placed in any hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * directly; with false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: passing parent still lets the root's
    // layout params be built for that parent's type, and with false LayoutInflater returns the
    // layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // Attaching is done here by hand so the returned root stays the inflated view; addView without
    // an index places it after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind's lookup and its failure behaviour, so a layout missing any
    // required id fails here too.
    return bind(root);
  }

  /**
   * Can be called directly on a view tree that was inflated by other means. rootView must be a
   * ConstraintLayout, or the cast when building the binding throws ClassCastException, and its
   * tree must contain every id looked up below.
   */
  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break; after a failed lookup it
    // holds the id that was not found.
    int id;
    // Every failed lookup breaks out of this block to the error path below, so the first absent id
    // wins and later ids are not checked. The block ends in a return, so the code after it runs
    // only after a break.
    missingId: {
      // Each step first records the id in id, then looks it up, so the error path always knows
      // which id failed. For example, if every view up to mCostPostageLabel is present but
      // mCostPostageHelp is absent, id is left at R.id.mCostPostageHelp and the exception names
      // that entry.
      id = R.id.mBottomSelfTotalLabel;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches. Its result is generic, so the assignment to TextView is a checked cast that
      // throws ClassCastException if the match has another class.
      TextView mBottomSelfTotalLabel = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent from this tree; the break skips every later lookup and
      // the constructor call.
      if (mBottomSelfTotalLabel == null) {
        break missingId;
      }

      id = R.id.mBottomSelfTotalPrice;
      TextView mBottomSelfTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (mBottomSelfTotalPrice == null) {
        break missingId;
      }

      id = R.id.mBottomSelfTotalPriceIc;
      TextView mBottomSelfTotalPriceIc = ViewBindings.findChildViewById(rootView, id);
      if (mBottomSelfTotalPriceIc == null) {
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

      // Assigning to CardView makes the layout's view type part of the contract: a different class
      // under this id throws ClassCastException rather than breaking to the missing-id path.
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

      id = R.id.mCostPackageLabel;
      TextView mCostPackageLabel = ViewBindings.findChildViewById(rootView, id);
      if (mCostPackageLabel == null) {
        break missingId;
      }

      id = R.id.mCostPackagePrice;
      TextView mCostPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (mCostPackagePrice == null) {
        break missingId;
      }

      id = R.id.mCostPackagePriceIc;
      TextView mCostPackagePriceIc = ViewBindings.findChildViewById(rootView, id);
      if (mCostPackagePriceIc == null) {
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

      // Declared as View, so this lookup can fail only when the id is absent, never on the view's
      // class.
      id = R.id.mLine1;
      View mLine1 = ViewBindings.findChildViewById(rootView, id);
      if (mLine1 == null) {
        break missingId;
      }

      id = R.id.mLine2;
      View mLine2 = ViewBindings.findChildViewById(rootView, id);
      if (mLine2 == null) {
        break missingId;
      }

      id = R.id.mLookMedicinePicLabel;
      TextView mLookMedicinePicLabel = ViewBindings.findChildViewById(rootView, id);
      if (mLookMedicinePicLabel == null) {
        break missingId;
      }

      // Only the RecyclerView itself is looked up; its item views come from whatever adapter
      // callers install and are not part of this binding.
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

      id = R.id.mMedicineListTotalCost;
      TextView mMedicineListTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (mMedicineListTotalCost == null) {
        break missingId;
      }

      id = R.id.mMedicineListTotalCostIc;
      TextView mMedicineListTotalCostIc = ViewBindings.findChildViewById(rootView, id);
      if (mMedicineListTotalCostIc == null) {
        break missingId;
      }

      id = R.id.mMedicineListTotalCostLabel;
      TextView mMedicineListTotalCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (mMedicineListTotalCostLabel == null) {
        break missingId;
      }

      id = R.id.mOrderArrivedTime;
      TextView mOrderArrivedTime = ViewBindings.findChildViewById(rootView, id);
      if (mOrderArrivedTime == null) {
        break missingId;
      }

      id = R.id.mOrderArrivedTimeLabel;
      TextView mOrderArrivedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mOrderArrivedTimeLabel == null) {
        break missingId;
      }

      id = R.id.mOrderLocation;
      TextView mOrderLocation = ViewBindings.findChildViewById(rootView, id);
      if (mOrderLocation == null) {
        break missingId;
      }

      id = R.id.mOrderLocationArrowUnSelect;
      ImageView mOrderLocationArrowUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (mOrderLocationArrowUnSelect == null) {
        break missingId;
      }

      id = R.id.mOrderLocationIc;
      ImageView mOrderLocationIc = ViewBindings.findChildViewById(rootView, id);
      if (mOrderLocationIc == null) {
        break missingId;
      }

      id = R.id.mOrderLocationIcUnSelect;
      ImageView mOrderLocationIcUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (mOrderLocationIcUnSelect == null) {
        break missingId;
      }

      // This child ConstraintLayout is found by id like the others; it is separate from the root
      // cast done when the binding is built.
      id = R.id.mOrderLocationLayout;
      ConstraintLayout mOrderLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderLocationLayout == null) {
        break missingId;
      }

      id = R.id.mOrderLocationUnSelectLayout;
      ConstraintLayout mOrderLocationUnSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderLocationUnSelectLayout == null) {
        break missingId;
      }

      id = R.id.mOrderPayInfo;
      CardView mOrderPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (mOrderPayInfo == null) {
        break missingId;
      }

      id = R.id.mOrderPayMethod;
      TextView mOrderPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (mOrderPayMethod == null) {
        break missingId;
      }

      id = R.id.mOrderPayMethodLabel;
      TextView mOrderPayMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (mOrderPayMethodLabel == null) {
        break missingId;
      }

      id = R.id.mOrderUserName;
      TextView mOrderUserName = ViewBindings.findChildViewById(rootView, id);
      if (mOrderUserName == null) {
        break missingId;
      }

      id = R.id.mOrderUserPhone;
      TextView mOrderUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (mOrderUserPhone == null) {
        break missingId;
      }

      id = R.id.mOrderYiQing;
      TextView mOrderYiQing = ViewBindings.findChildViewById(rootView, id);
      if (mOrderYiQing == null) {
        break missingId;
      }

      id = R.id.mOrderYiQingArrow;
      ImageView mOrderYiQingArrow = ViewBindings.findChildViewById(rootView, id);
      if (mOrderYiQingArrow == null) {
        break missingId;
      }

      id = R.id.mOrderYiQingLabel;
      TextView mOrderYiQingLabel = ViewBindings.findChildViewById(rootView, id);
      if (mOrderYiQingLabel == null) {
        break missingId;
      }

      id = R.id.mOrderYiQingLayout;
      CardView mOrderYiQingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderYiQingLayout == null) {
        break missingId;
      }

      id = R.id.mOrderYiQingTips;
      FrameLayout mOrderYiQingTips = ViewBindings.findChildViewById(rootView, id);
      if (mOrderYiQingTips == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 57 child views were found.
      id = R.id.mmOrderPostageInfo;
      CardView mmOrderPostageInfo = ViewBindings.findChildViewById(rootView, id);
      if (mmOrderPostageInfo == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. The root is cast to
      // ConstraintLayout here, so a different root type fails at this point even when every child
      // was found. The argument order must match the constructor's parameter list exactly.
      return new ActivityConfirmOrderBinding((ConstraintLayout) rootView, mBottomSelfTotalLabel,
          mBottomSelfTotalPrice, mBottomSelfTotalPriceIc, mBtnSubmit, mConfirmTime,
          mCosSelfTotalLabel, mCostBaoXianJMLabel, mCostBaoXianJMPrice, mCostBaoXianJMPriceIc,
          mCostDiscountDes, mCostDiscountLabel, mCostDiscountPrice, mCostDiscountPriceIc,
          mCostListLayout, mCostMedicalInsuranceLabel, mCostMedicalInsurancePrice,
          mCostMedicalInsurancePriceIc, mCostPackageLabel, mCostPackagePrice, mCostPackagePriceIc,
          mCostPostageHelp, mCostPostageLabel, mCostPostagePrice, mCostPostagePriceIc,
          mCostSelfPayLabel, mCostSelfPayPrice, mCostSelfPayPriceIc, mCostSelfTotalPrice,
          mCostSelfTotalPriceIc, mCountDownLayout, mLine1, mLine2, mLookMedicinePicLabel,
          mMedicineList, mMedicineListLayout, mMedicineListTotalCost, mMedicineListTotalCostIc,
          mMedicineListTotalCostLabel, mOrderArrivedTime, mOrderArrivedTimeLabel, mOrderLocation,
          mOrderLocationArrowUnSelect, mOrderLocationIc, mOrderLocationIcUnSelect,
          mOrderLocationLayout, mOrderLocationUnSelectLayout, mOrderPayInfo, mOrderPayMethod,
          mOrderPayMethodLabel, mOrderUserName, mOrderUserPhone, mOrderYiQing, mOrderYiQingArrow,
          mOrderYiQingLabel, mOrderYiQingLayout, mOrderYiQingTips, mmOrderPostageInfo);
    }
    // Runs only after a break, with id holding the first id that was not found. getResourceName
    // turns the integer id into its full resource name, so the message names a readable entry
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers never get a partly filled binding; the
    // message is the fixed prefix joined with the resource name by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
