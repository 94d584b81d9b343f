/*
 * Holds typed references to the views of the activity_bus_navigation layout so callers can reach
 * them without repeated lookups. An instance comes either from inflate, which builds the layout
 * and hands its root to bind, or from bind called directly on a view tree that already exists.
 * bind looks up each required child by ID and passes what it finds to the private constructor,
 * which only stores the references. Once construction succeeds every field is final and non-null,
 * and getRoot returns the top-level ConstraintLayout.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances never change: all ten child references and the root are fixed when bind succeeds, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ActivityBusNavigationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final AppCompatImageView ivBack;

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
  public final View viewDivideLine;

  /**
   * Private, so an instance can only come from bind, which passes a view for every parameter only
   * after each lookup has returned non-null.
   */
  private ActivityBusNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopLayout, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvContainer, @NonNull StatusBarView statusBarView,
      @NonNull TextView tvConnectLine, @NonNull TextView tvEndAddress, @NonNull TextView tvEndPoint,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStartPoint,
      @NonNull View viewDivideLine) {
    this.rootView = rootView;
    this.clTopLayout = clTopLayout;
    this.ivBack = ivBack;
    this.rvContainer = rvContainer;
    this.statusBarView = statusBarView;
    this.tvConnectLine = tvConnectLine;
    this.tvEndAddress = tvEndAddress;
    this.tvEndPoint = tvEndPoint;
    this.tvStartAddress = tvStartAddress;
    this.tvStartPoint = tvStartPoint;
    this.viewDivideLine = viewDivideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent's layout parameters and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the inflated root rather than the parent.
    // The parent only supplies matching layout parameters, and attaching happens separately below.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_bus_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusNavigationBinding bind(@NonNull View rootView) {
    // id is set before each lookup. If a lookup fails and control breaks out of the labelled
    // block, id still names the view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only that one is
    // reported even when several are absent.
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

      id = R.id.viewDivideLine;
      View viewDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. A root of another
      // type that still holds every child gets a ClassCastException instead of the missing-view
      // error.
      return new ActivityBusNavigationBinding((ConstraintLayout) rootView, clTopLayout, ivBack,
          rvContainer, statusBarView, tvConnectLine, tvEndAddress, tvEndPoint, tvStartAddress,
          tvStartPoint, viewDivideLine);
    }
    // Example: if clTopLayout is found but ivBack is not, id equals R.id.ivBack here.
    // getResourceName turns it into a package-qualified name ending in id/ivBack, and that name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
