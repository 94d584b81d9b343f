/*
 * Wraps the dialog_bottom_choose_item layout, whose ConstraintLayout root holds a close image, a
 * LinearLayout around one WheelView, a confirm text and a title. inflate produces the tree and
 * bind resolves the five child IDs in order, storing each view in a final field. A caller that
 * already has the inflated view can call bind directly and gets the same checks. A missing child
 * ends binding with a NullPointerException naming its ID.
 */
package com.telravex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.telravex.common.R;

/**
 * All public fields are assigned once by the constructor and are non-null, since bind builds the
 * object only after all five lookups pass.
 */
public final class DialogBottomChooseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llWheelContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelView;

  /**
   * Private, so instances come only from bind after all its checks.
   */
  private DialogBottomChooseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llWheelContent, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llWheelContent = llWheelContent;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout to match the cast done in bind.
    return rootView;
  }

  @NonNull
  public static DialogBottomChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that the returned view is the layout root; the parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_choose_item, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomChooseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a failed one can be reported after the block.
    int id;
    // Order is iv_close, ll_wheel_content, tv_confirm, tv_title, wheel_view; if both tv_title and
    // wheel_view are absent, the error names tv_title.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_wheel_content;
      LinearLayout llWheelContent = ViewBindings.findChildViewById(rootView, id);
      if (llWheelContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogBottomChooseItemBinding((ConstraintLayout) rootView, ivClose, llWheelContent,
          tvConfirm, tvTitle, wheelView);
    }
    // id still holds the value set just before the failing lookup, which is why each step assigns
    // it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
