/*
 * Binds the view_web_load_layout layout, a FrameLayout root under which five views are found by
 * id. These are a message LinearLayout and TextView, a progress FrameLayout and SpinView, and a
 * status ImageView. inflate creates the tree and passes it to bind. bind checks each id in a fixed
 * order and builds the binding only when all five are present. Otherwise it throws, naming the
 * first missing id.
 */
package com.telravex.common.base.databinding;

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

import com.telravex.common.base.R;
import com.telravex.common.jsbridge.webview.SpinView;

public final class ViewWebLoadLayoutBinding implements ViewBinding {
  /**
   * Stored as FrameLayout so getRoot can return that type instead of plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final FrameLayout progressLayout;

  /**
   * Typed as SpinView. If the view with id progress_view is another class, the assignment in bind
   * throws ClassCastException.
   */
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
    // The view is inflated without attaching so parent's layout params apply. attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_web_load_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebLoadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is message_layout, message_tv, progress_layout, progress_view, status_iv. If only
    // status_iv is missing, the first four lookups succeed and the exception names status_iv.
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewWebLoadLayoutBinding((FrameLayout) rootView, messageLayout, messageTv,
          progressLayout, progressView, statusIv);
    }
    // id still holds the failed lookup's id here, so getResourceName gives a name such as
    // "<package>:id/message_tv" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
