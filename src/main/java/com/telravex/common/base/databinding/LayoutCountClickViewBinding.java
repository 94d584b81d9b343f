/*
 * Binds layout_count_click_view, a LinearLayout root with minus and plus ImageViews, minus and
 * plus LinearLayouts, and a count TextView. bind looks up all five children in the order iv_minus,
 * iv_plus, ll_minus, ll_plus, tv_count. It returns a binding only when every child is found. The
 * first null exits the labelled block, and that ID's resource name goes into a
 * NullPointerException. Both inflate overloads inflate without attaching, optionally add the root
 * to parent, and end in bind.
 */
package com.telravex.common.base.databinding;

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

import com.telravex.common.base.R;

public final class LayoutCountClickViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llMinus;

  @NonNull
  public final LinearLayout llPlus;

  @NonNull
  public final TextView tvCount;

  private LayoutCountClickViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull LinearLayout llMinus, @NonNull LinearLayout llPlus,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llMinus = llMinus;
    this.llPlus = llPlus;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountClickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountClickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_count_click_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountClickViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ll_minus;
      // findChildViewById's generic result is cast to LinearLayout at this assignment, so the view
      // with ID ll_minus must be a LinearLayout or a subclass, or a ClassCastException is thrown
      // here.
      LinearLayout llMinus = ViewBindings.findChildViewById(rootView, id);
      if (llMinus == null) {
        break missingId;
      }

      id = R.id.ll_plus;
      LinearLayout llPlus = ViewBindings.findChildViewById(rootView, id);
      if (llPlus == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new LayoutCountClickViewBinding((LinearLayout) rootView, ivMinus, ivPlus, llMinus,
          llPlus, tvCount);
    }
    // For example, if the layout had every view but tv_count, the first four lookups pass, id ends
    // as R.id.tv_count, and the message ends with id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
