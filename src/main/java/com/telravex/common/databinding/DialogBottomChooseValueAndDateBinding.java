/*
 * Wraps the dialog_bottom_choose_value_and_date layout, whose ConstraintLayout root holds a
 * ConstraintLayout around a RulerView, a LinearLayout around a WheelView, a close image and five
 * text views. inflate builds the tree and passes it to bind. bind resolves ten child IDs in a
 * fixed order into final fields. Callers holding an already inflated view go straight to bind and
 * get the same checks. If any ID is not found, bind throws a NullPointerException naming it, and
 * no binding object is created.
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
import com.telravex.kernel.weight.RulerView;

/**
 * Each public field is non-null and fixed once the binding exists, since the only constructor call
 * follows ten successful lookups.
 */
public final class DialogBottomChooseValueAndDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child found by the cl_ruler_content ID, distinct from the root even though
   * both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRulerContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llWheelContent;

  /**
   * Typed as the project's RulerView, so the view at ruler_view must be that class for the lookup
   * result to be assigned.
   */
  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProjectTitle;

  /**
   * tvSelectedDate and tvSelectedValue come from separate IDs, tv_selected_date and
   * tv_selected_value, and are never the same view.
   */
  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedValue;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final WheelView wheelView;

  /**
   * Private, leaving bind as the sole way to create an instance.
   */
  private DialogBottomChooseValueAndDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRulerContent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llWheelContent, @NonNull RulerView rulerView,
      @NonNull TextView tvConfirm, @NonNull TextView tvProjectTitle,
      @NonNull TextView tvSelectedDate, @NonNull TextView tvSelectedValue,
      @NonNull TextView tvUnit, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.clRulerContent = clRulerContent;
    this.ivClose = ivClose;
    this.llWheelContent = llWheelContent;
    this.rulerView = rulerView;
    this.tvConfirm = tvConfirm;
    this.tvProjectTitle = tvProjectTitle;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedValue = tvSelectedValue;
    this.tvUnit = tvUnit;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed in to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogBottomChooseValueAndDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomChooseValueAndDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout root itself; attaching here would
    // return the parent and break the bind call below.
    View root = inflater.inflate(R.layout.dialog_bottom_choose_value_and_date, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomChooseValueAndDateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a failed one can be reported after the block.
    int id;
    // The ten lookups go from cl_ruler_content through wheel_view in declaration order; the
    // reported ID is the first one missing in that order.
    missingId: {
      id = R.id.cl_ruler_content;
      ConstraintLayout clRulerContent = ViewBindings.findChildViewById(rootView, id);
      if (clRulerContent == null) {
        break missingId;
      }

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

      id = R.id.ruler_view;
      // The lookup result is assigned to a RulerView, so this ID must resolve to a view of that
      // class.
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tv_selected_value;
      TextView tvSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedValue == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new DialogBottomChooseValueAndDateBinding((ConstraintLayout) rootView, clRulerContent,
          ivClose, llWheelContent, rulerView, tvConfirm, tvProjectTitle, tvSelectedDate,
          tvSelectedValue, tvUnit, wheelView);
    }
    // Runs only when the block is left by a break, so id holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
