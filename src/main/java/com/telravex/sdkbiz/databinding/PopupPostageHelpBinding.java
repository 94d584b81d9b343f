/*
 * Binds the postage help popup layout, a ConstraintLayout root with one tip text view. inflate
 * inflates the layout and hands it to bind, which finds the tip by id and throws naming that id if
 * it is absent.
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

public final class PopupPostageHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTip;

  private PopupPostageHelpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTip) {
    this.rootView = rootView;
    this.mTip = mTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPostageHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPostageHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the popup root as the returned view for bind.
    View root = inflater.inflate(R.layout.popup_postage_help, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPostageHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, this id is the only one the error message can ever name.
      id = R.id.mTip;
      TextView mTip = ViewBindings.findChildViewById(rootView, id);
      if (mTip == null) {
        break missingId;
      }

      return new PopupPostageHelpBinding((ConstraintLayout) rootView, mTip);
    }
    // Turns the numeric id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
