/*
 * Holds typed references to the views of the dialog_progressbar layout: a LinearLayout root, a
 * NumberProgressBar and a loading-text TextView. Both inflate overloads lead into bind, which
 * looks up each child by ID in a fixed order. bind builds the binding only once every child is
 * found. The first missing ID ends the search and is reported by its resource name in a
 * NullPointerException. Callers read the public final fields directly, and getRoot returns the
 * same root view for placing in a dialog or parent.
 */
package com.telravex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.base.R;
import com.telravex.common.widget.NumberProgressBar;

public final class DialogProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberProgressBar numberProgress;

  @NonNull
  public final TextView tvLoadingText;

  private DialogProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull NumberProgressBar numberProgress, @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.numberProgress = numberProgress;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // returned view is the layout's own root; parent must be non-null whenever attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressbarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the ID being
    // searched, so the code after the block can name exactly that view.
    missingId: {
      id = R.id.number_progress;
      NumberProgressBar numberProgress = ViewBindings.findChildViewById(rootView, id);
      if (numberProgress == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      return new DialogProgressbarBinding((LinearLayout) rootView, numberProgress, tvLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
