/*
 * Wraps the views of the home_view_pager_mine layout so callers reach its buy button, its buy row
 * and its RecyclerView through typed fields instead of repeated id lookups. Either inflate
 * overload builds the view tree and hands the root to bind. bind looks up each required child and
 * fails fast, naming the first one that is absent. Otherwise it wraps them all in one instance
 * whose fields never change.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class HomeViewPagerMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final RecyclerView rvData;

  private HomeViewPagerMineBinding(@NonNull RelativeLayout rootView, @NonNull Button btBuy,
      @NonNull LinearLayout llBuy, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.llBuy = llBuy;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewPagerMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewPagerMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for that parent
    // while still returning the layout's own root, which bind needs. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.home_view_pager_mine, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so callers that attach must supply
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewPagerMineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btBuy;
      Button btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new HomeViewPagerMineBinding((RelativeLayout) rootView, btBuy, llBuy, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
