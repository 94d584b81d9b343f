/*
 * Holds typed references to the browser screen's views so callers skip findViewById. inflate
 * creates activity_browser and passes its root to bind. bind looks up the six children in field
 * order and returns a binding only when every one exists; otherwise it throws with the resource
 * name of the first missing id.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

/**
 * Binding for activity_browser: back image and text, title, right icon, close text and the web
 * fragment container.
 */
public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container reference is held here; this class adds nothing to it.
   */
  @NonNull
  public final FrameLayout flWebViewContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCloseRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWebViewContent, @NonNull ImageView imgBack,
      @NonNull ImageView ivRightIcon, @NonNull TextView tvBack, @NonNull TextView tvCloseRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flWebViewContent = flWebViewContent;
    this.imgBack = imgBack;
    this.ivRightIcon = ivRightIcon;
    this.tvBack = tvBack;
    this.tvCloseRight = tvCloseRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied and the caller must
    // attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps the return value on the layout
    // root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always carries the id currently being looked up, so any break leaves the failing id for
    // the error message.
    missingId: {
      id = R.id.flWebViewContent;
      FrameLayout flWebViewContent = ViewBindings.findChildViewById(rootView, id);
      if (flWebViewContent == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCloseRight;
      TextView tvCloseRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the root of activity_browser
      // to be a LinearLayout.
      return new ActivityBrowserBinding((LinearLayout) rootView, flWebViewContent, imgBack,
          ivRightIcon, tvBack, tvCloseRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing with the resource name makes a renamed or removed view fail at bind time rather
    // than as a later null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
