/*
 * Wraps the view_home_adapter_exclusive layout, giving typed access to its LinearLayoutCompat
 * root, its logo image and its title text without repeated id lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind resolves each child by id and returns an
 * immutable holder. bind can also be called on a view that was inflated elsewhere, provided that
 * view has the same structure.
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

public final class ViewHomeAdapterExclusiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivHomeExclusiveLogo;

  @NonNull
  public final AppCompatTextView ivHomeExclusiveTitle;

  private ViewHomeAdapterExclusiveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivHomeExclusiveLogo,
      @NonNull AppCompatTextView ivHomeExclusiveTitle) {
    this.rootView = rootView;
    this.ivHomeExclusiveLogo = ivHomeExclusiveLogo;
    this.ivHomeExclusiveTitle = ivHomeExclusiveTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeAdapterExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeAdapterExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can still create layout
    // params of the parent's type. Attaching is then done by hand below, which means a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_home_adapter_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeAdapterExclusiveBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivHomeExclusiveLogo;
      // Lookups run in field order, so if both children are absent, the logo's id is the one
      // reported.
      AppCompatImageView ivHomeExclusiveLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeExclusiveLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeExclusiveTitle;
      AppCompatTextView ivHomeExclusiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeExclusiveTitle == null) {
        break missingId;
      }

      return new ViewHomeAdapterExclusiveBinding((LinearLayoutCompat) rootView, ivHomeExclusiveLogo,
          ivHomeExclusiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
