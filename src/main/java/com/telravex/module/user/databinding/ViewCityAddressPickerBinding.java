/*
 * Binds view_city_address_picker to three typed children, one of them a LinkageWheelLayout from
 * the wheelpicker library. inflate builds the tree and passes its root to bind. bind finds
 * ivPickerAddressClose, lwCityPickerAddressWheel and tvAddressPickerConfirm by id and throws
 * naming the first that is absent. The returned binding holds the root as a LinearLayout and the
 * three views as final fields.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.telravex.module.user.R;

public final class ViewCityAddressPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPickerAddressClose;

  /**
   * Held as the library's LinkageWheelLayout type. bind's assignment raises ClassCastException if
   * the view under this id is of another class.
   */
  @NonNull
  public final LinkageWheelLayout lwCityPickerAddressWheel;

  @NonNull
  public final TextView tvAddressPickerConfirm;

  private ViewCityAddressPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPickerAddressClose, @NonNull LinkageWheelLayout lwCityPickerAddressWheel,
      @NonNull TextView tvAddressPickerConfirm) {
    this.rootView = rootView;
    this.ivPickerAddressClose = ivPickerAddressClose;
    this.lwCityPickerAddressWheel = lwCityPickerAddressWheel;
    this.tvAddressPickerConfirm = tvAddressPickerConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCityAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, addView adds the view after parent's existing children, and
   * parent must then be non-null.
   */
  @NonNull
  public static ViewCityAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_city_address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCityAddressPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order matters only for the error message. If both the close image and the confirm text are
    // missing, the message names ivPickerAddressClose, since its lookup runs first.
    missingId: {
      id = R.id.ivPickerAddressClose;
      ImageView ivPickerAddressClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPickerAddressClose == null) {
        break missingId;
      }

      id = R.id.lwCityPickerAddressWheel;
      LinkageWheelLayout lwCityPickerAddressWheel = ViewBindings.findChildViewById(rootView, id);
      if (lwCityPickerAddressWheel == null) {
        break missingId;
      }

      id = R.id.tvAddressPickerConfirm;
      TextView tvAddressPickerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPickerConfirm == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the LinearLayout cast of the root happens
      // here.
      return new ViewCityAddressPickerBinding((LinearLayout) rootView, ivPickerAddressClose,
          lwCityPickerAddressWheel, tvAddressPickerConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
