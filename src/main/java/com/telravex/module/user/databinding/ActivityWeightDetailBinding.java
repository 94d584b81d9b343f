/*
 * Gathers the twenty-five child views of the activity_weight_detail layout into one object. Among
 * them are a RecyclerView, a SmartRefreshLayout from the scwang refresh library and a
 * BmiValuePointView from this module's widget package. Both inflate overloads inflate the layout
 * and then hand its root to bind, which also serves callers that inflated the layout themselves.
 * bind looks up every id in a fixed order and builds the object only when all are found; otherwise
 * it throws, naming the first absent id. The object holds only final view references and changes
 * no state after construction.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telravex.module.user.R;
import com.telravex.module.user.widget.BmiValuePointView;

public final class ActivityWeightDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to ConstraintLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and filled only by the constructor, and none is null, because bind
   * constructs only after all twenty-five lookups succeed.
   */
  @NonNull
  public final TextView bmiLevel1Desc;

  /**
   * Typed as this module's BmiValuePointView, so the bmi_point entry in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final BmiValuePointView bmiPoint;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final ConstraintLayout clBmiLayout;

  @NonNull
  public final ConstraintLayout clWeightLayout;

  @NonNull
  public final ImageView ivCompare;

  /**
   * The four level views are bound as plain View, so the layout may use any view class for them,
   * and callers get only View methods without a cast.
   */
  @NonNull
  public final View level1;

  @NonNull
  public final View level2;

  @NonNull
  public final View level3;

  @NonNull
  public final View level4;

  @NonNull
  public final RecyclerView rvWeightRecord;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBeginWeight;

  @NonNull
  public final TextView tvBeginWeightDecimal;

  @NonNull
  public final TextView tvBmiCompareDesc;

  @NonNull
  public final TextView tvBmiDesc;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvBoundary1;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvCurrentWeightDecimal;

  @NonNull
  public final TextView tvCurrentWeightTime;

  @NonNull
  public final TextView tvUpdateDate;

  @NonNull
  public final TextView tvWeightLogTitle;

  @NonNull
  public final TextView tvYourBmiTip;

  /**
   * Private, so bind is the only way in. The argument order must match the call at the end of
   * bind: many neighbouring parameters are TextView or View, so a swap would still compile and
   * leave fields pointing at the wrong views.
   */
  private ActivityWeightDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bmiLevel1Desc, @NonNull BmiValuePointView bmiPoint, @NonNull Button btDelete,
      @NonNull ConstraintLayout clBmiLayout, @NonNull ConstraintLayout clWeightLayout,
      @NonNull ImageView ivCompare, @NonNull View level1, @NonNull View level2, @NonNull View level3,
      @NonNull View level4, @NonNull RecyclerView rvWeightRecord,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvBeginWeight,
      @NonNull TextView tvBeginWeightDecimal, @NonNull TextView tvBmiCompareDesc,
      @NonNull TextView tvBmiDesc, @NonNull TextView tvBmiValue, @NonNull TextView tvBoundary1,
      @NonNull TextView tvCompare, @NonNull TextView tvCurrentWeight,
      @NonNull TextView tvCurrentWeightDecimal, @NonNull TextView tvCurrentWeightTime,
      @NonNull TextView tvUpdateDate, @NonNull TextView tvWeightLogTitle,
      @NonNull TextView tvYourBmiTip) {
    this.rootView = rootView;
    this.bmiLevel1Desc = bmiLevel1Desc;
    this.bmiPoint = bmiPoint;
    this.btDelete = btDelete;
    this.clBmiLayout = clBmiLayout;
    this.clWeightLayout = clWeightLayout;
    this.ivCompare = ivCompare;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.rvWeightRecord = rvWeightRecord;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBeginWeight = tvBeginWeight;
    this.tvBeginWeightDecimal = tvBeginWeightDecimal;
    this.tvBmiCompareDesc = tvBmiCompareDesc;
    this.tvBmiDesc = tvBmiDesc;
    this.tvBmiValue = tvBmiValue;
    this.tvBoundary1 = tvBoundary1;
    this.tvCompare = tvCompare;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvCurrentWeightDecimal = tvCurrentWeightDecimal;
    this.tvCurrentWeightTime = tvCurrentWeightTime;
    this.tvUpdateDate = tvUpdateDate;
    this.tvWeightLogTitle = tvWeightLogTitle;
    this.tvYourBmiTip = tvYourBmiTip;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout rather than the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout parameters from a container until something
   * adds it.
   */
  @NonNull
  public static ActivityWeightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size layout parameters for parent without adding
    // the view; the add is done below, so both cases share one path.
    View root = inflater.inflate(R.layout.activity_weight_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached to parent.
    return bind(root);
  }

  /**
   * Lookups are by id under rootView, so any view that already holds this layout's children works,
   * not only one from inflate.
   */
  @NonNull
  public static ActivityWeightDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The block ends in a return, so the lines after it run only after a break, with id holding
    // the id whose lookup failed.
    missingId: {
      // Ids here mix forms such as bmi_level_1_desc and ivCompare; each R.id constant must match
      // the layout entry exactly, while the field names stay as declared.
      id = R.id.bmi_level_1_desc;
      TextView bmiLevel1Desc = ViewBindings.findChildViewById(rootView, id);
      if (bmiLevel1Desc == null) {
        break missingId;
      }

      id = R.id.bmi_point;
      // findChildViewById is generic, so the type check happens at this assignment: a bmi_point
      // entry of another class throws ClassCastException here instead of breaking out.
      BmiValuePointView bmiPoint = ViewBindings.findChildViewById(rootView, id);
      if (bmiPoint == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.cl_bmi_layout;
      ConstraintLayout clBmiLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBmiLayout == null) {
        break missingId;
      }

      id = R.id.cl_weight_layout;
      ConstraintLayout clWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (clWeightLayout == null) {
        break missingId;
      }

      id = R.id.ivCompare;
      ImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }

      // Lookups run in field order. If both level_2 and tv_compare were missing, the exception
      // would name only level_2, because the first failure skips the rest.
      id = R.id.level_1;
      View level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level_2;
      View level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level_3;
      View level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.level_4;
      View level4 = ViewBindings.findChildViewById(rootView, id);
      if (level4 == null) {
        break missingId;
      }

      id = R.id.rv_weight_record;
      RecyclerView rvWeightRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvWeightRecord == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_begin_weight;
      TextView tvBeginWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginWeight == null) {
        break missingId;
      }

      id = R.id.tv_begin_weight_decimal;
      TextView tvBeginWeightDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginWeightDecimal == null) {
        break missingId;
      }

      id = R.id.tv_bmi_compare_desc;
      TextView tvBmiCompareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiCompareDesc == null) {
        break missingId;
      }

      id = R.id.tvBmiDesc;
      TextView tvBmiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiDesc == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_boundary_1;
      TextView tvBoundary1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundary1 == null) {
        break missingId;
      }

      id = R.id.tv_compare;
      TextView tvCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tv_current_weight;
      TextView tvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.tv_current_weight_decimal;
      TextView tvCurrentWeightDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeightDecimal == null) {
        break missingId;
      }

      id = R.id.tv_current_weight_time;
      TextView tvCurrentWeightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeightTime == null) {
        break missingId;
      }

      id = R.id.tv_update_date;
      TextView tvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      id = R.id.tv_weight_log_title;
      TextView tvWeightLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLogTitle == null) {
        break missingId;
      }

      id = R.id.tv_your_bmi_tip;
      TextView tvYourBmiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBmiTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // twenty-five children were found.
      return new ActivityWeightDetailBinding((ConstraintLayout) rootView, bmiLevel1Desc, bmiPoint,
          btDelete, clBmiLayout, clWeightLayout, ivCompare, level1, level2, level3, level4,
          rvWeightRecord, smartRefreshLayout, tvBeginWeight, tvBeginWeightDecimal, tvBmiCompareDesc,
          tvBmiDesc, tvBmiValue, tvBoundary1, tvCompare, tvCurrentWeight, tvCurrentWeightDecimal,
          tvCurrentWeightTime, tvUpdateDate, tvWeightLogTitle, tvYourBmiTip);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
