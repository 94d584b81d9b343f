/*
 * Wraps the blood-sugar detail screen's delete button, record list and SmartRefreshLayout in final
 * fields. inflate creates activity_blood_sugar_detail and sends the root to bind. bind finds each
 * child by id in order and returns a binding only when all three exist; otherwise it throws with
 * the first missing id.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telravex.module.user.R;

/**
 * Binding for activity_blood_sugar_detail.
 */
public final class ActivityBloodSugarDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed as a ConstraintLayout through getRoot, which is how the class
   * satisfies ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final RecyclerView rvBloodSugarRecord;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityBloodSugarDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btDelete, @NonNull RecyclerView rvBloodSugarRecord, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.rvBloodSugarRecord = rvBloodSugarRecord;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand afterwards, so bind receives the
    // layout root; true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_blood_sugar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodSugarDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set, which the code after the block turns into a
    // resource name.
    missingId: {
      id = R.id.bt_delete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.rv_blood_sugar_record;
      RecyclerView rvBloodSugarRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvBloodSugarRecord == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityBloodSugarDetailBinding((ConstraintLayout) rootView, btDelete, rvBloodSugarRecord, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
