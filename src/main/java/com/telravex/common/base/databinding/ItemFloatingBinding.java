/*
 * Binds the item_floating layout, whose root is a CardView; no child views are looked up. bind
 * checks only that rootView is non-null, then exposes the root twice, through getRoot and as
 * cardItemFx, both the same object, so there is no missing-ID path.
 */
package com.telravex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telravex.common.base.R;

public final class ItemFloatingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardItemFx;

  private ItemFloatingBinding(@NonNull CardView rootView, @NonNull CardView cardItemFx) {
    this.rootView = rootView;
    this.cardItemFx = cardItemFx;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatingBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass the casts below and produce a binding with
    // null fields; the explicit throw names the argument instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CardView cardItemFx = (CardView) rootView;

    return new ItemFloatingBinding((CardView) rootView, cardItemFx);
  }
}
