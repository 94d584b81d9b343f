/*
 * Binds the activity_base layout: the root LinearLayout, exposed a second time as llTopMain, and
 * its required actionbar child of the ActionBar type. inflate inflates detached, optionally adds
 * the view to the parent, and calls bind. bind throws with the resource name when actionbar is
 * missing.
 */
package com.telravex.kernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.kernel.R;
import com.telravex.kernel.weight.ActionBar;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBar actionbar;

  @NonNull
  public final LinearLayout llTopMain;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull ActionBar actionbar,
      @NonNull LinearLayout llTopMain) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.llTopMain = llTopMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.actionbar;
      // The lookup is typed as ActionBar, so a view with this id of another class fails with
      // ClassCastException rather than the missing-id error.
      ActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // The root itself serves as llTopMain, so this field and getRoot return the same view.
      LinearLayout llTopMain = (LinearLayout) rootView;

      return new ActivityBaseBinding((LinearLayout) rootView, actionbar, llTopMain);
    }
    // Reached only by a break, with id still set to R.id.actionbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
