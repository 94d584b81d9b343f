/*
 * Binds the bottom_sheet_dialog_agreement layout: a LinearLayout root holding a close image, a
 * RefinedWebView and a title text. inflate creates the views and passes the root to bind. bind
 * resolves the three children in order, stops at the first missing id and throws with that id's
 * name.
 */
package com.telravex.sdkbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.jsbridge.RefinedWebView;
import com.telravex.sdkbiz.R;

public final class BottomSheetDialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RefinedWebView mWebView;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, after all three lookups have returned non-null views.
   */
  private BottomSheetDialogAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RefinedWebView mWebView, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mWebView = mWebView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below, so bind receives the
    // LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_agreement, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mWebView;
      // findChildViewById is generic, so the view declared at this id must be a RefinedWebView or
      // a subclass, otherwise the assignment throws ClassCastException.
      RefinedWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new BottomSheetDialogAgreementBinding((LinearLayout) rootView, ivClose, mWebView,
          title);
    }
    // id still holds the lookup that failed. If only ivClose was found, the message names the
    // resource ending in id/mWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
