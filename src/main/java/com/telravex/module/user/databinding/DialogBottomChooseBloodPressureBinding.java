/*
 * Gives typed access to the views of the dialog_bottom_choose_blood_pressure layout, including two
 * RulerView instances, a WheelView and the text views around them. inflate builds the tree and
 * passes its root to bind. bind looks up all fourteen children in a fixed order and builds the
 * binding only after every one has been found. Otherwise it throws, naming the first id it could
 * not find, so callers never see a partly filled binding.
 */
package com.telravex.module.user.databinding;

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
import com.telravex.kernel.weight.RulerView;
import com.telravex.module.user.R;

public final class DialogBottomChooseBloodPressureBinding implements ViewBinding {
  /**
   * The view that inflate produced or that bind received, returned as-is by getRoot. A root that
   * is not a ConstraintLayout makes the cast in bind throw.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRulerContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llWheelContent;

  @NonNull
  public final RulerView rulerViewHigh;

  @NonNull
  public final RulerView rulerViewLow;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProjectTitle1;

  @NonNull
  public final TextView tvProjectTitle2;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedHighValue;

  @NonNull
  public final TextView tvSelectedLowValue;

  @NonNull
  public final TextView tvUnitHigh;

  @NonNull
  public final TextView tvUnitLow;

  @NonNull
  public final WheelView wheelView;

  /**
   * Private, so bind is the only caller. bind passes values only after checking each for null,
   * which is what keeps the NonNull markers on the public fields true.
   */
  private DialogBottomChooseBloodPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRulerContent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llWheelContent, @NonNull RulerView rulerViewHigh,
      @NonNull RulerView rulerViewLow, @NonNull TextView tvConfirm,
      @NonNull TextView tvProjectTitle1, @NonNull TextView tvProjectTitle2,
      @NonNull TextView tvSelectedDate, @NonNull TextView tvSelectedHighValue,
      @NonNull TextView tvSelectedLowValue, @NonNull TextView tvUnitHigh,
      @NonNull TextView tvUnitLow, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.clRulerContent = clRulerContent;
    this.ivClose = ivClose;
    this.llWheelContent = llWheelContent;
    this.rulerViewHigh = rulerViewHigh;
    this.rulerViewLow = rulerViewLow;
    this.tvConfirm = tvConfirm;
    this.tvProjectTitle1 = tvProjectTitle1;
    this.tvProjectTitle2 = tvProjectTitle2;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedHighValue = tvSelectedHighValue;
    this.tvSelectedLowValue = tvSelectedLowValue;
    this.tvUnitHigh = tvUnitHigh;
    this.tvUnitLow = tvUnitLow;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomChooseBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    // The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomChooseBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done after inflation rather than by the inflater, so the value handed to
    // bind is the layout root and not the parent. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_choose_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomChooseBloodPressureBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and breaks out on a null result. The id left in place after the
    // break is the one reported. The order of steps decides which missing view is named when
    // several are absent.
    missingId: {
      // Resource ids here are snake_case while the fields are camelCase. For example,
      // cl_ruler_content fills clRulerContent and ruler_view_high fills rulerViewHigh. Renaming an
      // id in the layout means changing the matching step here.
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

      id = R.id.ruler_view_high;
      // The result is cast to RulerView on assignment. If the layout puts another view class under
      // ruler_view_high, this line throws ClassCastException rather than breaking out with a
      // missing-id message.
      RulerView rulerViewHigh = ViewBindings.findChildViewById(rootView, id);
      if (rulerViewHigh == null) {
        break missingId;
      }

      id = R.id.ruler_view_low;
      RulerView rulerViewLow = ViewBindings.findChildViewById(rootView, id);
      if (rulerViewLow == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_project_title1;
      TextView tvProjectTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_project_title2;
      TextView tvProjectTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tv_selected_high_value;
      TextView tvSelectedHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedHighValue == null) {
        break missingId;
      }

      id = R.id.tv_selected_low_value;
      TextView tvSelectedLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLowValue == null) {
        break missingId;
      }

      id = R.id.tv_unit_high;
      TextView tvUnitHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitHigh == null) {
        break missingId;
      }

      id = R.id.tv_unit_low;
      TextView tvUnitLow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitLow == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new DialogBottomChooseBloodPressureBinding((ConstraintLayout) rootView, clRulerContent,
          ivClose, llWheelContent, rulerViewHigh, rulerViewLow, tvConfirm, tvProjectTitle1,
          tvProjectTitle2, tvSelectedDate, tvSelectedHighValue, tvSelectedLowValue, tvUnitHigh,
          tvUnitLow, wheelView);
    }
    // Only reached by a break, so id is the failing one. For example, if every view up to
    // tv_unit_low exists but wheel_view does not, the message names wheel_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
