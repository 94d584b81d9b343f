/*
 * Binds the item_bus_navi_station_list layout, a ConstraintLayout with a left container and a
 * station name label, to typed fields. The inflate overloads build the views and pass the root to
 * bind. bind checks both children in order and either wraps them with the root or throws a
 * NullPointerException naming the first one missing.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ItemBusNaviStationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llLeft;

  @NonNull
  public final TextView tvStationName;

  private ItemBusNaviStationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llLeft, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusNaviStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusNaviStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root, not the parent, and that root is
    // what bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_bus_navi_station_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusNaviStationListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.llLeft;
      LinearLayoutCompat llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      // Reached only after llLeft was found. If tvStationName is absent, id now holds
      // R.id.tvStationName and the error names that view.
      id = R.id.tvStationName;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      return new ItemBusNaviStationListBinding((ConstraintLayout) rootView, llLeft, tvStationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
