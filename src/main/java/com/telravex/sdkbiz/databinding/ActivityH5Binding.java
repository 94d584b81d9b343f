/*
 * Binds the activity_h5 layout to a typed holder whose only child reference is the RefinedWebView
 * with id mWebView. Both inflate overloads end in bind, which looks the web view up under the root
 * and throws if it is absent, so a holder never exists with a null mWebView.
 */
package com.telravex.sdkbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.jsbridge.RefinedWebView;
import com.telravex.sdkbiz.R;

public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefinedWebView mWebView;

  private ActivityH5Binding(@NonNull LinearLayout rootView, @NonNull RefinedWebView mWebView) {
    this.rootView = rootView;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still gives the root its layout params
    // from that parent. Attaching is then done by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mWebView;
      RefinedWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root fails this cast.
      return new ActivityH5Binding((LinearLayout) rootView, mWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
