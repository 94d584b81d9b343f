/*
 * Binds view_health_file_completion to its single TextView child. inflate creates the tree and
 * hands the root to bind. bind looks up tvCompletion by id beneath the root and throws naming it
 * when absent. Otherwise it returns a binding with the root cast to ConstraintLayout.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ViewHealthFileCompletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the view found under R.id.tvCompletion beneath the same root that rootView holds.
   */
  @NonNull
  public final TextView tvCompletion;

  private ViewHealthFileCompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCompletion) {
    this.rootView = rootView;
    this.tvCompletion = tvCompletion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHealthFileCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHealthFileCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_health_file_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHealthFileCompletionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break can come from only one lookup, so id then always equals R.id.tvCompletion.
    missingId: {
      id = R.id.tvCompletion;
      TextView tvCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletion == null) {
        break missingId;
      }

      return new ViewHealthFileCompletionBinding((ConstraintLayout) rootView, tvCompletion);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
