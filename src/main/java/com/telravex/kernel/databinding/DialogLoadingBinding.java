/*
 * Binds the dialog_loading layout: a root LinearLayout, also exposed as dialogView, an
 * LVCircularRing named circularRing and a TextView named loadingText. inflate inflates without
 * attaching, optionally adds the view to the parent, and calls bind. bind checks the two children
 * in order and throws naming the first one absent.
 */
package com.telravex.kernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.kernel.R;
import com.telravex.kernel.weight.LVCircularRing;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LVCircularRing circularRing;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final TextView loadingText;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LVCircularRing circularRing, @NonNull LinearLayout dialogView,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.circularRing = circularRing;
    this.dialogView = dialogView;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params for the root while the block below does any
    // attaching; attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.circularRing;
      // Checked first, so when both children are absent the message names circularRing.
      LVCircularRing circularRing = ViewBindings.findChildViewById(rootView, id);
      if (circularRing == null) {
        break missingId;
      }

      // The root is reused as dialogView, so this field and getRoot return one view.
      LinearLayout dialogView = (LinearLayout) rootView;

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, circularRing, dialogView,
          loadingText);
    }
    // id holds whichever lookup failed last before the break, for example R.id.loadingText when
    // only the text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
