/*
 * Binds item_selector_image, whose root is a SquareRelativeLayout from the picture selector
 * library, to a delete ImageView, a duration TextView and an AppCompatImageView. Each inflate
 * overload ends in bind. bind resolves mDel, mDuration and mImg in that order and throws naming
 * the first missing one, so a returned binding always has all three.
 */
package com.telravex.sdkbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.telravex.sdkbiz.R;

/**
 * getRoot returns the SquareRelativeLayout type rather than a plain View, so callers can use it
 * without a cast.
 */
public final class ItemSelectorImageBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView mDel;

  @NonNull
  public final TextView mDuration;

  @NonNull
  public final AppCompatImageView mImg;

  /**
   * Private; bind is the only caller and supplies views already checked non-null.
   */
  private ItemSelectorImageBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView mDel,
      @NonNull TextView mDuration, @NonNull AppCompatImageView mImg) {
    this.rootView = rootView;
    this.mDel = mDel;
    this.mDuration = mDuration;
    this.mImg = mImg;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so parent only sets layout params; the attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_selector_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ViewBindings.findChildViewById looks among the root's descendants, so these ids must sit
    // below the root, not on it.
    missingId: {
      id = R.id.mDel;
      ImageView mDel = ViewBindings.findChildViewById(rootView, id);
      if (mDel == null) {
        break missingId;
      }

      id = R.id.mDuration;
      TextView mDuration = ViewBindings.findChildViewById(rootView, id);
      if (mDuration == null) {
        break missingId;
      }

      id = R.id.mImg;
      AppCompatImageView mImg = ViewBindings.findChildViewById(rootView, id);
      if (mImg == null) {
        break missingId;
      }

      // Reached after all three lookups; throws ClassCastException if the root is not a
      // SquareRelativeLayout.
      return new ItemSelectorImageBinding((SquareRelativeLayout) rootView, mDel, mDuration, mImg);
    }
    // id is the last one assigned, e.g. R.id.mImg if only the image was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
