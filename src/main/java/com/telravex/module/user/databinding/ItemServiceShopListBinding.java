/*
 * Gives typed, non-null access to the nine child views of the item_service_shop_list layout: an
 * opening-time frame, two image views, five text views and a divider. The inflate overloads
 * inflate the layout and delegate to bind. bind can also wrap a view that was inflated elsewhere
 * from the same layout. bind resolves each child in declaration order and throws on the first one
 * it cannot find, so a returned instance always has every field set.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ItemServiceShopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOpenTime;

  @NonNull
  public final AppCompatImageView ivOpen24Hours;

  @NonNull
  public final AppCompatImageView ivShopIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNavi;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final View viewDivideLine;

  private ItemServiceShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOpenTime, @NonNull AppCompatImageView ivOpen24Hours,
      @NonNull AppCompatImageView ivShopIcon, @NonNull TextView tvAddress,
      @NonNull TextView tvDistance, @NonNull TextView tvNavi, @NonNull TextView tvOpenTime,
      @NonNull TextView tvShopName, @NonNull View viewDivideLine) {
    this.rootView = rootView;
    this.flOpenTime = flOpenTime;
    this.ivOpen24Hours = ivOpen24Hours;
    this.ivShopIcon = ivShopIcon;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvNavi = tvNavi;
    this.tvOpenTime = tvOpenTime;
    this.tvShopName = tvShopName;
    this.viewDivideLine = viewDivideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's own root. The parent, when
    // given, only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_service_shop_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceShopListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before every lookup. After a break it identifies the missing view; e.g. if
    // tvDistance is absent, lookups for flOpenTime through tvAddress succeed and id ends as
    // R.id.tvDistance.
    missingId: {
      id = R.id.flOpenTime;
      // The lookup is generic and typed by the variable. A view with this id but a different class
      // fails with ClassCastException at this assignment.
      FrameLayout flOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (flOpenTime == null) {
        break missingId;
      }

      id = R.id.ivOpen24Hours;
      AppCompatImageView ivOpen24Hours = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen24Hours == null) {
        break missingId;
      }

      id = R.id.ivShopIcon;
      AppCompatImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvNavi;
      TextView tvNavi = ViewBindings.findChildViewById(rootView, id);
      if (tvNavi == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.viewDivideLine;
      View viewDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine == null) {
        break missingId;
      }

      // Only reachable when all nine children were found. The root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new ItemServiceShopListBinding((ConstraintLayout) rootView, flOpenTime, ivOpen24Hours,
          ivShopIcon, tvAddress, tvDistance, tvNavi, tvOpenTime, tvShopName, viewDivideLine);
    }
    // The message carries the resolved resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
