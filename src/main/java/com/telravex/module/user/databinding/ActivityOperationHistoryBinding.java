/*
 * Binds the activity_operation_history layout to typed fields: a button, a nested
 * ConstraintLayout, two LinearLayouts, a RecyclerView and three text views under a
 * ConstraintLayout root. The inflate overloads build the tree and hand it to bind. bind looks up
 * the eight children in declaration order. Only when all are present does it construct the
 * immutable binding; otherwise it throws, naming the first missing id.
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

public final class ActivityOperationHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  /**
   * A ConstraintLayout nested inside the root, separate from the root view that getRoot returns.
   */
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

  private ActivityOperationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSave, @NonNull ConstraintLayout clOperationList,
      @NonNull LinearLayout llAddOperationHistory, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvContainer, @NonNull TextView tvNo, @NonNull TextView tvTitle,
      @NonNull TextView tvYes) {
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
  public static ActivityOperationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the root is attached afterward, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_operation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Labelled block: every lookup first records its id in id, then breaks on null. After the
    // block, id therefore names the view that failed. If llBottom and tvNo are both missing,
    // llBottom is reported, because it is looked up first.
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

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views. The cast requires the root to
      // be a ConstraintLayout.
      return new ActivityOperationHistoryBinding((ConstraintLayout) rootView, btSave,
          clOperationList, llAddOperationHistory, llBottom, rvContainer, tvNo, tvTitle, tvYes);
    }
    // getResourceName converts the int id to its package:type/name string for the message. An id
    // absent from the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
