/*
 * Binds the activity_service_guide layout, giving typed access to a FrameLayout, two RecyclerViews
 * and five TextViews under a RelativeLayout root. inflate creates the tree from the layout and
 * passes its root to bind. bind resolves each id in field order and either builds the binding
 * through the private constructor or throws a NullPointerException naming the first missing view.
 * The binding only stores references and configures none of the views.
 */
package com.telravex.sdkbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.sdkbiz.R;

public final class ActivityServiceGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A container that the binding leaves empty; anything shown in it is added by the caller.
   */
  @NonNull
  public final FrameLayout fvContent;

  /**
   * Neither RecyclerView gets an adapter or a layout manager from the binding.
   */
  @NonNull
  public final RecyclerView rvIntro;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityServiceGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fvContent, @NonNull RecyclerView rvIntro,
      @NonNull RecyclerView rvService, @NonNull TextView tvContent, @NonNull TextView tvHome,
      @NonNull TextView tvIntroTitle, @NonNull TextView tvServiceTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fvContent = fvContent;
    this.rvIntro = rvIntro;
    this.rvService = rvService;
    this.tvContent = tvContent;
    this.tvHome = tvHome;
    this.tvIntroTitle = tvIntroTitle;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; attachment is decided by attachToParent
    // below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_service_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceGuideBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // Ids mix spellings: fv_content, tv_home and the others are snake_case while tvContent and
      // tvTitle are camelCase. Fields are all camelCase and are checked in their alphabetical
      // order.
      id = R.id.fv_content;
      FrameLayout fvContent = ViewBindings.findChildViewById(rootView, id);
      if (fvContent == null) {
        break missingId;
      }

      id = R.id.rv_intro;
      // A view under rv_intro that is not a RecyclerView fails the implicit cast with
      // ClassCastException rather than the missing-view error.
      RecyclerView rvIntro = ViewBindings.findChildViewById(rootView, id);
      if (rvIntro == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eight lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ActivityServiceGuideBinding((RelativeLayout) rootView, fvContent, rvIntro,
          rvService, tvContent, tvHome, tvIntroTitle, tvServiceTitle, tvTitle);
    }
    // Reached only through break; a missing rv_service, for instance, gives a message ending in
    // id/rv_service, and the ids after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
