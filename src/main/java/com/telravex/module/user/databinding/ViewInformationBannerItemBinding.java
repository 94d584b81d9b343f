/*
 * Binds R.layout.view_information_banner_item, a LinearLayout root with a single image child,
 * aivBannerItem. inflate builds the tree and passes it to bind. bind looks up that one child by ID
 * and either wraps both views in a new holder or throws a NullPointerException naming the ID.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ViewInformationBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always non-null once built, since bind returns a holder only after finding this view.
   */
  @NonNull
  public final AppCompatImageView aivBannerItem;

  private ViewInformationBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aivBannerItem) {
    this.rootView = rootView;
    this.aivBannerItem = aivBannerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInformationBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInformationBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_information_banner_item, parent, false);
    // addView appends the root as the last child of parent, using the layout params the inflater
    // derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInformationBannerItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.aivBannerItem;
      AppCompatImageView aivBannerItem = ViewBindings.findChildViewById(rootView, id);
      if (aivBannerItem == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ViewInformationBannerItemBinding((LinearLayout) rootView, aivBannerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
