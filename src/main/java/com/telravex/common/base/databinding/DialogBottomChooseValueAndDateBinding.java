/*
 * Binds a bottom dialog layout that pairs a RulerView for picking a value with a WheelView for
 * picking a date. It also binds text views for the project title, selected value, unit and
 * selected date, along with a close icon, a confirm view and two containers. The root is a
 * ConstraintLayout held privately and returned by getRoot. Both inflate overloads funnel into
 * bind, which resolves the ten children by id in a fixed order. Construction happens only if every
 * lookup succeeds; the first missing child ends binding with a NullPointerException that names its
 * resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.telravex.common.base.R;
import com.telravex.common.view.ruler.RulerView;

public final class DialogBottomChooseValueAndDateBinding implements ViewBinding {
  /**
   * Not exposed as a field; getRoot is the only way to reach it, and it returns a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This ConstraintLayout is a child found by id, distinct from the root, even though both share
   * the same type.
   */
  @NonNull
  public final ConstraintLayout clRulerContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llWheelContent;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedValue;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final WheelView wheelView;

  private DialogBottomChooseValueAndDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRulerContent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llWheelContent, @NonNull RulerView rulerView,
      @NonNull TextView tvConfirm, @NonNull TextView tvProjectTitle,
      @NonNull TextView tvSelectedDate, @NonNull TextView tvSelectedValue, @NonNull TextView tvUnit,
      @NonNull WheelView wheelView) {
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
    return rootView;
  }

  @NonNull
  public static DialogBottomChooseValueAndDateBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomChooseValueAndDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the inflated root is what comes back;
    // attaching is handled separately on the next lines.
    View root = inflater.inflate(R.layout.dialog_bottom_choose_value_and_date, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true, so a parent is required whenever
      // attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomChooseValueAndDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Every lookup assigns id before searching, so on a break id names the first missing child in
    // this order. If ruler_view and tv_unit are both absent, ruler_view is reported and tv_confirm
    // through wheel_view are never looked up.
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

      // Only reached after all ten lookups have returned non-null. A root that is not a
      // ConstraintLayout fails this cast with a ClassCastException.
      return new DialogBottomChooseValueAndDateBinding((ConstraintLayout) rootView, clRulerContent,
          ivClose, llWheelContent, rulerView, tvConfirm, tvProjectTitle, tvSelectedDate,
          tvSelectedValue, tvUnit, wheelView);
    }
    // getResourceName converts the saved numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
