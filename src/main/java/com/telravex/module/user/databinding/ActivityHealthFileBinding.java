/*
 * Wraps the activity_health_file layout in an object holding typed references to its FrameLayout
 * root and thirty-three named child views, so callers read fields instead of calling findViewById.
 * Control enters through either inflate overload, which inflates the layout and hands the new root
 * to bind, or through bind directly on a root that already exists. bind looks up every view in a
 * fixed order. It then either passes all of them to the private constructor or throws at the first
 * one it cannot find. All fields are final, so a binding stays tied to the views it was built
 * from.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ActivityHealthFileBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot, which narrows its
   * type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBloodPressureLayout;

  @NonNull
  public final ConstraintLayout clBloodSugarLayout;

  @NonNull
  public final ConstraintLayout clBmiLayout;

  @NonNull
  public final ConstraintLayout clWeightDetail;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAddBloodPressureRecord;

  @NonNull
  public final ImageView ivAddBloodSugarRecord;

  @NonNull
  public final ImageView ivAddWeightRecord;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivCompare;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Holds the ViewStub as found at bind time; once the stub is inflated Android replaces it in its
   * parent, so this field then points at a view no longer in the hierarchy.
   */
  @NonNull
  public final ViewStub stubNoRecord;

  @NonNull
  public final TextView tvBeginWeight;

  @NonNull
  public final TextView tvBeginWeightDate;

  @NonNull
  public final TextView tvBeginWeightDecimal;

  @NonNull
  public final TextView tvBloodPressureDate;

  @NonNull
  public final TextView tvBloodPressureTitle;

  @NonNull
  public final TextView tvBloodPressureValue;

  @NonNull
  public final TextView tvBloodSugarDate;

  @NonNull
  public final TextView tvBloodSugarTitle;

  @NonNull
  public final TextView tvBloodSugarValue;

  @NonNull
  public final TextView tvBmiDesc;

  @NonNull
  public final TextView tvBmiRate;

  @NonNull
  public final TextView tvBmiTitle;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvCurrentWeightDecimal;

  @NonNull
  public final TextView tvCurrentWeightTime;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as ImageView, unlike the TextView fields around it; bind looks up tv_up_or_down as an
   * ImageView, so code using this field must treat it as an image view.
   */
  @NonNull
  public final ImageView tvUpOrDown;

  /**
   * Private, so bind is the only place an instance is built. It stores each argument as given with
   * no checks of its own, relying on bind having already rejected any null lookup. Argument order
   * must match bind's call, since many parameters share a type and a swap would still compile.
   */
  private ActivityHealthFileBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBloodPressureLayout,
      @NonNull ConstraintLayout clBloodSugarLayout, @NonNull ConstraintLayout clBmiLayout,
      @NonNull ConstraintLayout clWeightDetail, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivAddBloodPressureRecord, @NonNull ImageView ivAddBloodSugarRecord,
      @NonNull ImageView ivAddWeightRecord, @NonNull ImageView ivChange,
      @NonNull ImageView ivCompare, @NonNull ImageView ivHead, @NonNull RecyclerView rvMenu,
      @NonNull ViewStub stubNoRecord, @NonNull TextView tvBeginWeight,
      @NonNull TextView tvBeginWeightDate, @NonNull TextView tvBeginWeightDecimal,
      @NonNull TextView tvBloodPressureDate, @NonNull TextView tvBloodPressureTitle,
      @NonNull TextView tvBloodPressureValue, @NonNull TextView tvBloodSugarDate,
      @NonNull TextView tvBloodSugarTitle, @NonNull TextView tvBloodSugarValue,
      @NonNull TextView tvBmiDesc, @NonNull TextView tvBmiRate, @NonNull TextView tvBmiTitle,
      @NonNull TextView tvBmiValue, @NonNull TextView tvChange, @NonNull TextView tvCompare,
      @NonNull TextView tvCurrentWeight, @NonNull TextView tvCurrentWeightDecimal,
      @NonNull TextView tvCurrentWeightTime, @NonNull TextView tvName,
      @NonNull ImageView tvUpOrDown) {
    this.rootView = rootView;
    this.clBloodPressureLayout = clBloodPressureLayout;
    this.clBloodSugarLayout = clBloodSugarLayout;
    this.clBmiLayout = clBmiLayout;
    this.clWeightDetail = clWeightDetail;
    this.flContainer = flContainer;
    this.ivAddBloodPressureRecord = ivAddBloodPressureRecord;
    this.ivAddBloodSugarRecord = ivAddBloodSugarRecord;
    this.ivAddWeightRecord = ivAddWeightRecord;
    this.ivChange = ivChange;
    this.ivCompare = ivCompare;
    this.ivHead = ivHead;
    this.rvMenu = rvMenu;
    this.stubNoRecord = stubNoRecord;
    this.tvBeginWeight = tvBeginWeight;
    this.tvBeginWeightDate = tvBeginWeightDate;
    this.tvBeginWeightDecimal = tvBeginWeightDecimal;
    this.tvBloodPressureDate = tvBloodPressureDate;
    this.tvBloodPressureTitle = tvBloodPressureTitle;
    this.tvBloodPressureValue = tvBloodPressureValue;
    this.tvBloodSugarDate = tvBloodSugarDate;
    this.tvBloodSugarTitle = tvBloodSugarTitle;
    this.tvBloodSugarValue = tvBloodSugarValue;
    this.tvBmiDesc = tvBmiDesc;
    this.tvBmiRate = tvBmiRate;
    this.tvBmiTitle = tvBmiTitle;
    this.tvBmiValue = tvBmiValue;
    this.tvChange = tvChange;
    this.tvCompare = tvCompare;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvCurrentWeightDecimal = tvCurrentWeightDecimal;
    this.tvCurrentWeightTime = tvCurrentWeightTime;
    this.tvName = tvName;
    this.tvUpOrDown = tvUpOrDown;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use the root as that
   * type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root's layout_ attributes are not resolved against any
   * parent during inflation.
   */
  @NonNull
  public static ActivityHealthFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater would return the
    // parent instead of the new layout root, and bind would then search and cast the wrong view.
    // Passing parent still lets its LayoutParams type apply to the root.
    View root = inflater.inflate(R.layout.activity_health_file, parent, false);
    // Attaching by hand after inflation keeps the returned root pointing at the layout's own top
    // view; a true attachToParent requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so both paths go through the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityHealthFileBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last assigned value survives a break and
    // identifies the view that was not found.
    int id;
    // Each lookup sets id first and breaks out on null, so lookups stop at the first missing view
    // and later ones are never checked. For example, if cl_bmi_layout is absent, the two earlier
    // lookups succeed, id is left at R.id.cl_bmi_layout, and the exception message names that ID.
    missingId: {
      id = R.id.cl_blood_pressure_layout;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is assigned to the declared type, so a view of another class with this ID fails
      // with ClassCastException rather than yielding null.
      ConstraintLayout clBloodPressureLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBloodPressureLayout == null) {
        break missingId;
      }

      id = R.id.cl_blood_sugar_layout;
      ConstraintLayout clBloodSugarLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBloodSugarLayout == null) {
        break missingId;
      }

      id = R.id.cl_bmi_layout;
      ConstraintLayout clBmiLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBmiLayout == null) {
        break missingId;
      }

      id = R.id.cl_weight_detail;
      ConstraintLayout clWeightDetail = ViewBindings.findChildViewById(rootView, id);
      if (clWeightDetail == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_add_blood_pressure_record;
      ImageView ivAddBloodPressureRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBloodPressureRecord == null) {
        break missingId;
      }

      id = R.id.iv_add_blood_sugar_record;
      ImageView ivAddBloodSugarRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBloodSugarRecord == null) {
        break missingId;
      }

      id = R.id.iv_add_weight_record;
      ImageView ivAddWeightRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWeightRecord == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivCompare;
      ImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // bind expects to find the stub itself, so it should run before the stub has been inflated
      // and replaced.
      id = R.id.stub_no_record;
      ViewStub stubNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (stubNoRecord == null) {
        break missingId;
      }

      id = R.id.tv_begin_weight;
      TextView tvBeginWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginWeight == null) {
        break missingId;
      }

      id = R.id.tvBeginWeightDate;
      TextView tvBeginWeightDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginWeightDate == null) {
        break missingId;
      }

      id = R.id.tv_begin_weight_decimal;
      TextView tvBeginWeightDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginWeightDecimal == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure_date;
      TextView tvBloodPressureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressureDate == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure_title;
      TextView tvBloodPressureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressureTitle == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure_value;
      TextView tvBloodPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressureValue == null) {
        break missingId;
      }

      id = R.id.tv_blood_sugar_date;
      TextView tvBloodSugarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodSugarDate == null) {
        break missingId;
      }

      id = R.id.tv_blood_sugar_title;
      TextView tvBloodSugarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodSugarTitle == null) {
        break missingId;
      }

      id = R.id.tv_blood_sugar_value;
      TextView tvBloodSugarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodSugarValue == null) {
        break missingId;
      }

      id = R.id.tv_bmi_desc;
      TextView tvBmiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiDesc == null) {
        break missingId;
      }

      id = R.id.tv_bmi_rate;
      TextView tvBmiRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiRate == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title;
      TextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTitle == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The last of the thirty-three lookups, again as an ImageView; getting past this check means
      // every child view was found.
      id = R.id.tv_up_or_down;
      ImageView tvUpOrDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpOrDown == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout happens only after every lookup succeeds, so a root of
      // another type passes all the checks above and then fails here with ClassCastException.
      return new ActivityHealthFileBinding((FrameLayout) rootView, clBloodPressureLayout,
          clBloodSugarLayout, clBmiLayout, clWeightDetail, flContainer, ivAddBloodPressureRecord,
          ivAddBloodSugarRecord, ivAddWeightRecord, ivChange, ivCompare, ivHead, rvMenu,
          stubNoRecord, tvBeginWeight, tvBeginWeightDate, tvBeginWeightDecimal, tvBloodPressureDate,
          tvBloodPressureTitle, tvBloodPressureValue, tvBloodSugarDate, tvBloodSugarTitle,
          tvBloodSugarValue, tvBmiDesc, tvBmiRate, tvBmiTitle, tvBmiValue, tvChange, tvCompare,
          tvCurrentWeight, tvCurrentWeightDecimal, tvCurrentWeightTime, tvName, tvUpOrDown);
    }
    // Reached only through a break, with id holding the missing view's ID; getResourceName turns
    // that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so bind never returns null and callers
    // wanting to tolerate a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
