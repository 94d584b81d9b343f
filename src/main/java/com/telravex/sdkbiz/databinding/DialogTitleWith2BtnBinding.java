/*
 * Binds the dialog_title_with_2_btn layout, a ConstraintLayout root, to a title, left and right
 * text views and two plain View fields, mLine and mLine2. Each inflate overload ends in bind. bind
 * resolves the five ids in declared order and throws naming the first one absent, so an instance
 * exists only when all five views are present.
 */
package com.telravex.sdkbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.sdkbiz.R;

public final class DialogTitleWith2BtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mDialogBtnLeft;

  @NonNull
  public final TextView mDialogBtnRight;

  @NonNull
  public final TextView mDialogTitle;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final View mLine2;

  /**
   * Private; only bind calls it, after all five lookups succeeded.
   */
  private DialogTitleWith2BtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mDialogBtnLeft, @NonNull TextView mDialogBtnRight,
      @NonNull TextView mDialogTitle, @NonNull View mLine, @NonNull View mLine2) {
    this.rootView = rootView;
    this.mDialogBtnLeft = mDialogBtnLeft;
    this.mDialogBtnRight = mDialogBtnRight;
    this.mDialogTitle = mDialogTitle;
    this.mLine = mLine;
    this.mLine2 = mLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleWith2BtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleWith2BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_title_with_2_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleWith2BtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run left button, right button, title, mLine, mLine2; if both the title and a button
    // are missing, the button is the one reported.
    missingId: {
      id = R.id.mDialogBtnLeft;
      TextView mDialogBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (mDialogBtnLeft == null) {
        break missingId;
      }

      id = R.id.mDialogBtnRight;
      TextView mDialogBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (mDialogBtnRight == null) {
        break missingId;
      }

      id = R.id.mDialogTitle;
      TextView mDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (mDialogTitle == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mLine2;
      View mLine2 = ViewBindings.findChildViewById(rootView, id);
      if (mLine2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new DialogTitleWith2BtnBinding((ConstraintLayout) rootView, mDialogBtnLeft,
          mDialogBtnRight, mDialogTitle, mLine, mLine2);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.mLine2 when only the
    // last check broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
