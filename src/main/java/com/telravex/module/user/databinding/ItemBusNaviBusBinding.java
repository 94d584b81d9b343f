/*
 * Holds typed references to the twelve required child views of the item_bus_navi_bus row: two
 * images, three line containers, a station RecyclerView, five text views and a divider. Callers
 * get an instance from inflate, which creates the views and delegates to bind, or from bind
 * directly with an already inflated root. bind looks the children up in a fixed order and builds
 * the binding only when every lookup succeeds, so an instance never holds a null field. The fields
 * are final and public, set once by the private constructor.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ItemBusNaviBusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBus;

  @NonNull
  public final LinearLayoutCompat llEndLine;

  @NonNull
  public final LinearLayoutCompat llMiddleLine;

  @NonNull
  public final LinearLayoutCompat llStartLine;

  @NonNull
  public final RecyclerView rvStationDetail;

  @NonNull
  public final TextView tvBusLineDesc;

  @NonNull
  public final TextView tvBusLineName;

  @NonNull
  public final TextView tvBusStationCount;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final View viewDivideLine;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every field is
   * checked before use.
   */
  private ItemBusNaviBusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivBus,
      @NonNull LinearLayoutCompat llEndLine, @NonNull LinearLayoutCompat llMiddleLine,
      @NonNull LinearLayoutCompat llStartLine, @NonNull RecyclerView rvStationDetail,
      @NonNull TextView tvBusLineDesc, @NonNull TextView tvBusLineName,
      @NonNull TextView tvBusStationCount, @NonNull TextView tvEndName,
      @NonNull TextView tvStartName, @NonNull View viewDivideLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivBus = ivBus;
    this.llEndLine = llEndLine;
    this.llMiddleLine = llMiddleLine;
    this.llStartLine = llStartLine;
    this.rvStationDetail = rvStationDetail;
    this.tvBusLineDesc = tvBusLineDesc;
    this.tvBusLineName = tvBusLineName;
    this.tvBusStationCount = tvBusStationCount;
    this.tvEndName = tvEndName;
    this.tvStartName = tvStartName;
    this.viewDivideLine = viewDivideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusNaviBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusNaviBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's root rather than the parent, yet still
    // uses the parent to create matching layout params.
    View root = inflater.inflate(R.layout.item_bus_navi_bus, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true needs a non-null parent, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusNaviBusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is overwritten before each lookup, so when the labeled block is left early it still holds
    // the id that failed. For example, if every view through tvBusStationCount is found but
    // tvEndName is absent, id equals R.id.tvEndName and the error names it, even if viewDivideLine
    // is missing too.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBus;
      AppCompatImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.llEndLine;
      LinearLayoutCompat llEndLine = ViewBindings.findChildViewById(rootView, id);
      if (llEndLine == null) {
        break missingId;
      }

      id = R.id.llMiddleLine;
      LinearLayoutCompat llMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleLine == null) {
        break missingId;
      }

      id = R.id.llStartLine;
      LinearLayoutCompat llStartLine = ViewBindings.findChildViewById(rootView, id);
      if (llStartLine == null) {
        break missingId;
      }

      id = R.id.rvStationDetail;
      RecyclerView rvStationDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvStationDetail == null) {
        break missingId;
      }

      id = R.id.tvBusLineDesc;
      TextView tvBusLineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBusLineDesc == null) {
        break missingId;
      }

      id = R.id.tvBusLineName;
      TextView tvBusLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusLineName == null) {
        break missingId;
      }

      id = R.id.tvBusStationCount;
      TextView tvBusStationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBusStationCount == null) {
        break missingId;
      }

      id = R.id.tvEndName;
      TextView tvEndName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndName == null) {
        break missingId;
      }

      id = R.id.tvStartName;
      TextView tvStartName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartName == null) {
        break missingId;
      }

      id = R.id.viewDivideLine;
      // viewDivideLine is typed as plain View, so any view class with this id passes. The other
      // lookups cast the result to their declared types.
      View viewDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A root of another class fails with a
      // ClassCastException, but only after all the child lookups have succeeded.
      return new ItemBusNaviBusBinding((ConstraintLayout) rootView, ivArrow, ivBus, llEndLine,
          llMiddleLine, llStartLine, rvStationDetail, tvBusLineDesc, tvBusLineName, tvBusStationCount, 
          tvEndName, tvStartName, viewDivideLine);
    }
    // Reached only through a break, since the successful path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
