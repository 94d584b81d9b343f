/*
 * Keeps typed references to the volume and year rows, their labels and the title, yes and no
 * labels of the view_stub_smoke_status layout, whose root is a ConstraintLayout. The inflate
 * overloads hand the new view to bind, which looks up the seven children by id one after another
 * and only then calls the private constructor. If any lookup returns null, binding stops there and
 * a NullPointerException names that id.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ViewStubSmokeStatusBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSmokeStatusVolume;

  @NonNull
  public final LinearLayout llSmokeStatusYear;

  @NonNull
  public final TextView tvSmokeStatusNo;

  @NonNull
  public final TextView tvSmokeStatusTitle;

  @NonNull
  public final TextView tvSmokeStatusVolume;

  @NonNull
  public final TextView tvSmokeStatusYear;

  @NonNull
  public final TextView tvSmokeStatusYes;

  private ViewStubSmokeStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSmokeStatusVolume, @NonNull LinearLayout llSmokeStatusYear,
      @NonNull TextView tvSmokeStatusNo, @NonNull TextView tvSmokeStatusTitle,
      @NonNull TextView tvSmokeStatusVolume, @NonNull TextView tvSmokeStatusYear,
      @NonNull TextView tvSmokeStatusYes) {
    this.rootView = rootView;
    this.llSmokeStatusVolume = llSmokeStatusVolume;
    this.llSmokeStatusYear = llSmokeStatusYear;
    this.tvSmokeStatusNo = tvSmokeStatusNo;
    this.tvSmokeStatusTitle = tvSmokeStatusTitle;
    this.tvSmokeStatusVolume = tvSmokeStatusVolume;
    this.tvSmokeStatusYear = tvSmokeStatusYear;
    this.tvSmokeStatusYes = tvSmokeStatusYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubSmokeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubSmokeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root for bind, while a given parent still
    // sets its layout params.
    View root = inflater.inflate(R.layout.view_stub_smoke_status, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubSmokeStatusBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before the lookup so that, on a break, id names the failed view. If
      // llSmokeStatusYear is the first absent child, the message names R.id.llSmokeStatusYear and
      // the five later checks are skipped.
      id = R.id.llSmokeStatusVolume;
      LinearLayout llSmokeStatusVolume = ViewBindings.findChildViewById(rootView, id);
      if (llSmokeStatusVolume == null) {
        break missingId;
      }

      id = R.id.llSmokeStatusYear;
      LinearLayout llSmokeStatusYear = ViewBindings.findChildViewById(rootView, id);
      if (llSmokeStatusYear == null) {
        break missingId;
      }

      id = R.id.tvSmokeStatusNo;
      TextView tvSmokeStatusNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSmokeStatusNo == null) {
        break missingId;
      }

      id = R.id.tvSmokeStatusTitle;
      TextView tvSmokeStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmokeStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvSmokeStatusVolume;
      TextView tvSmokeStatusVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSmokeStatusVolume == null) {
        break missingId;
      }

      id = R.id.tvSmokeStatusYear;
      TextView tvSmokeStatusYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSmokeStatusYear == null) {
        break missingId;
      }

      id = R.id.tvSmokeStatusYes;
      TextView tvSmokeStatusYes = ViewBindings.findChildViewById(rootView, id);
      if (tvSmokeStatusYes == null) {
        break missingId;
      }

      // Runs only if all seven children were found; the cast requires the root to be a
      // ConstraintLayout.
      return new ViewStubSmokeStatusBinding((ConstraintLayout) rootView, llSmokeStatusVolume,
          llSmokeStatusYear, tvSmokeStatusNo, tvSmokeStatusTitle, tvSmokeStatusVolume,
          tvSmokeStatusYear, tvSmokeStatusYes);
    }
    // Resolves the integer id to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
