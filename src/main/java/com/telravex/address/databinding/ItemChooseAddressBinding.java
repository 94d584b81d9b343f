/*
 * Binds the item_choose_address row, a RelativeLayout root holding a selector ImageView and
 * subtitle and title TextViews. inflate creates the row and delegates to bind. bind fetches the
 * three children by id and returns the holder only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.telravex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.address.R;

public final class ItemChooseAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemChooseAddressSelector;

  @NonNull
  public final TextView tvItemChooseAddressSubtitle;

  @NonNull
  public final TextView tvItemChooseAddressTitle;

  private ItemChooseAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemChooseAddressSelector,
      @NonNull TextView tvItemChooseAddressSubtitle, @NonNull TextView tvItemChooseAddressTitle) {
    this.rootView = rootView;
    this.ivItemChooseAddressSelector = ivItemChooseAddressSelector;
    this.tvItemChooseAddressSubtitle = tvItemChooseAddressSubtitle;
    this.tvItemChooseAddressTitle = tvItemChooseAddressTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated row while attachToRoot stays false.
    // Whether to attach is decided by the flag below.
    View root = inflater.inflate(R.layout.item_choose_address, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups go selector, subtitle, then title. id is updated before each search, so after a
      // break it names the view that was not found.
      id = R.id.ivItemChooseAddressSelector;
      ImageView ivItemChooseAddressSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChooseAddressSelector == null) {
        break missingId;
      }

      id = R.id.tvItemChooseAddressSubtitle;
      TextView tvItemChooseAddressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChooseAddressSubtitle == null) {
        break missingId;
      }

      id = R.id.tvItemChooseAddressTitle;
      TextView tvItemChooseAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChooseAddressTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemChooseAddressBinding((RelativeLayout) rootView, ivItemChooseAddressSelector,
          tvItemChooseAddressSubtitle, tvItemChooseAddressTitle);
    }
    // If the selector and subtitle resolve but the title does not, id is
    // R.id.tvItemChooseAddressTitle and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
