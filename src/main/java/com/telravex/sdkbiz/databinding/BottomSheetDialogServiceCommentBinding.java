/*
 * Holds final references to the eleven child views of the bottom_sheet_dialog_service_comment
 * layout, whose root is a LinearLayout, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind. bind resolves every child by id in a fixed order and throws on
 * the first one absent. Only when all are found does it build the instance through the private
 * constructor. A binding therefore stays tied to the one view tree it was bound to, and a new tree
 * needs a new bind call.
 */
package com.telravex.sdkbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.willy.ratingbar.ScaleRatingBar;
import com.telravex.sdkbiz.R;

public final class BottomSheetDialogServiceCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; the cast
   * in bind fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mBottomDialogCloseBtn;

  @NonNull
  public final TextView mDoctorName;

  @NonNull
  public final AppCompatImageView mDoctorProfile;

  @NonNull
  public final TextView mDoctorTitle;

  @NonNull
  public final AppCompatTextView mServiceCommentDesc;

  @NonNull
  public final AppCompatEditText mServiceCommentEt;

  @NonNull
  public final TextView mServiceCommentEtNum;

  @NonNull
  public final LinearLayout mServiceCommentLayout;

  @NonNull
  public final TextView mServiceCommentSubmitBtn;

  @NonNull
  public final QMUIFloatLayout mServiceLabelLayout;

  @NonNull
  public final ScaleRatingBar mServiceRatingBar;

  /**
   * Private, so bind is the only caller, and every argument has already been checked non-null
   * there.
   */
  private BottomSheetDialogServiceCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView mBottomDialogCloseBtn, @NonNull TextView mDoctorName,
      @NonNull AppCompatImageView mDoctorProfile, @NonNull TextView mDoctorTitle,
      @NonNull AppCompatTextView mServiceCommentDesc, @NonNull AppCompatEditText mServiceCommentEt,
      @NonNull TextView mServiceCommentEtNum, @NonNull LinearLayout mServiceCommentLayout,
      @NonNull TextView mServiceCommentSubmitBtn, @NonNull QMUIFloatLayout mServiceLabelLayout,
      @NonNull ScaleRatingBar mServiceRatingBar) {
    this.rootView = rootView;
    this.mBottomDialogCloseBtn = mBottomDialogCloseBtn;
    this.mDoctorName = mDoctorName;
    this.mDoctorProfile = mDoctorProfile;
    this.mDoctorTitle = mDoctorTitle;
    this.mServiceCommentDesc = mServiceCommentDesc;
    this.mServiceCommentEt = mServiceCommentEt;
    this.mServiceCommentEtNum = mServiceCommentEtNum;
    this.mServiceCommentLayout = mServiceCommentLayout;
    this.mServiceCommentSubmitBtn = mServiceCommentSubmitBtn;
    this.mServiceLabelLayout = mServiceLabelLayout;
    this.mServiceRatingBar = mServiceRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogServiceCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogServiceCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here. The attach happens by hand below, and with attachToParent true a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_service_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogServiceCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a break leaves this block, id holds the first
    // missing view in this order. ViewBindings.findChildViewById searches the root's descendants,
    // not the root itself.
    missingId: {
      id = R.id.mBottomDialogCloseBtn;
      AppCompatImageView mBottomDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBottomDialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.mDoctorName;
      TextView mDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (mDoctorName == null) {
        break missingId;
      }

      id = R.id.mDoctorProfile;
      AppCompatImageView mDoctorProfile = ViewBindings.findChildViewById(rootView, id);
      if (mDoctorProfile == null) {
        break missingId;
      }

      id = R.id.mDoctorTitle;
      TextView mDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (mDoctorTitle == null) {
        break missingId;
      }

      id = R.id.mServiceCommentDesc;
      AppCompatTextView mServiceCommentDesc = ViewBindings.findChildViewById(rootView, id);
      if (mServiceCommentDesc == null) {
        break missingId;
      }

      id = R.id.mServiceCommentEt;
      AppCompatEditText mServiceCommentEt = ViewBindings.findChildViewById(rootView, id);
      if (mServiceCommentEt == null) {
        break missingId;
      }

      id = R.id.mServiceCommentEtNum;
      TextView mServiceCommentEtNum = ViewBindings.findChildViewById(rootView, id);
      if (mServiceCommentEtNum == null) {
        break missingId;
      }

      id = R.id.mServiceCommentLayout;
      LinearLayout mServiceCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mServiceCommentLayout == null) {
        break missingId;
      }

      id = R.id.mServiceCommentSubmitBtn;
      TextView mServiceCommentSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (mServiceCommentSubmitBtn == null) {
        break missingId;
      }

      id = R.id.mServiceLabelLayout;
      QMUIFloatLayout mServiceLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mServiceLabelLayout == null) {
        break missingId;
      }

      id = R.id.mServiceRatingBar;
      ScaleRatingBar mServiceRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mServiceRatingBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new BottomSheetDialogServiceCommentBinding((LinearLayout) rootView,
          mBottomDialogCloseBtn, mDoctorName, mDoctorProfile, mDoctorTitle, mServiceCommentDesc,
          mServiceCommentEt, mServiceCommentEtNum, mServiceCommentLayout, mServiceCommentSubmitBtn,
          mServiceLabelLayout, mServiceRatingBar);
    }
    // Turns the numeric id into its full resource name, for example
    // com.telravex.sdkbiz:id/mDoctorName when the second lookup failed, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a mismatch between the layout and this class at bind time rather than
    // later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
