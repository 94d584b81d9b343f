/*
 * Binds the bottom_sheet_dialog_select_patient layout: a LinearLayout root with a dismiss image,
 * two TextViews and a RecyclerView. inflate builds the tree and calls bind. bind resolves the four
 * ids in order and either returns the binding or throws naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.sdkbiz.R;

public final class BottomSheetDialogSelectPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView mAddPatient;

  @NonNull
  public final TextView mDoctorName;

  /**
   * Binding only finds this RecyclerView; no adapter or layout manager is set here, so callers
   * must supply both before items show.
   */
  @NonNull
  public final RecyclerView rvPatient;

  /**
   * Private, so instances come only from bind, once all four views have been found.
   */
  private BottomSheetDialogSelectPatientBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull TextView mAddPatient, @NonNull TextView mDoctorName,
      @NonNull RecyclerView rvPatient) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.mAddPatient = mAddPatient;
    this.mDoctorName = mDoctorName;
    this.rvPatient = rvPatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogSelectPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogSelectPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root; any parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_select_patient, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogSelectPatientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw with id unchanged. For example, if ivDismiss
    // and mAddPatient resolve but mDoctorName does not, the message names mDoctorName and
    // rvPatient is not searched.
    missingId: {
      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.mAddPatient;
      TextView mAddPatient = ViewBindings.findChildViewById(rootView, id);
      if (mAddPatient == null) {
        break missingId;
      }

      id = R.id.mDoctorName;
      TextView mDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (mDoctorName == null) {
        break missingId;
      }

      id = R.id.rvPatient;
      RecyclerView rvPatient = ViewBindings.findChildViewById(rootView, id);
      if (rvPatient == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new BottomSheetDialogSelectPatientBinding((LinearLayout) rootView, ivDismiss,
          mAddPatient, mDoctorName, rvPatient);
    }
    // Converts the failed id into its full resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
