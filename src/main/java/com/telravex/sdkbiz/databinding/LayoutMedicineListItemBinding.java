/*
 * Binds the seven views of the medicine list row under a ConstraintLayout root: six text views for
 * the label, name, quantity, price, price marker and usage, and one image view. The inflate
 * overloads inflate the row layout and hand the result to bind. bind also accepts a view that was
 * inflated elsewhere. bind resolves every child by id in declaration order and constructs the
 * binding only once all seven lookups succeed. The first lookup that returns null stops the search
 * and is reported by name in a NullPointerException. Callers then read the public final fields to
 * fill the row.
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

public final class LayoutMedicineListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mLabel;

  /**
   * The only non-text view in this row; the typed local in bind makes a view with this id but a
   * different class fail with ClassCastException rather than return null.
   */
  @NonNull
  public final ImageView mLabelCompensate;

  @NonNull
  public final TextView mMedicineName;

  @NonNull
  public final TextView mMedicineNum;

  @NonNull
  public final TextView mMedicinePrice;

  @NonNull
  public final TextView mMedicinePriceIc;

  @NonNull
  public final TextView mMedicineUsage;

  private LayoutMedicineListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mLabel, @NonNull ImageView mLabelCompensate,
      @NonNull TextView mMedicineName, @NonNull TextView mMedicineNum,
      @NonNull TextView mMedicinePrice, @NonNull TextView mMedicinePriceIc,
      @NonNull TextView mMedicineUsage) {
    this.rootView = rootView;
    this.mLabel = mLabel;
    this.mLabelCompensate = mLabelCompensate;
    this.mMedicineName = mMedicineName;
    this.mMedicineNum = mMedicineNum;
    this.mMedicinePrice = mMedicinePrice;
    this.mMedicinePriceIc = mMedicinePriceIc;
    this.mMedicineUsage = mMedicineUsage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so that the returned
    // root is always the row itself.
    View root = inflater.inflate(R.layout.layout_medicine_list_item, parent, false);
    // When true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicineListItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the throw path reports whichever id was last searched for.
    int id;
    // Breaking out of this label skips the constructor and reaches the error path; lookups after
    // the failing one are never tried.
    missingId: {
      id = R.id.mLabel;
      TextView mLabel = ViewBindings.findChildViewById(rootView, id);
      // Example: if mLabel and mLabelCompensate are found but mMedicineName is not, id is
      // R.id.mMedicineName at the break and the message names that id.
      if (mLabel == null) {
        break missingId;
      }

      id = R.id.mLabelCompensate;
      ImageView mLabelCompensate = ViewBindings.findChildViewById(rootView, id);
      if (mLabelCompensate == null) {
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

      id = R.id.mMedicineUsage;
      TextView mMedicineUsage = ViewBindings.findChildViewById(rootView, id);
      if (mMedicineUsage == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new LayoutMedicineListItemBinding((ConstraintLayout) rootView, mLabel, mLabelCompensate,
          mMedicineName, mMedicineNum, mMedicinePrice, mMedicinePriceIc, mMedicineUsage);
    }
    // Converts the numeric id to its resource name so the exception identifies the layout child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
