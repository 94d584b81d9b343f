/*
 * Binds home_view_pager_exclusive, a RelativeLayout root holding btActive, llActive and rvData, to
 * typed fields. inflate hands the inflated root to bind. bind checks the three children in that
 * order and builds the binding only when all are found, otherwise throwing a NullPointerException
 * that names the first absent id.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class HomeViewPagerExclusiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so a view with this id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btActive;

  @NonNull
  public final LinearLayout llActive;

  @NonNull
  public final RecyclerView rvData;

  private HomeViewPagerExclusiveBinding(@NonNull RelativeLayout rootView, @NonNull Button btActive,
      @NonNull LinearLayout llActive, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.btActive = btActive;
    this.llActive = llActive;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewPagerExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewPagerExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not the parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.home_view_pager_exclusive, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewPagerExclusiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btActive is absent the other two lookups are skipped, and the message names btActive
      // even if llActive is missing too.
      id = R.id.btActive;
      Button btActive = ViewBindings.findChildViewById(rootView, id);
      if (btActive == null) {
        break missingId;
      }

      id = R.id.llActive;
      LinearLayout llActive = ViewBindings.findChildViewById(rootView, id);
      if (llActive == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other type throws ClassCastException
      // here.
      return new HomeViewPagerExclusiveBinding((RelativeLayout) rootView, btActive, llActive,
          rvData);
    }
    // Reached only by a break. For example, a layout lacking rvData fails with the full resource
    // name, in the form package:id/rvData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
