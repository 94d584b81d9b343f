/*
 * Binds the bed-time row, its time label and the title, yes and no labels of the
 * view_stub_stayup_status layout to fields, under a ConstraintLayout root. bind is the single
 * place views are resolved: both inflate overloads call it. It creates the instance only after
 * finding all five children, otherwise throwing with the first missing id's name.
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

public final class ViewStubStayupStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llStayupStatusBedTime;

  @NonNull
  public final TextView tvStayupStatusBedTime;

  @NonNull
  public final TextView tvStayupStatusNo;

  @NonNull
  public final TextView tvStayupStatusTitle;

  @NonNull
  public final TextView tvStayupStatusYes;

  private ViewStubStayupStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llStayupStatusBedTime, @NonNull TextView tvStayupStatusBedTime,
      @NonNull TextView tvStayupStatusNo, @NonNull TextView tvStayupStatusTitle,
      @NonNull TextView tvStayupStatusYes) {
    this.rootView = rootView;
    this.llStayupStatusBedTime = llStayupStatusBedTime;
    this.tvStayupStatusBedTime = tvStayupStatusBedTime;
    this.tvStayupStatusNo = tvStayupStatusNo;
    this.tvStayupStatusTitle = tvStayupStatusTitle;
    this.tvStayupStatusYes = tvStayupStatusYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubStayupStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubStayupStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root that bind expects; attaching, if asked,
    // follows separately.
    View root = inflater.inflate(R.layout.view_stub_stayup_status, parent, false);
    // A non-null parent is needed here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubStayupStatusBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Stops at the first null: with llStayupStatusBedTime present and tvStayupStatusBedTime
      // absent, id keeps R.id.tvStayupStatusBedTime and the remaining three are not looked up.
      id = R.id.llStayupStatusBedTime;
      LinearLayout llStayupStatusBedTime = ViewBindings.findChildViewById(rootView, id);
      if (llStayupStatusBedTime == null) {
        break missingId;
      }

      id = R.id.tvStayupStatusBedTime;
      TextView tvStayupStatusBedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStayupStatusBedTime == null) {
        break missingId;
      }

      id = R.id.tvStayupStatusNo;
      TextView tvStayupStatusNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStayupStatusNo == null) {
        break missingId;
      }

      id = R.id.tvStayupStatusTitle;
      TextView tvStayupStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStayupStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvStayupStatusYes;
      TextView tvStayupStatusYes = ViewBindings.findChildViewById(rootView, id);
      if (tvStayupStatusYes == null) {
        break missingId;
      }

      // All five found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ViewStubStayupStatusBinding((ConstraintLayout) rootView, llStayupStatusBedTime,
          tvStayupStatusBedTime, tvStayupStatusNo, tvStayupStatusTitle, tvStayupStatusYes);
    }
    // Names the view whose lookup failed, using the id left by the last step tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
