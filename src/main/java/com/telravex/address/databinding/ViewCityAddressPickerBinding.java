/*
 * Builds the holder for the view_city_address_picker layout: a LinearLayout root with a close
 * ImageView, a LinkageWheelLayout and a confirm TextView. inflate creates the tree and delegates
 * to bind. bind resolves the three ids in order and constructs the holder only when each lookup
 * succeeds. A missing child throws a NullPointerException naming the first id not found.
 */
package com.telravex.address.databinding;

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
import com.telravex.address.R;

public final class ViewCityAddressPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPickerAddressClose;

  /**
   * The holder only exposes the wheel layout. Filling and reading its linked columns is left to
   * the code that uses this binding.
   */
  @NonNull
  public final LinkageWheelLayout lwCityPickerAddressWheel;

  @NonNull
  public final TextView tvAddressPickerConfirm;

  private ViewCityAddressPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPickerAddressClose,
      @NonNull LinkageWheelLayout lwCityPickerAddressWheel,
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

  @NonNull
  public static ViewCityAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attachToRoot stays false so the explicit addView
    // below is the single place the view is attached.
    View root = inflater.inflate(R.layout.view_city_address_picker, parent, false);
    // Setting attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCityAddressPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order is close icon, wheel, then confirm, and id is assigned before each search, so a
      // break leaves id on the failing view.
      id = R.id.ivPickerAddressClose;
      ImageView ivPickerAddressClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPickerAddressClose == null) {
        break missingId;
      }

      id = R.id.lwCityPickerAddressWheel;
      // The lookup returns the view cast to LinkageWheelLayout, so the layout must declare that
      // type under this id.
      LinkageWheelLayout lwCityPickerAddressWheel = ViewBindings.findChildViewById(rootView, id);
      if (lwCityPickerAddressWheel == null) {
        break missingId;
      }

      id = R.id.tvAddressPickerConfirm;
      TextView tvAddressPickerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPickerConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // three children were found.
      return new ViewCityAddressPickerBinding((LinearLayout) rootView, ivPickerAddressClose,
          lwCityPickerAddressWheel, tvAddressPickerConfirm);
    }
    // For example, if the close icon and wheel resolve but tvAddressPickerConfirm is absent, id
    // holds R.id.tvAddressPickerConfirm and its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
