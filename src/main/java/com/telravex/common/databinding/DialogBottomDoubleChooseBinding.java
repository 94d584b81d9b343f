/*
 * Wraps the dialog_bottom_double_choose layout, a ConstraintLayout root with a close image,
 * confirm and title text views, and two WheelViews. inflate builds the tree and hands it to bind.
 * bind finds the five children by ID in a set order and stores them in final fields. A missing
 * child makes bind throw a NullPointerException naming that ID instead of returning a partial
 * binding.
 */
package com.telravex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.telravex.common.R;

/**
 * The object exists only after all five lookups pass, so every public field is non-null from then
 * on.
 */
public final class DialogBottomDoubleChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from wheel_view_1; wheelView2 comes from wheel_view_2, so the numbering follows the
   * layout IDs.
   */
  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  /**
   * Private, so instances come only from bind.
   */
  private DialogBottomDoubleChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull WheelView wheelView1, @NonNull WheelView wheelView2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDoubleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the XML layout params of the root are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDoubleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching inside inflate would make it return
    // the parent instead of the root.
    View root = inflater.inflate(R.layout.dialog_bottom_double_choose, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDoubleChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a failed one can be reported after the block.
    int id;
    // Checks run iv_close, tv_confirm, tv_title, wheel_view_1, wheel_view_2; with both wheels
    // missing, wheel_view_1 is the one reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.wheel_view_1;
      WheelView wheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView1 == null) {
        break missingId;
      }

      id = R.id.wheel_view_2;
      WheelView wheelView2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogBottomDoubleChooseBinding((ConstraintLayout) rootView, ivClose, tvConfirm,
          tvTitle, wheelView1, wheelView2);
    }
    // id keeps the value assigned before the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
