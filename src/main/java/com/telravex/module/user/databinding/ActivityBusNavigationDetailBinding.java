/*
 * Binds the activity_bus_navigation_detail layout to fields so callers can work with its views
 * directly. inflate creates the view tree and always finishes by calling bind, and bind can also
 * be used alone on a tree that was inflated elsewhere. bind checks fourteen child IDs one after
 * another; if any is absent it throws, otherwise it builds the binding through the private
 * constructor. The root, a ConstraintLayout, is reachable through getRoot.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.widget.StatusBarView;
import com.telravex.module.user.R;

/**
 * Immutable holder: each reference is final and is assigned exactly once, in the constructor that
 * bind calls.
 */
public final class ActivityBusNavigationDetailBinding implements ViewBinding {
  /**
   * Private root reference, returned unchanged by getRoot and never looked up by ID, since bind
   * receives it as its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivWalk;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvConnectLine;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartPoint;

  @NonNull
  public final TextView tvTakeTime;

  @NonNull
  public final TextView tvWalkDistance;

  @NonNull
  public final View viewDivideLine;

  @NonNull
  public final View viewDivideLine2;

  /**
   * Only reachable from bind, which guarantees that all fifteen arguments are non-null and that
   * rootView has already been cast to ConstraintLayout.
   */
  private ActivityBusNavigationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopLayout, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivWalk, @NonNull RecyclerView rvContainer,
      @NonNull StatusBarView statusBarView, @NonNull TextView tvConnectLine,
      @NonNull TextView tvEndAddress, @NonNull TextView tvEndPoint,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStartPoint,
      @NonNull TextView tvTakeTime, @NonNull TextView tvWalkDistance, @NonNull View viewDivideLine,
      @NonNull View viewDivideLine2) {
    this.rootView = rootView;
    this.clTopLayout = clTopLayout;
    this.ivBack = ivBack;
    this.ivWalk = ivWalk;
    this.rvContainer = rvContainer;
    this.statusBarView = statusBarView;
    this.tvConnectLine = tvConnectLine;
    this.tvEndAddress = tvEndAddress;
    this.tvEndPoint = tvEndPoint;
    this.tvStartAddress = tvStartAddress;
    this.tvStartPoint = tvStartPoint;
    this.tvTakeTime = tvTakeTime;
    this.tvWalkDistance = tvWalkDistance;
    this.viewDivideLine = viewDivideLine;
    this.viewDivideLine2 = viewDivideLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusNavigationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no layout parameters come from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusNavigationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the right layout parameters; attaching is left to
    // the explicit addView below, so that bind always receives the inflated root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bus_navigation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusNavigationDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, which is what lets the code after the
    // block report which view was missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so the only ways
    // out are a complete binding or the exception below.
    missingId: {
      id = R.id.clTopLayout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // ivWalk is declared as a plain ImageView, unlike ivBack, so the view with this ID must be
      // an ImageView or a subclass of it.
      id = R.id.ivWalk;
      ImageView ivWalk = ViewBindings.findChildViewById(rootView, id);
      if (ivWalk == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvConnectLine;
      TextView tvConnectLine = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectLine == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvEndPoint;
      TextView tvEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPoint == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvStartPoint;
      TextView tvStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPoint == null) {
        break missingId;
      }

      // tvTakeTime and tvWalkDistance are required like every other view here, so a layout without
      // either one cannot be bound.
      id = R.id.tvTakeTime;
      TextView tvTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTime == null) {
        break missingId;
      }

      id = R.id.tvWalkDistance;
      TextView tvWalkDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkDistance == null) {
        break missingId;
      }

      id = R.id.viewDivideLine;
      View viewDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine == null) {
        break missingId;
      }

      // viewDivideLine2 is checked last. If it is the only missing view, all thirteen earlier
      // lookups have already succeeded before the error is raised.
      id = R.id.viewDivideLine2;
      View viewDivideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine2 == null) {
        break missingId;
      }

      // The cast makes the layout's root element a ConstraintLayout; any other root type fails
      // here with ClassCastException, even when every child was found.
      return new ActivityBusNavigationDetailBinding((ConstraintLayout) rootView, clTopLayout, ivBack,
          ivWalk, rvContainer, statusBarView, tvConnectLine, tvEndAddress, tvEndPoint,
          tvStartAddress, tvStartPoint, tvTakeTime, tvWalkDistance, viewDivideLine,
          viewDivideLine2);
    }
    // Example: if only tvTakeTime is missing, the loop breaks with id equal to R.id.tvTakeTime.
    // The message then ends with that ID's package-qualified resource name, ending in
    // id/tvTakeTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
