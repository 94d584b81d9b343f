/*
 * Binds the activity_equity_active layout, a ConstraintLayout holding a button, an EditText and a
 * title TextView, to final fields. inflate builds the tree and calls bind, and bind looks up the
 * three children in order, throwing on the first one that is absent.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

/**
 * Holds exactly three child references plus the root, all final and non-null after construction.
 */
public final class ActivityEquityActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btActive;

  @NonNull
  public final EditText etActiveCode;

  @NonNull
  public final TextView tvActiveTitle;

  private ActivityEquityActiveBinding(@NonNull ConstraintLayout rootView, @NonNull Button btActive,
      @NonNull EditText etActiveCode, @NonNull TextView tvActiveTitle) {
    this.rootView = rootView;
    this.btActive = btActive;
    this.etActiveCode = etActiveCode;
    this.tvActiveTitle = tvActiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquityActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, is passed to bind.
    // Attaching happens afterwards, and only when a non-null parent is supplied with
    // attachToParent true.
    View root = inflater.inflate(R.layout.activity_equity_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityActiveBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it identifies the missing view.
    int id;
    missingId: {
      id = R.id.btActive;
      Button btActive = ViewBindings.findChildViewById(rootView, id);
      if (btActive == null) {
        break missingId;
      }

      id = R.id.etActiveCode;
      EditText etActiveCode = ViewBindings.findChildViewById(rootView, id);
      if (etActiveCode == null) {
        break missingId;
      }

      id = R.id.tvActiveTitle;
      TextView tvActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTitle == null) {
        break missingId;
      }

      // Runs only when btActive, etActiveCode and tvActiveTitle were all found, and it requires
      // the root to be a ConstraintLayout.
      return new ActivityEquityActiveBinding((ConstraintLayout) rootView, btActive, etActiveCode,
          tvActiveTitle);
    }
    // Example: if etActiveCode is missing, the break leaves id as R.id.etActiveCode, and its
    // resource name ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
