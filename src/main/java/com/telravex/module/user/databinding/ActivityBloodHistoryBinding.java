/*
 * Binds the blood-history screen: the save button, the yes and no options, the clOperationList and
 * llAddOperationHistory layouts and the rvContainer list. inflate builds activity_blood_history
 * and hands the root to bind. bind resolves the six children in order and either returns them all
 * in one binding or throws, naming the first missing id. Screen code reads the public final fields
 * and getRoot.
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
 * Binding for activity_blood_history.
 */
public final class ActivityBloodHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  /**
   * clOperationList is a ConstraintLayout found inside the root, separate from the root
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clOperationList;

  @NonNull
  public final LinearLayout llAddOperationHistory;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private ActivityBloodHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave, @NonNull ConstraintLayout clOperationList, @NonNull LinearLayout llAddOperationHistory, @NonNull RecyclerView rvContainer, @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clOperationList = clOperationList;
    this.llAddOperationHistory = llAddOperationHistory;
    this.rvContainer = rvContainer;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and does not attach, so the root's layout_
    // attributes from the XML are ignored until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the binding always wraps the inflated root; true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_blood_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null leaves the block, so later ids are not
    // searched once one is missing.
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

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reaching this point means all six lookups succeeded; the cast needs the layout root to be
      // a ConstraintLayout.
      return new ActivityBloodHistoryBinding((ConstraintLayout) rootView, btSave, clOperationList, llAddOperationHistory, rvContainer, tvNo, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
