/*
 * Holds typed references to the action_bar layout: its root LinearLayout and the left, centre and
 * right LinearLayout children. inflate inflates without attaching, adds the view to the parent on
 * request, and then calls bind. bind looks up each child by id and throws on the first one
 * missing.
 */
package com.telravex.kernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.kernel.R;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, exposed under the layout's own id.
   */
  @NonNull
  public final LinearLayout llActionbar;

  @NonNull
  public final LinearLayout llActionbarCentre;

  @NonNull
  public final LinearLayout llActionbarLeft;

  @NonNull
  public final LinearLayout llActionbarRight;

  private ActionBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llActionbar,
      @NonNull LinearLayout llActionbarCentre, @NonNull LinearLayout llActionbarLeft,
      @NonNull LinearLayout llActionbarRight) {
    this.rootView = rootView;
    this.llActionbar = llActionbar;
    this.llActionbarCentre = llActionbarCentre;
    this.llActionbarLeft = llActionbarLeft;
    this.llActionbarRight = llActionbarRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params for the root but leaves adding it to the
    // block below; asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout ll_actionbar = (LinearLayout) rootView;

    int id;
    // A break leaves this block with id still holding the id just looked up, and control goes to
    // the throw that names it.
    missingId: {
      id = R.id.ll_actionbar_centre;
      LinearLayout llActionbarCentre = ViewBindings.findChildViewById(rootView, id);
      // Example: if ll_actionbar_left were absent, id would equal R.id.ll_actionbar_left and the
      // message would name that resource.
      if (llActionbarCentre == null) {
        break missingId;
      }

      id = R.id.ll_actionbar_left;
      LinearLayout llActionbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (llActionbarLeft == null) {
        break missingId;
      }

      id = R.id.ll_actionbar_right;
      LinearLayout llActionbarRight = ViewBindings.findChildViewById(rootView, id);
      if (llActionbarRight == null) {
        break missingId;
      }

      return new ActionBarBinding((LinearLayout) rootView, ll_actionbar, llActionbarCentre,
          llActionbarLeft, llActionbarRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
