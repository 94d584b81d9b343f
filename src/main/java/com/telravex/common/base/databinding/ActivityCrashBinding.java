/*
 * Binds the crash screen layout: inflate builds the view tree and bind looks up the restart button
 * and the error text by id, failing at once with the missing id's resource name when either is
 * absent. The root view must be the LinearLayout that bind casts it to.
 */
package com.telravex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.base.R;

/**
 * Holds the views of R.layout.activity_crash under a LinearLayout root.
 */
public final class ActivityCrashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRestart;

  @NonNull
  public final TextView tvErrorContent;

  private ActivityCrashBinding(@NonNull LinearLayout rootView, @NonNull Button btRestart,
      @NonNull TextView tvErrorContent) {
    this.rootView = rootView;
    this.btRestart = btRestart;
    this.tvErrorContent = tvErrorContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams; attaching happens below so the flag decides
    // it, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id of the failed lookup is still set after the
    // break.
    int id;
    // Lookups run bt_restart, tv_error_content; the first missing one is named in the error.
    missingId: {
      id = R.id.bt_restart;
      Button btRestart = ViewBindings.findChildViewById(rootView, id);
      if (btRestart == null) {
        break missingId;
      }

      id = R.id.tv_error_content;
      TextView tvErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContent == null) {
        break missingId;
      }

      return new ActivityCrashBinding((LinearLayout) rootView, btRestart, tvErrorContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
