/*
 * Wraps the activity_video_calling layout, whose root is a FrameLayout, and holds typed references
 * to eight descendant views plus the root. Both inflate overloads lead to bind. bind looks up each
 * required view in a fixed order. It then either builds the binding through the private
 * constructor or throws with the name of the first id it could not find. All fields are final and
 * set once, so a binding stays tied to the view tree it was bound from.
 */
package com.telravex.sdkbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.telravex.sdkbiz.R;

public final class ActivityVideoCallingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that mVideoViewRootLayout exposes.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView mBtnVideoHangup;

  @NonNull
  public final AppCompatImageView mBtnVideoMinimized;

  @NonNull
  public final AppCompatImageView mBtnVideoSwitchCamera;

  @NonNull
  public final LinearLayout mLayoutSwitchCamera;

  /**
   * The local and remote panes share the TXCloudVideoView type, so only the id in the layout
   * decides which pane each field refers to.
   */
  @NonNull
  public final TXCloudVideoView mLocalCloudVideoView;

  @NonNull
  public final TXCloudVideoView mRemoteCloudVideoView;

  @NonNull
  public final AppCompatTextView mVideoCalledTime;

  /**
   * Holds the root FrameLayout itself under the root's own id, not a child found by lookup.
   */
  @NonNull
  public final FrameLayout mVideoViewRootLayout;

  @NonNull
  public final RelativeLayout rlLocalCloudVideoView;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views.
   */
  private ActivityVideoCallingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView mBtnVideoHangup, @NonNull AppCompatImageView mBtnVideoMinimized,
      @NonNull AppCompatImageView mBtnVideoSwitchCamera, @NonNull LinearLayout mLayoutSwitchCamera,
      @NonNull TXCloudVideoView mLocalCloudVideoView,
      @NonNull TXCloudVideoView mRemoteCloudVideoView, @NonNull AppCompatTextView mVideoCalledTime,
      @NonNull FrameLayout mVideoViewRootLayout, @NonNull RelativeLayout rlLocalCloudVideoView) {
    this.rootView = rootView;
    this.mBtnVideoHangup = mBtnVideoHangup;
    this.mBtnVideoMinimized = mBtnVideoMinimized;
    this.mBtnVideoSwitchCamera = mBtnVideoSwitchCamera;
    this.mLayoutSwitchCamera = mLayoutSwitchCamera;
    this.mLocalCloudVideoView = mLocalCloudVideoView;
    this.mRemoteCloudVideoView = mRemoteCloudVideoView;
    this.mVideoCalledTime = mVideoCalledTime;
    this.mVideoViewRootLayout = mVideoViewRootLayout;
    this.rlLocalCloudVideoView = rlLocalCloudVideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given. The parent still supplies the root's layout
    // params, but the inflater returns the layout root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_video_calling, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the root has already been added to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Any break skips the return and falls through to the throw, with id still holding the failed
    // lookup. For example, if the hang-up and minimise lookups succeed but mBtnVideoSwitchCamera
    // is absent, id equals R.id.mBtnVideoSwitchCamera when the block exits, and later lookups are
    // never tried.
    missingId: {
      id = R.id.mBtnVideoHangup;
      AppCompatImageView mBtnVideoHangup = ViewBindings.findChildViewById(rootView, id);
      if (mBtnVideoHangup == null) {
        break missingId;
      }

      id = R.id.mBtnVideoMinimized;
      AppCompatImageView mBtnVideoMinimized = ViewBindings.findChildViewById(rootView, id);
      if (mBtnVideoMinimized == null) {
        break missingId;
      }

      id = R.id.mBtnVideoSwitchCamera;
      AppCompatImageView mBtnVideoSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (mBtnVideoSwitchCamera == null) {
        break missingId;
      }

      id = R.id.mLayoutSwitchCamera;
      LinearLayout mLayoutSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutSwitchCamera == null) {
        break missingId;
      }

      id = R.id.mLocalCloudVideoView;
      TXCloudVideoView mLocalCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mLocalCloudVideoView == null) {
        break missingId;
      }

      id = R.id.mRemoteCloudVideoView;
      TXCloudVideoView mRemoteCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mRemoteCloudVideoView == null) {
        break missingId;
      }

      id = R.id.mVideoCalledTime;
      AppCompatTextView mVideoCalledTime = ViewBindings.findChildViewById(rootView, id);
      if (mVideoCalledTime == null) {
        break missingId;
      }

      // The root carries this id, and findChildViewById only searches below the view it is given,
      // so the root is cast instead of looked up. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout mVideoViewRootLayout = (FrameLayout) rootView;

      id = R.id.rlLocalCloudVideoView;
      RelativeLayout rlLocalCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (rlLocalCloudVideoView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so every argument is non-null.
      return new ActivityVideoCallingBinding((FrameLayout) rootView, mBtnVideoHangup,
          mBtnVideoMinimized, mBtnVideoSwitchCamera, mLayoutSwitchCamera, mLocalCloudVideoView,
          mRemoteCloudVideoView, mVideoCalledTime, mVideoViewRootLayout, rlLocalCloudVideoView);
    }
    // Converts the numeric id into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
