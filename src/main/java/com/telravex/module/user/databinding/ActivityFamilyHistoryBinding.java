/*
 * Gives typed access to the eight required child views of the activity_family_history layout: a
 * save button, a ConstraintLayout list section, two LinearLayouts, a RecyclerView and three
 * TextViews. inflate builds the layout and always finishes with bind, while bind can also wrap a
 * tree inflated elsewhere. bind looks up each child in a fixed order and stops at the first
 * missing one with an exception that names it. After success, the fields and getRoot give direct
 * access to the whole tree.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

/**
 * Every reference is final and non-null, set once by the private constructor from the views bind
 * found.
 */
public final class ActivityFamilyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ConstraintLayout clOperationList;

  @NonNull
  public final LinearLayout llAddOperationHistory;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Private, so a binding can only come from bind, after all eight lookups returned non-null and
   * the root was cast to ConstraintLayout.
   */
  private ActivityFamilyHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull ConstraintLayout clOperationList, @NonNull LinearLayout llAddOperationHistory,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvContainer, @NonNull TextView tvNo,
      @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clOperationList = clOperationList;
    this.llAddOperationHistory = llAddOperationHistory;
    this.llBottom = llBottom;
    this.rvContainer = rvContainer;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent and no attachment, leaving the returned root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind. When attachToParent
    // is true the root is added below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyHistoryBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when the block is left early, it names the view that
    // failed.
    int id;
    missingId: {
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.clOperationList;
      ConstraintLayout clOperationList = ViewBindings.findChildViewById(rootView, id);
      if (clOperationList == null) {
        break missingId;
      }

      id = R.id.llAddOperationHistory;
      LinearLayout llAddOperationHistory = ViewBindings.findChildViewById(rootView, id);
      if (llAddOperationHistory == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvYes is checked last, so any earlier missing view, such as tvNo or tvTitle, is reported
      // before this one.
      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when all eight children exist. The cast requires the layout's root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new ActivityFamilyHistoryBinding((ConstraintLayout) rootView, btSave, clOperationList,
          llAddOperationHistory, llBottom, rvContainer, tvNo, tvTitle, tvYes);
    }
    // Example: if rvContainer is missing but btSave through llBottom were found, id is
    // R.id.rvContainer. The message ends with its package-qualified name, ending in
    // id/rvContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
