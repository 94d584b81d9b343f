/*
 * Gives typed access to three image views in the platform-qualification layout. The inflate
 * overloads create the view tree and defer to bind. bind resolves the three images in numeric
 * order and wraps them with the root in an immutable holder. A missing image makes bind throw
 * rather than return a binding with a null field.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ActivityPlatformQualificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlatformQualification1;

  @NonNull
  public final AppCompatImageView ivPlatformQualification2;

  @NonNull
  public final AppCompatImageView ivPlatformQualification3;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only once all three
   * images were found.
   */
  private ActivityPlatformQualificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPlatformQualification1,
      @NonNull AppCompatImageView ivPlatformQualification2,
      @NonNull AppCompatImageView ivPlatformQualification3) {
    this.rootView = rootView;
    this.ivPlatformQualification1 = ivPlatformQualification1;
    this.ivPlatformQualification2 = ivPlatformQualification2;
    this.ivPlatformQualification3 = ivPlatformQualification3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root comes back detached even when a parent is given; the
   * parent only shapes its layout parameters.
   */
  @NonNull
  public static ActivityPlatformQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_platform_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformQualificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks here and leaves id pointing at the missing image. For example, if
    // images 1 and 2 exist but ivPlatformQualification3 does not, the error names
    // ivPlatformQualification3.
    missingId: {
      id = R.id.ivPlatformQualification1;
      AppCompatImageView ivPlatformQualification1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformQualification1 == null) {
        break missingId;
      }

      id = R.id.ivPlatformQualification2;
      AppCompatImageView ivPlatformQualification2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformQualification2 == null) {
        break missingId;
      }

      id = R.id.ivPlatformQualification3;
      AppCompatImageView ivPlatformQualification3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformQualification3 == null) {
        break missingId;
      }

      // The cast fixes the root type as ConstraintLayout, matching getRoot's return type.
      return new ActivityPlatformQualificationBinding((ConstraintLayout) rootView,
          ivPlatformQualification1, ivPlatformQualification2, ivPlatformQualification3);
    }
    // This line runs only after a break; the successful path has already returned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
