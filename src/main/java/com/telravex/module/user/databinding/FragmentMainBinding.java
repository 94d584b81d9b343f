/*
 * Binds the views of the fragment_main layout to typed fields, so callers reach ivScrollToTop,
 * recyclerView, smartRefreshLayout and statusBarView without repeated lookups. Both inflate
 * overloads inflate the layout and pass its root to bind, and callers holding an already inflated
 * root can call bind directly. bind looks up each required child by id and builds an instance only
 * when all four are present, so a binding never holds a null field. Otherwise it throws and names
 * the first id it could not find.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telravex.common.widget.StatusBarView;
import com.telravex.module.user.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * The cast in bind requires the root of fragment_main to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivScrollToTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null by then.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivScrollToTop,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StatusBarView statusBarView) {
    this.rootView = rootView;
    this.ivScrollToTop = ivScrollToTop;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true the inflater would return
    // the parent instead of the layout root, and bind would search the wrong view. Passing parent
    // still lets the root take its layout params from that parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that
    // failed.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. If both ivScrollToTop and
      // recyclerView are absent, only ivScrollToTop is reported.
      id = R.id.ivScrollToTop;
      ImageView ivScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollToTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentMainBinding((RelativeLayout) rootView, ivScrollToTop, recyclerView,
          smartRefreshLayout, statusBarView);
    }
    // Reached only through a break. getResourceName gives the full name, so a missing recyclerView
    // is reported in the form package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
