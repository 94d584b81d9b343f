/*
 * Binds the item_of_select_image cell, a RelativeLayout root with an IconFontTextView check mark
 * and an ImageView. Both inflate forms inflate without attaching, optionally add the root to
 * parent, and call bind. bind looks up iftv_checked and then iv_image, and throws a
 * NullPointerException naming the first ID it could not find. The file-row binding uses the same
 * iftv_checked ID, but each class resolves it only against its own root.
 */
package com.telravex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.base.R;
import com.telravex.common.widget.IconFontTextView;

public final class ItemOfSelectImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconFontTextView iftvChecked;

  @NonNull
  public final ImageView ivImage;

  private ItemOfSelectImageBinding(@NonNull RelativeLayout rootView,
      @NonNull IconFontTextView iftvChecked, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.iftvChecked = iftvChecked;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_of_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfSelectImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iftv_checked;
      IconFontTextView iftvChecked = ViewBindings.findChildViewById(rootView, id);
      if (iftvChecked == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; given any other root
      // type, bind fails with ClassCastException after both lookups succeed.
      return new ItemOfSelectImageBinding((RelativeLayout) rootView, iftvChecked, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
