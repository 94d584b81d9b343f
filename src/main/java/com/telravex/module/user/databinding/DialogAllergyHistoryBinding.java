/*
 * Gives typed access to the views of the dialog_allergy_history layout, so callers don't have to
 * look each one up. Callers get an instance from an inflate overload, which builds the view tree
 * and passes it to bind, or from bind directly when the tree already exists. bind looks up the
 * required children in a fixed order. It either returns a binding with every field set or throws,
 * naming the first child it could not find.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.widget.MaxHeightRecyclerView;
import com.telravex.module.user.R;

public final class DialogAllergyHistoryBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the passed view to ConstraintLayout, so
   * a layout with a different root class fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final TextView foodAllergyTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView medicineAllergyTitle;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final MaxHeightRecyclerView rvFoodContainer;

  @NonNull
  public final MaxHeightRecyclerView rvMedicineContainer;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogAllergyHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etDesc,
      @NonNull TextView foodAllergyTitle, @NonNull ImageView ivClose,
      @NonNull TextView medicineAllergyTitle, @NonNull RelativeLayout rlDesc,
      @NonNull MaxHeightRecyclerView rvFoodContainer,
      @NonNull MaxHeightRecyclerView rvMedicineContainer, @NonNull ScrollView svContent,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.foodAllergyTitle = foodAllergyTitle;
    this.ivClose = ivClose;
    this.medicineAllergyTitle = medicineAllergyTitle;
    this.rlDesc = rlDesc;
    this.rvFoodContainer = rvFoodContainer;
    this.rvMedicineContainer = rvMedicineContainer;
    this.svContent = svContent;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllergyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllergyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when the caller asked to attach, so
    // the returned view is the layout's own root and not the parent. A non-null parent still
    // supplies layout params for that root. The manual addView below needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_allergy_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllergyHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its resource id in id before the lookup, and any null result
    // breaks out. On leaving the block, id therefore holds the id of the first missing view.
    // Reaching the return skips the error path.
    missingId: {
      id = R.id.etDesc;
      // findChildViewById searches the root's descendants. Its result is cast to the local's
      // declared type, so a view of another class under this id throws ClassCastException here
      // instead of yielding null.
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.foodAllergyTitle;
      TextView foodAllergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodAllergyTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.medicineAllergyTitle;
      TextView medicineAllergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (medicineAllergyTitle == null) {
        break missingId;
      }

      id = R.id.rlDesc;
      RelativeLayout rlDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.rvFoodContainer;
      MaxHeightRecyclerView rvFoodContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodContainer == null) {
        break missingId;
      }

      id = R.id.rvMedicineContainer;
      MaxHeightRecyclerView rvMedicineContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicineContainer == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAllergyHistoryBinding((ConstraintLayout) rootView, etDesc, foodAllergyTitle,
          ivClose, medicineAllergyTitle, rlDesc, rvFoodContainer, rvMedicineContainer, svContent,
          tvConfirm, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if etDesc
    // is found but foodAllergyTitle is not, the message ends in the resource name of
    // foodAllergyTitle, and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
