/*
 * Wraps item_service_comment_tag, whose root is itself an AppCompatTextView. The single child
 * field and the root are therefore the same object, and bind does no id lookups. The inflate
 * overloads still end in bind, which only checks for null and casts.
 */
package com.telravex.sdkbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telravex.sdkbiz.R;

public final class ItemServiceCommentTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same reference as rootView, so text or style set through either field changes the one view.
   */
  @NonNull
  public final AppCompatTextView mChildText;

  private ItemServiceCommentTagBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView mChildText) {
    this.rootView = rootView;
    this.mChildText = mChildText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCommentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_service_comment_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCommentTagBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only guard, and its message names the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an AppCompatTextView.
    AppCompatTextView mChildText = (AppCompatTextView) rootView;

    return new ItemServiceCommentTagBinding((AppCompatTextView) rootView, mChildText);
  }
}
