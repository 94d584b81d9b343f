/*
 * Holds the views of activity_fetch_order_service_station: the root LinearLayout, an order-in-use
 * layout with its text, and tvVideoOrder. inflate builds the layout and hands its root to bind.
 * bind finds each child by ID and throws with the resource name of the first one missing.
 */
package com.telravex.sdkbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.sdkbiz.R;

public final class ActivityFetchOrderServiceStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderInUseLayout;

  @NonNull
  public final TextView orderInUseText;

  @NonNull
  public final TextView tvVideoOrder;

  /**
   * Called only from bind, once all three views are found.
   */
  private ActivityFetchOrderServiceStationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout orderInUseLayout, @NonNull TextView orderInUseText, @NonNull TextView tvVideoOrder) {
    this.rootView = rootView;
    this.orderInUseLayout = orderInUseLayout;
    this.orderInUseText = orderInUseText;
    this.tvVideoOrder = tvVideoOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFetchOrderServiceStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFetchOrderServiceStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root, and the
    // optional attach happens by hand just after.
    View root = inflater.inflate(R.layout.activity_fetch_order_service_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFetchOrderServiceStationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view, checked in the
    // order orderInUseLayout, orderInUseText, tvVideoOrder.
    missingId: {
      id = R.id.orderInUseLayout;
      LinearLayout orderInUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInUseLayout == null) {
        break missingId;
      }

      id = R.id.orderInUseText;
      TextView orderInUseText = ViewBindings.findChildViewById(rootView, id);
      if (orderInUseText == null) {
        break missingId;
      }

      id = R.id.tvVideoOrder;
      TextView tvVideoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoOrder == null) {
        break missingId;
      }

      // Expects the layout's top element to be a LinearLayout.
      return new ActivityFetchOrderServiceStationBinding((LinearLayout) rootView, orderInUseLayout, orderInUseText, tvVideoOrder);
    }
    // getResourceName gives the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
