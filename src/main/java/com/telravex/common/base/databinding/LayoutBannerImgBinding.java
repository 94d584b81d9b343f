/*
 * Binds the layout_banner_img view: a LinearLayout root containing an ImageView. bind looks up
 * only the image child. llImgParent is not searched for but taken from the root itself, so it and
 * getRoot return the same LinearLayout. A missing image ID makes bind throw a NullPointerException
 * with that ID's resource name.
 */
package com.telravex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.base.R;

public final class LayoutBannerImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llImgParent;

  private LayoutBannerImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout llImgParent) {
    this.rootView = rootView;
    this.image = image;
    this.llImgParent = llImgParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is the only required child, so the error path can only ever report R.id.image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This field is the root cast again, so changes made through llImgParent and through getRoot
      // act on the same view.
      LinearLayout llImgParent = (LinearLayout) rootView;

      return new LayoutBannerImgBinding((LinearLayout) rootView, image, llImgParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
