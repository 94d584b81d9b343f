/*
 * Gives typed access to the date row, its date label and the title, yes and no labels of the
 * view_stub_sedentary_status layout, rooted in a ConstraintLayout. Inflating always goes through
 * bind, which resolves the five children by id and returns an instance only when all are found.
 * The first missing one aborts binding with its resource name in the message.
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

public final class ViewStubSedentaryStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSedentaryStatusDate;

  @NonNull
  public final TextView tvSedentaryStatusDate;

  @NonNull
  public final TextView tvSedentaryStatusNo;

  @NonNull
  public final TextView tvSedentaryStatusTitle;

  @NonNull
  public final TextView tvSedentaryStatusYes;

  private ViewStubSedentaryStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSedentaryStatusDate, @NonNull TextView tvSedentaryStatusDate,
      @NonNull TextView tvSedentaryStatusNo, @NonNull TextView tvSedentaryStatusTitle,
      @NonNull TextView tvSedentaryStatusYes) {
    this.rootView = rootView;
    this.llSedentaryStatusDate = llSedentaryStatusDate;
    this.tvSedentaryStatusDate = tvSedentaryStatusDate;
    this.tvSedentaryStatusNo = tvSedentaryStatusNo;
    this.tvSedentaryStatusTitle = tvSedentaryStatusTitle;
    this.tvSedentaryStatusYes = tvSedentaryStatusYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubSedentaryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view detached and without parent layout params; callers attach getRoot
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubSedentaryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is held back here so the returned view is the layout root rather than
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.view_stub_sedentary_status, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubSedentaryStatusBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: the earliest missing id in this sequence is the one
      // named, e.g. tvSedentaryStatusNo if it and tvSedentaryStatusYes are both absent.
      id = R.id.llSedentaryStatusDate;
      LinearLayout llSedentaryStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (llSedentaryStatusDate == null) {
        break missingId;
      }

      id = R.id.tvSedentaryStatusDate;
      TextView tvSedentaryStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSedentaryStatusDate == null) {
        break missingId;
      }

      id = R.id.tvSedentaryStatusNo;
      TextView tvSedentaryStatusNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSedentaryStatusNo == null) {
        break missingId;
      }

      id = R.id.tvSedentaryStatusTitle;
      TextView tvSedentaryStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSedentaryStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvSedentaryStatusYes;
      TextView tvSedentaryStatusYes = ViewBindings.findChildViewById(rootView, id);
      if (tvSedentaryStatusYes == null) {
        break missingId;
      }

      // Only reached after the five null checks pass; the cast fails with ClassCastException on a
      // root of another type.
      return new ViewStubSedentaryStatusBinding((ConstraintLayout) rootView, llSedentaryStatusDate,
          tvSedentaryStatusDate, tvSedentaryStatusNo, tvSedentaryStatusTitle, tvSedentaryStatusYes);
    }
    // id here is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
