/*
 * Holds the three children of the fragment_webview layout so callers reach them without
 * findViewById. Both inflate overloads end in bind, which looks the views up one after another. It
 * builds the holder only when all three exist, and otherwise throws with the name of the first
 * that is absent.
 */
package com.telravex.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.jsbridge.RefinedWebView;
import com.telravex.common.jsbridge.webview.WebViewMask;
import com.telravex.common.jsbridge.webview.WebViewProgressBar;
import com.telravex.webview.R;

/**
 * Binding for fragment_webview; the web view, its mask and its progress bar are all required.
 */
public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebViewProgressBar progressBar;

  @NonNull
  public final RefinedWebView refinedWebView;

  @NonNull
  public final WebViewMask webViewMask;

  private FragmentWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull WebViewProgressBar progressBar, @NonNull RefinedWebView refinedWebView,
      @NonNull WebViewMask webViewMask) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.refinedWebView = refinedWebView;
    this.webViewMask = webViewMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params even though attaching is left to the next step;
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order progressBar, refinedWebView, webViewMask, and id tracks the current
    // one. If the mask and the web view are both missing, the error names refinedWebView.
    missingId: {
      id = R.id.progressBar;
      WebViewProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      // Casting the root to FrameLayout relies on the layout's root type; a different root throws
      // ClassCastException.
      return new FragmentWebviewBinding((FrameLayout) rootView, progressBar, refinedWebView,
          webViewMask);
    }
    // This is reached only through a break, so id always holds a real lookup id and yields a name
    // such as package:id/webViewMask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
