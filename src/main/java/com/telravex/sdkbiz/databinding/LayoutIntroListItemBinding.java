/*
 * Binds layout_intro_list_item, a LinearLayout root, to two TextViews, tvIntroDesc and
 * tvIntroTitle, found by the ids tv_intro_desc and tv_intro_title. Each inflate overload ends in
 * bind. bind looks the two up in that order and throws naming the first one absent, so a returned
 * binding always holds both.
 */
package com.telravex.sdkbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.sdkbiz.R;

public final class LayoutIntroListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntroDesc;

  @NonNull
  public final TextView tvIntroTitle;

  /**
   * Private; only bind constructs instances, after both lookups succeed.
   */
  private LayoutIntroListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIntroDesc,
      @NonNull TextView tvIntroTitle) {
    this.rootView = rootView;
    this.tvIntroDesc = tvIntroDesc;
    this.tvIntroTitle = tvIntroTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_intro_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The description is looked up first, so when both views are missing the message names
    // tv_intro_desc.
    missingId: {
      id = R.id.tv_intro_desc;
      TextView tvIntroDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroDesc == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutIntroListItemBinding((LinearLayout) rootView, tvIntroDesc, tvIntroTitle);
    }
    // id holds the lookup that failed, e.g. R.id.tv_intro_title, turned here into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
