/*
 * Binds R.layout.view_home_special_service: a FrameLayout root with a RecyclerView, a TabLayout
 * and two text views. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * the four children by ID and builds the holder only when none is absent; otherwise it throws with
 * the name of the first missing ID.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.telravex.module.user.R;

public final class ViewHomeSpecialServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout through a covariant override of the ViewBinding method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvHomePersonalInfoName;

  @NonNull
  public final AppCompatTextView tvHomeSpecialServiceMyInterests;

  private ViewHomeSpecialServiceBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvData,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvHomePersonalInfoName,
      @NonNull AppCompatTextView tvHomeSpecialServiceMyInterests) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tabLayout = tabLayout;
    this.tvHomePersonalInfoName = tvHomePersonalInfoName;
    this.tvHomeSpecialServiceMyInterests = tvHomeSpecialServiceMyInterests;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeSpecialServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached; the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeSpecialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_special_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeSpecialServiceBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID for the error message.
    int id;
    missingId: {
      // findChildViewById searches beneath the root, not the root itself, so each of these IDs
      // must sit on a descendant of the FrameLayout.
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The ID tvHomePersonalInfoName is also looked up in the personal-info layout; each lookup
      // stays inside its own root, so the two do not collide.
      id = R.id.tvHomePersonalInfoName;
      AppCompatTextView tvHomePersonalInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePersonalInfoName == null) {
        break missingId;
      }

      id = R.id.tvHomeSpecialServiceMyInterests;
      AppCompatTextView tvHomeSpecialServiceMyInterests = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSpecialServiceMyInterests == null) {
        break missingId;
      }

      return new ViewHomeSpecialServiceBinding((FrameLayout) rootView, rvData, tabLayout,
          tvHomePersonalInfoName, tvHomeSpecialServiceMyInterests);
    }
    // The message names the first missing ID, for example <package>:id/tabLayout when the tab
    // layout is absent and the RecyclerView was found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
