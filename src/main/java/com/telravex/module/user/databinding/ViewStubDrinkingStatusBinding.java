/*
 * Holds ready references to the three LinearLayout rows and six TextViews of the
 * view_stub_drinking_status layout, all under a ConstraintLayout root. Both inflate overloads end
 * in bind, which fetches the nine children by id in a fixed order and constructs the instance only
 * if every one exists. The first absent id stops the search and is reported by name in a
 * NullPointerException. Instances are only made through bind, as the constructor is private.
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

public final class ViewStubDrinkingStatusBinding implements ViewBinding {
  /**
   * The root bind was given, cast to ConstraintLayout; getRoot hands it to callers who place it on
   * screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDrinkStatusAge;

  @NonNull
  public final LinearLayout llDrinkStatusVolume;

  @NonNull
  public final LinearLayout llDrinkingStatusKind;

  @NonNull
  public final TextView tvDrinkStatusAge;

  @NonNull
  public final TextView tvDrinkStatusNo;

  @NonNull
  public final TextView tvDrinkStatusTitle;

  @NonNull
  public final TextView tvDrinkStatusVolume;

  @NonNull
  public final TextView tvDrinkStatusYes;

  @NonNull
  public final TextView tvDrinkingStatusKind;

  private ViewStubDrinkingStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDrinkStatusAge, @NonNull LinearLayout llDrinkStatusVolume,
      @NonNull LinearLayout llDrinkingStatusKind, @NonNull TextView tvDrinkStatusAge,
      @NonNull TextView tvDrinkStatusNo, @NonNull TextView tvDrinkStatusTitle,
      @NonNull TextView tvDrinkStatusVolume, @NonNull TextView tvDrinkStatusYes,
      @NonNull TextView tvDrinkingStatusKind) {
    this.rootView = rootView;
    this.llDrinkStatusAge = llDrinkStatusAge;
    this.llDrinkStatusVolume = llDrinkStatusVolume;
    this.llDrinkingStatusKind = llDrinkingStatusKind;
    this.tvDrinkStatusAge = tvDrinkStatusAge;
    this.tvDrinkStatusNo = tvDrinkStatusNo;
    this.tvDrinkStatusTitle = tvDrinkStatusTitle;
    this.tvDrinkStatusVolume = tvDrinkStatusVolume;
    this.tvDrinkStatusYes = tvDrinkStatusYes;
    this.tvDrinkingStatusKind = tvDrinkingStatusKind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubDrinkingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubDrinkingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the call returns the layout root itself, which bind needs; parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.view_stub_drinking_status, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubDrinkingStatusBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checks go from the row containers to the text views. A layout lacking both
      // llDrinkStatusAge and tvDrinkStatusYes is reported only for llDrinkStatusAge, since the
      // first break ends the block with id left at that value.
      id = R.id.llDrinkStatusAge;
      LinearLayout llDrinkStatusAge = ViewBindings.findChildViewById(rootView, id);
      if (llDrinkStatusAge == null) {
        break missingId;
      }

      id = R.id.llDrinkStatusVolume;
      LinearLayout llDrinkStatusVolume = ViewBindings.findChildViewById(rootView, id);
      if (llDrinkStatusVolume == null) {
        break missingId;
      }

      id = R.id.llDrinkingStatusKind;
      LinearLayout llDrinkingStatusKind = ViewBindings.findChildViewById(rootView, id);
      if (llDrinkingStatusKind == null) {
        break missingId;
      }

      id = R.id.tvDrinkStatusAge;
      TextView tvDrinkStatusAge = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkStatusAge == null) {
        break missingId;
      }

      id = R.id.tvDrinkStatusNo;
      TextView tvDrinkStatusNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkStatusNo == null) {
        break missingId;
      }

      id = R.id.tvDrinkStatusTitle;
      TextView tvDrinkStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvDrinkStatusVolume;
      TextView tvDrinkStatusVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkStatusVolume == null) {
        break missingId;
      }

      id = R.id.tvDrinkStatusYes;
      TextView tvDrinkStatusYes = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkStatusYes == null) {
        break missingId;
      }

      id = R.id.tvDrinkingStatusKind;
      TextView tvDrinkingStatusKind = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkingStatusKind == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException instead.
      return new ViewStubDrinkingStatusBinding((ConstraintLayout) rootView, llDrinkStatusAge,
          llDrinkStatusVolume, llDrinkingStatusKind, tvDrinkStatusAge, tvDrinkStatusNo,
          tvDrinkStatusTitle, tvDrinkStatusVolume, tvDrinkStatusYes, tvDrinkingStatusKind);
    }
    // The id still holds the last value tried, the one whose lookup returned null, turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
