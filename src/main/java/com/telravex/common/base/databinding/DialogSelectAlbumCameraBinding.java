/*
 * Binds the dialog_select_album_camera layout, whose LinearLayout root holds three TextViews for
 * camera, cancel and photo. The one-argument inflate passes a null parent; the three-argument one
 * inflates and optionally attaches; both end in bind. bind resolves the three IDs in the order
 * camera, cancel, photo. If any lookup returns null, it throws a NullPointerException naming the
 * first missing resource, so a binding never exists with a null field.
 */
package com.telravex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.base.R;

public final class DialogSelectAlbumCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoto;

  private DialogSelectAlbumCameraBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCamera, @NonNull TextView tvCancel, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAlbumCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAlbumCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_album_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAlbumCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters for error reporting: with both tvCamera and tvPhoto absent, the
      // message names tvCamera, because the block exits at the first null.
      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so bind expects the layout's top-level
      // view to be that type; any other type raises ClassCastException.
      return new DialogSelectAlbumCameraBinding((LinearLayout) rootView, tvCamera, tvCancel,
          tvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
