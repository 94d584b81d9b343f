/*
 * Wraps the view_subject_tab_item layout, a ConstraintLayout root holding one AppCompatTextView
 * for the tab name. The inflate overloads hand the new view to bind, which finds that text view by
 * id and throws, naming the id, if it is absent.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ViewSubjectTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvSubjectTabName;

  private ViewSubjectTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvSubjectTabName) {
    this.rootView = rootView;
    this.atvSubjectTabName = atvSubjectTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubjectTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubjectTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout root for bind; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_subject_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubjectTabItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // With one lookup, a failure can only ever report R.id.atvSubjectTabName.
      id = R.id.atvSubjectTabName;
      AppCompatTextView atvSubjectTabName = ViewBindings.findChildViewById(rootView, id);
      if (atvSubjectTabName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewSubjectTabItemBinding((ConstraintLayout) rootView, atvSubjectTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
