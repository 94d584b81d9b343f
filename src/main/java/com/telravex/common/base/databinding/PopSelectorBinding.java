/*
 * Binds the pop_selector layout, a LinearLayout root holding a view with id close and a
 * RecyclerView with id recycle_view. bind requires both children, and inflate delegates to bind
 * after creating the tree.
 */
package com.telravex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.base.R;

public final class PopSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get just View methods on it, such as setOnClickListener.
   */
  @NonNull
  public final View close;

  @NonNull
  public final RecyclerView recycleView;

  private PopSelectorBinding(@NonNull LinearLayout rootView, @NonNull View close,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.close = close;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so it keeps parent's layout params. With attachToParent
    // true, parent must be non-null because addView runs on it.
    View root = inflater.inflate(R.layout.pop_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // close is checked before recycle_view, so when both are missing the exception names only
      // close.
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopSelectorBinding((LinearLayout) rootView, close, recycleView);
    }
    // Converts the numeric id held at the break into a readable resource name, such as
    // "<package>:id/recycle_view", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
