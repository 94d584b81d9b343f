/*
 * Binds the blood-pressure detail screen: a delete button, the record list and a
 * SmartRefreshLayout. inflate builds activity_blood_pressure_detail and passes the root to bind,
 * which looks up all three children by id and throws on the first one absent.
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
 * Binding for activity_blood_pressure_detail.
 */
public final class ActivityBloodPressureDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final RecyclerView rvBloodPressureRecord;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityBloodPressureDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btDelete, @NonNull RecyclerView rvBloodPressureRecord, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.rvBloodPressureRecord = rvBloodPressureRecord;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned binding on the
    // layout root; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_blood_pressure_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when the block is left early it holds the failed id
    // for the message below.
    missingId: {
      // The snake_case ids bt_delete, rv_blood_pressure_record and smart_refresh_layout map to the
      // camelCase fields.
      id = R.id.bt_delete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.rv_blood_pressure_record;
      RecyclerView rvBloodPressureRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvBloodPressureRecord == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityBloodPressureDetailBinding((ConstraintLayout) rootView, btDelete, rvBloodPressureRecord, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames one of these views fails here at bind time instead of
    // leaving a null field for screen code to hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
