/*
 * Gives typed access to one choose-address item, a RelativeLayout holding a selector ImageView and
 * title and subtitle TextViews. inflate builds the item from its layout and passes the root to
 * bind, which looks up the three views by ID and returns a binding only when all are found, else
 * throws naming the missing one.
 */
package com.telravex.module.user.databinding;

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

import com.telravex.module.user.R;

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
    // No parent and no attaching; the caller is left to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the RelativeLayout root while attaching stays under
    // the caller's control via attachToParent.
    View root = inflater.inflate(R.layout.item_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is selector, subtitle, title, so with both text views absent the error names
    // the subtitle ID, the first one reached.
    missingId: {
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

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new ItemChooseAddressBinding((RelativeLayout) rootView, ivItemChooseAddressSelector,
          tvItemChooseAddressSubtitle, tvItemChooseAddressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
