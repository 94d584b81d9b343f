/*
 * Wraps the view_home_adapter_exclusive_v2 layout with the same shape as the first exclusive row:
 * a LinearLayoutCompat root holding a logo image and a title text. Callers inflate through either
 * overload, and both end in bind. bind looks up the two children beneath the root and stores them
 * in final fields. A fully resolved layout yields a binding, and any absent child yields an
 * exception naming that child's id.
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

public final class ViewHomeAdapterExclusiveV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivHomeExclusiveLogo;

  @NonNull
  public final AppCompatTextView ivHomeExclusiveTitle;

  private ViewHomeAdapterExclusiveV2Binding(@NonNull LinearLayoutCompat rootView,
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
  public static ViewHomeAdapterExclusiveV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeAdapterExclusiveV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-typed layout params.
    // The optional addView then attaches it, and that call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_adapter_exclusive_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeAdapterExclusiveV2Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivHomeExclusiveLogo;
      AppCompatImageView ivHomeExclusiveLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeExclusiveLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeExclusiveTitle;
      AppCompatTextView ivHomeExclusiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeExclusiveTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A layout whose root is not a
      // LinearLayoutCompat therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new ViewHomeAdapterExclusiveV2Binding((LinearLayoutCompat) rootView, ivHomeExclusiveLogo,
          ivHomeExclusiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
