/*
 * Binds view_web_load_layout, a FrameLayout root with five required descendants (two containers, a
 * TextView, a SpinView and an ImageView), to typed fields. inflate produces the view tree and
 * passes it to bind. bind checks the five ids in a fixed order and builds the binding only when
 * every one resolves. Unlike the LinearLayout-rooted bindings, getRoot here returns a FrameLayout.
 */
package com.telravex.common.databinding;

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

import com.telravex.common.R;
import com.telravex.common.jsbridge.webview.SpinView;

public final class ViewWebLoadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * messageLayout and progressLayout are found by id like the other children. bind checks only
   * that each id exists below the root, not how the views are nested.
   */
  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final SpinView progressView;

  @NonNull
  public final ImageView statusIv;

  private ViewWebLoadLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout messageLayout, @NonNull TextView messageTv,
      @NonNull FrameLayout progressLayout, @NonNull SpinView progressView,
      @NonNull ImageView statusIv) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.messageTv = messageTv;
    this.progressLayout = progressLayout;
    this.progressView = progressView;
    this.statusIv = statusIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params during inflation; the add happens below, so a null parent
    // is valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_web_load_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebLoadLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the id that was not found.
    int id;
    // If message_layout and message_tv resolve but progress_layout does not, the break leaves id
    // at R.id.progress_layout. The progress_view and status_iv lookups are then skipped, and that
    // name appears in the message.
    missingId: {
      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_view;
      SpinView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ViewWebLoadLayoutBinding((FrameLayout) rootView, messageLayout, messageTv,
          progressLayout, progressView, statusIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a missing view must catch NullPointerException; the
    // message carries the resource name resolved on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
