/*
 * Binds fragment_shop to typed fields: a LinearLayoutCompat root holding a FragmentContainerView
 * and a StatusBarView. inflate always ends in bind. bind checks flWebViewContent first and
 * statusBarView second, and builds the binding only when both are found. The first absent view is
 * named in the thrown NullPointerException, so a caller never gets a partly filled binding.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.widget.StatusBarView;
import com.telravex.module.user.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView flWebViewContent;

  @NonNull
  public final StatusBarView statusBarView;

  private FragmentShopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView flWebViewContent, @NonNull StatusBarView statusBarView) {
    this.rootView = rootView;
    this.flWebViewContent = flWebViewContent;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If flWebViewContent is absent, the break skips the statusBarView lookup entirely, so id
      // still holds R.id.flWebViewContent for the message.
      id = R.id.flWebViewContent;
      FragmentContainerView flWebViewContent = ViewBindings.findChildViewById(rootView, id);
      if (flWebViewContent == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here.
      return new FragmentShopBinding((LinearLayoutCompat) rootView, flWebViewContent,
          statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without statusBarView fails here with its full resource name in the
    // form package:id/statusBarView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
