/*
 * Binds the bottom three-wheel choice dialog layout, whose root is a ConstraintLayout, to a close
 * icon, confirm and title text views, and three WheelView pickers. Either inflate overload
 * inflates the layout and forwards the root to bind. bind resolves the six children by id in field
 * order and constructs the binding only after all six are found. Otherwise it throws a
 * NullPointerException that names the first missing one.
 */
package com.telravex.common.base.databinding;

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
import com.telravex.common.base.R;

public final class DialogBottomThreeChooseBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three wheels map to wheel_view_1, wheel_view_2 and wheel_view_3 in order, so each field's
   * suffix matches its layout id.
   */
  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  @NonNull
  public final WheelView wheelView3;

  private DialogBottomThreeChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull WheelView wheelView1, @NonNull WheelView wheelView2, @NonNull WheelView wheelView3) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
    this.wheelView3 = wheelView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomThreeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomThreeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the value passed on to bind is the layout's root and
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_bottom_three_choose, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomThreeChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Because id is set before each search, a break leaves it naming the first child not found. If
    // tv_title and wheel_view_3 are both missing, tv_title is reported and the three wheel lookups
    // are skipped.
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

      id = R.id.wheel_view_3;
      WheelView wheelView3 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView3 == null) {
        break missingId;
      }

      // Runs only when all six views were found. The root must be a ConstraintLayout for this cast
      // to succeed.
      return new DialogBottomThreeChooseBinding((ConstraintLayout) rootView, ivClose, tvConfirm,
          tvTitle, wheelView1, wheelView2, wheelView3);
    }
    // The integer id is turned into its package:type/entry resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
