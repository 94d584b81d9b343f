/*
 * Binds the bottom_sheet_dialog_doctor_info layout: a LinearLayout root with eleven required
 * descendant views, mostly TextViews, plus two images and a nested LinearLayout. inflate creates
 * the tree and calls bind. bind resolves the eleven ids in a fixed order, returns a binding only
 * when all are present, and otherwise throws naming the first missing id. Callers read and write
 * the public final fields and never look views up themselves.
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

public final class BottomSheetDialogDoctorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised spelling of its id, R.id.InfoTitle1, exactly as it stands.
   */
  @NonNull
  public final TextView InfoTitle1;

  @NonNull
  public final TextView InfoTitle2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  /**
   * The field name is camel-cased, but the lookup uses the underscored id ll_doctor_name, so
   * searches of the layout must use that spelling.
   */
  @NonNull
  public final LinearLayout llDoctorName;

  @NonNull
  public final TextView mDoctorMedicalTitle;

  @NonNull
  public final TextView mDoctorName;

  @NonNull
  public final TextView mDoctorSex;

  @NonNull
  public final TextView mHospitalTitle;

  @NonNull
  public final TextView mInfo1;

  @NonNull
  public final TextView mInfo2;

  /**
   * The arguments are positional and eight of them are TextViews. Swapping two same-typed
   * arguments here or in the call in bind would still compile but attach the wrong views to the
   * fields.
   */
  private BottomSheetDialogDoctorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView InfoTitle1, @NonNull TextView InfoTitle2, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llDoctorName,
      @NonNull TextView mDoctorMedicalTitle, @NonNull TextView mDoctorName,
      @NonNull TextView mDoctorSex, @NonNull TextView mHospitalTitle, @NonNull TextView mInfo1,
      @NonNull TextView mInfo2) {
    this.rootView = rootView;
    this.InfoTitle1 = InfoTitle1;
    this.InfoTitle2 = InfoTitle2;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.llDoctorName = llDoctorName;
    this.mDoctorMedicalTitle = mDoctorMedicalTitle;
    this.mDoctorName = mDoctorName;
    this.mDoctorSex = mDoctorSex;
    this.mHospitalTitle = mHospitalTitle;
    this.mInfo1 = mInfo1;
    this.mInfo2 = mInfo2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the LinearLayout root itself. The parent, if any, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_doctor_info, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    // The root stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogDoctorInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the throw below. For example, if InfoTitle1 through
    // ivHeader resolve but ll_doctor_name does not, id equals R.id.ll_doctor_name and the seven
    // later lookups are skipped.
    missingId: {
      id = R.id.InfoTitle1;
      TextView InfoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (InfoTitle1 == null) {
        break missingId;
      }

      id = R.id.InfoTitle2;
      TextView InfoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (InfoTitle2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // This is the only id in this method not spelled like its field.
      id = R.id.ll_doctor_name;
      LinearLayout llDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorName == null) {
        break missingId;
      }

      id = R.id.mDoctorMedicalTitle;
      TextView mDoctorMedicalTitle = ViewBindings.findChildViewById(rootView, id);
      if (mDoctorMedicalTitle == null) {
        break missingId;
      }

      id = R.id.mDoctorName;
      TextView mDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (mDoctorName == null) {
        break missingId;
      }

      id = R.id.mDoctorSex;
      TextView mDoctorSex = ViewBindings.findChildViewById(rootView, id);
      if (mDoctorSex == null) {
        break missingId;
      }

      id = R.id.mHospitalTitle;
      TextView mHospitalTitle = ViewBindings.findChildViewById(rootView, id);
      if (mHospitalTitle == null) {
        break missingId;
      }

      id = R.id.mInfo1;
      TextView mInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (mInfo1 == null) {
        break missingId;
      }

      id = R.id.mInfo2;
      TextView mInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (mInfo2 == null) {
        break missingId;
      }

      // The constructor runs only once all eleven views are non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new BottomSheetDialogDoctorInfoBinding((LinearLayout) rootView, InfoTitle1,
          InfoTitle2, ivClose, ivHeader, llDoctorName, mDoctorMedicalTitle, mDoctorName, mDoctorSex,
          mHospitalTitle, mInfo1, mInfo2);
    }
    // getResourceName gives the full resource name of the failed id, which the message reports
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
