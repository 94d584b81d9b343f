/*
 * Binds the view tree of R.layout.view_home_personal_info: a LinearLayoutCompat root holding an
 * image view and three text views, each exposed as a final field. Both inflate overloads build the
 * tree and pass its root to bind. bind finds every child by ID and calls the private constructor
 * only once all four are present, so a holder never has a null field.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ViewHomePersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivHomePersonalInfoHeader;

  @NonNull
  public final AppCompatTextView tvHomePersonalInfoHealthInfo;

  @NonNull
  public final AppCompatTextView tvHomePersonalInfoJobTitle;

  @NonNull
  public final AppCompatTextView tvHomePersonalInfoName;

  private ViewHomePersonalInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivHomePersonalInfoHeader,
      @NonNull AppCompatTextView tvHomePersonalInfoHealthInfo,
      @NonNull AppCompatTextView tvHomePersonalInfoJobTitle,
      @NonNull AppCompatTextView tvHomePersonalInfoName) {
    this.rootView = rootView;
    this.ivHomePersonalInfoHeader = ivHomePersonalInfoHeader;
    this.tvHomePersonalInfoHealthInfo = tvHomePersonalInfoHealthInfo;
    this.tvHomePersonalInfoJobTitle = tvHomePersonalInfoJobTitle;
    this.tvHomePersonalInfoName = tvHomePersonalInfoName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the call returns the inflated root rather than parent,
    // while parent still supplies layout params. The optional addView does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePersonalInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID for the error message.
    int id;
    missingId: {
      // IDs are checked in field order and the first absent one breaks out, so only that ID is
      // reported even when several are missing.
      id = R.id.ivHomePersonalInfoHeader;
      AppCompatImageView ivHomePersonalInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePersonalInfoHeader == null) {
        break missingId;
      }

      id = R.id.tvHomePersonalInfoHealthInfo;
      AppCompatTextView tvHomePersonalInfoHealthInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePersonalInfoHealthInfo == null) {
        break missingId;
      }

      id = R.id.tvHomePersonalInfoJobTitle;
      AppCompatTextView tvHomePersonalInfoJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePersonalInfoJobTitle == null) {
        break missingId;
      }

      id = R.id.tvHomePersonalInfoName;
      AppCompatTextView tvHomePersonalInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePersonalInfoName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayoutCompat.
      return new ViewHomePersonalInfoBinding((LinearLayoutCompat) rootView, ivHomePersonalInfoHeader,
          tvHomePersonalInfoHealthInfo, tvHomePersonalInfoJobTitle, tvHomePersonalInfoName);
    }
    // Reached only through a break; getResourceName turns the int ID into package:type/entry text,
    // for example <package>:id/tvHomePersonalInfoName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
