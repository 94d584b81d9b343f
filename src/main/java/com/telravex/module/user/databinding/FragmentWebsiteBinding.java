/*
 * Gives typed access to the views of the website fragment layout under a LinearLayout root: a
 * FloatingActionMenu with forward and go-back buttons, a RefinedWebView, a WebViewMask and a
 * WebViewProgressBar. inflate builds the tree and passes its root to bind, which resolves each
 * view by ID and returns the binding only when all six exist; otherwise it throws, naming the
 * first absent ID.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.telravex.common.jsbridge.RefinedWebView;
import com.telravex.common.jsbridge.webview.WebViewMask;
import com.telravex.common.jsbridge.webview.WebViewProgressBar;
import com.telravex.module.user.R;

public final class FragmentWebsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionMenu fab;

  @NonNull
  public final FloatingActionButton fabForward;

  @NonNull
  public final FloatingActionButton fabGoBack;

  @NonNull
  public final RefinedWebView refinedWebView;

  @NonNull
  public final WebViewMask webViewMask;

  @NonNull
  public final WebViewProgressBar webViewProgressBar;

  private FragmentWebsiteBinding(@NonNull LinearLayout rootView, @NonNull FloatingActionMenu fab,
      @NonNull FloatingActionButton fabForward, @NonNull FloatingActionButton fabGoBack,
      @NonNull RefinedWebView refinedWebView, @NonNull WebViewMask webViewMask,
      @NonNull WebViewProgressBar webViewProgressBar) {
    this.rootView = rootView;
    this.fab = fab;
    this.fabForward = fabForward;
    this.fabGoBack = fabGoBack;
    this.refinedWebView = refinedWebView;
    this.webViewMask = webViewMask;
    this.webViewProgressBar = webViewProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root have no container to build params from and
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_website, parent, false);
    if (attachToParent) {
      // Attaching needs a real parent; with a null parent and attachToParent true this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebsiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionMenu fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The buttons are searched from rootView, not from fab, so they are found wherever they sit
      // in the tree, including inside the menu.
      id = R.id.fabForward;
      FloatingActionButton fabForward = ViewBindings.findChildViewById(rootView, id);
      if (fabForward == null) {
        break missingId;
      }

      id = R.id.fabGoBack;
      FloatingActionButton fabGoBack = ViewBindings.findChildViewById(rootView, id);
      if (fabGoBack == null) {
        break missingId;
      }

      // The web view, mask and progress bar are all required; a layout without any one of them
      // makes bind throw instead of returning.
      id = R.id.refinedWebView;
      RefinedWebView refinedWebView = ViewBindings.findChildViewById(rootView, id);
      if (refinedWebView == null) {
        break missingId;
      }

      id = R.id.webViewMask;
      WebViewMask webViewMask = ViewBindings.findChildViewById(rootView, id);
      if (webViewMask == null) {
        break missingId;
      }

      id = R.id.webViewProgressBar;
      WebViewProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      return new FragmentWebsiteBinding((LinearLayout) rootView, fab, fabForward, fabGoBack,
          refinedWebView, webViewMask, webViewProgressBar);
    }
    // The resource name is looked up only on failure, from the last id assigned, for example the
    // webViewMask ID when the first four views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
