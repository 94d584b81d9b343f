/*
 * Binds R.layout.view_information_collect_item: a RelativeLayout root holding a ConstraintLayout,
 * an image, three text views and a plain View, six children in all. The inflate overloads build
 * the tree and call bind. bind checks the six IDs one after another and creates the holder only
 * when every one resolves; the first absent ID stops the search and is reported in a
 * NullPointerException.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ViewInformationCollectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView aviInforNoticeListItemLogo;

  @NonNull
  public final TextView aviInforNoticeListItemTitle;

  /**
   * Its lookup searches the whole subtree below the root, so itemLayout may be a direct child or
   * nested deeper; the same holds for every other field.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView tvSlide;

  @NonNull
  public final TextView tvTakeDown;

  /**
   * Typed as plain View, so a widget of any class with this ID is accepted without a cast failure.
   */
  @NonNull
  public final View viewDivideLine;

  private ViewInformationCollectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView aviInforNoticeListItemLogo,
      @NonNull TextView aviInforNoticeListItemTitle, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView tvSlide, @NonNull TextView tvTakeDown, @NonNull View viewDivideLine) {
    this.rootView = rootView;
    this.aviInforNoticeListItemLogo = aviInforNoticeListItemLogo;
    this.aviInforNoticeListItemTitle = aviInforNoticeListItemTitle;
    this.itemLayout = itemLayout;
    this.tvSlide = tvSlide;
    this.tvTakeDown = tvTakeDown;
    this.viewDivideLine = viewDivideLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInformationCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInformationCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; with true the inflater would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.view_information_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInformationCollectItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID for the error message.
    int id;
    missingId: {
      // Order matters only for the report: with both the logo and tvSlide absent, the checks stop
      // at the logo and name only that ID.
      id = R.id.aviInforNoticeListItemLogo;
      AppCompatImageView aviInforNoticeListItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (aviInforNoticeListItemLogo == null) {
        break missingId;
      }

      id = R.id.aviInforNoticeListItemTitle;
      TextView aviInforNoticeListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (aviInforNoticeListItemTitle == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tvSlide;
      TextView tvSlide = ViewBindings.findChildViewById(rootView, id);
      if (tvSlide == null) {
        break missingId;
      }

      id = R.id.tvTakeDown;
      TextView tvTakeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeDown == null) {
        break missingId;
      }

      id = R.id.viewDivideLine;
      View viewDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ViewInformationCollectItemBinding((RelativeLayout) rootView,
          aviInforNoticeListItemLogo, aviInforNoticeListItemTitle, itemLayout, tvSlide, tvTakeDown,
          viewDivideLine);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
