/*
 * Gives typed access to the birth-history screen: the save button, the rlChoose row, the tvYes and
 * tvNo options and tvValue. inflate builds activity_birth_history and passes its root to bind.
 * bind resolves each view by id in field order and throws on the first one missing, so a returned
 * binding never holds a null field.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

/**
 * Binding for activity_birth_history.
 */
public final class ActivityBirthHistoryBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvYes;

  private ActivityBirthHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave, @NonNull RelativeLayout rlChoose, @NonNull TextView tvNo, @NonNull TextView tvValue, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.rlChoose = rlChoose;
    this.tvNo = tvNo;
    this.tvValue = tvValue;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation, so the value returned is always the inflated
    // root; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_birth_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.rlChoose;
      RelativeLayout rlChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast requires the root of activity_birth_history to be a ConstraintLayout.
      return new ActivityBirthHistoryBinding((ConstraintLayout) rootView, btSave, rlChoose, tvNo, tvValue, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
