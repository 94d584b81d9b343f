/*
 * Binds the layout_base layout that BaseFragment inflates: the root LinearLayout, the fl_content
 * FrameLayout and the vs_empty ViewStub. BaseFragment itself reaches these views by id rather than
 * through this class. bind requires both children and throws with the name of the first one
 * absent.
 */
package com.telravex.kernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.kernel.R;

public final class LayoutBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ViewStub vsEmpty;

  private LayoutBaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ViewStub vsEmpty) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.vsEmpty = vsEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; the block below adds it to the parent only when asked, and
    // throws at addView if that parent is null.
    View root = inflater.inflate(R.layout.layout_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.vs_empty;
      // A ViewStub can be found here only before it inflates; once inflated it leaves the
      // hierarchy, so binding a root whose stub has already expanded fails on this id.
      ViewStub vsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vsEmpty == null) {
        break missingId;
      }

      return new LayoutBaseBinding((LinearLayout) rootView, flContent, vsEmpty);
    }
    // The break leaves id at the failed lookup, either fl_content or vs_empty, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
