/*
 * Gives typed access to the views of the medicine comment list row, whose root is a
 * ConstraintLayout holding two text views, a dot view and a linear layout. Both inflate overloads
 * end in bind, and callers can also pass an already inflated row view to bind directly. bind looks
 * up each child by id in a fixed order and builds the binding only when all four are found. If any
 * is absent, it throws and names the first missing id. Fields are final, so a binding keeps
 * pointing at the same views for its whole life.
 */
package com.telravex.sdkbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.sdkbiz.R;

public final class LayoutMedicineListCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mMedicineComment;

  @NonNull
  public final View mMedicineCommentDot;

  @NonNull
  public final TextView mMedicineCommentLabel;

  @NonNull
  public final LinearLayout mMedicineCommentLayout;

  private LayoutMedicineListCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mMedicineComment, @NonNull View mMedicineCommentDot,
      @NonNull TextView mMedicineCommentLabel, @NonNull LinearLayout mMedicineCommentLayout) {
    this.rootView = rootView;
    this.mMedicineComment = mMedicineComment;
    this.mMedicineCommentDot = mMedicineCommentDot;
    this.mMedicineCommentLabel = mMedicineCommentLabel;
    this.mMedicineCommentLayout = mMedicineCommentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicineListCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicineListCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater take layout params from it, while
    // the return value stays the inflated row rather than the parent, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.layout_medicine_list_comment_item, parent, false);
    // Adding here requires a non-null parent despite the annotation; with a null parent and true,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicineListCommentItemBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names exactly the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a run that finds all
    // four views reaches the return.
    missingId: {
      id = R.id.mMedicineComment;
      TextView mMedicineComment = ViewBindings.findChildViewById(rootView, id);
      if (mMedicineComment == null) {
        break missingId;
      }

      id = R.id.mMedicineCommentDot;
      View mMedicineCommentDot = ViewBindings.findChildViewById(rootView, id);
      if (mMedicineCommentDot == null) {
        break missingId;
      }

      id = R.id.mMedicineCommentLabel;
      TextView mMedicineCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (mMedicineCommentLabel == null) {
        break missingId;
      }

      id = R.id.mMedicineCommentLayout;
      LinearLayout mMedicineCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMedicineCommentLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching getRoot's return
      // type; any other root type fails with ClassCastException.
      return new LayoutMedicineListCommentItemBinding((ConstraintLayout) rootView, mMedicineComment,
          mMedicineCommentDot, mMedicineCommentLabel, mMedicineCommentLayout);
    }
    // Example: if the dot view is absent, id was set to R.id.mMedicineCommentDot just before the
    // break, so getResourceName turns that number into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
