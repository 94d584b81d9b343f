/*
 * Binds the main_activity_main layout, a RelativeLayout root, to typed fields for a content frame,
 * a bottom bar and a menu RecyclerView. The inflate overloads inflate the layout and call bind.
 * bind resolves fl_context, ll_bottom and rvMenu in that order, throwing on the first absent one,
 * so a returned binding always holds all three.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class MainActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContext;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RecyclerView rvMenu;

  private MainActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContext,
      @NonNull RelativeLayout llBottom, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.flContext = flContext;
    this.llBottom = llBottom;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. A non-null parent only
    // contributes layout params until addView below.
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A missing child breaks out with id set to it; e.g. if ll_bottom is absent, flContext was
    // found and id is R.id.ll_bottom.
    missingId: {
      id = R.id.fl_context;
      FrameLayout flContext = ViewBindings.findChildViewById(rootView, id);
      if (flContext == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // Typed as RelativeLayout even though its id begins with ll. A view of another class under
      // this id fails at this assignment.
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // Reached only with all three views found. The root must be a RelativeLayout for the cast to
      // succeed.
      return new MainActivityMainBinding((RelativeLayout) rootView, flContext, llBottom, rvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
