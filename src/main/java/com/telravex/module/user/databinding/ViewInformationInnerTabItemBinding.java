/*
 * Binds R.layout.view_information_inner_tab_item: a ConstraintLayout root with an image view, a
 * text view and a divider View. inflate produces the tree and delegates to bind. bind looks up the
 * three children by ID in field order and throws on the first one that is absent, so a holder
 * exists only with all fields set.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ViewInformationInnerTabItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aviInforNoticeListItemLogo;

  @NonNull
  public final TextView aviInforNoticeListItemTitle;

  @NonNull
  public final View viewDivideLine;

  private ViewInformationInnerTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aviInforNoticeListItemLogo,
      @NonNull TextView aviInforNoticeListItemTitle, @NonNull View viewDivideLine) {
    this.rootView = rootView;
    this.aviInforNoticeListItemLogo = aviInforNoticeListItemLogo;
    this.aviInforNoticeListItemTitle = aviInforNoticeListItemTitle;
    this.viewDivideLine = viewDivideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInformationInnerTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInformationInnerTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_information_inner_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInformationInnerTabItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID for the error message.
    int id;
    missingId: {
      // Each lookup result is cast to the local's type, so a view with this ID of an incompatible
      // class raises ClassCastException rather than the missing-ID error.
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

      // viewDivideLine is typed View, so a view of any class under this ID passes.
      id = R.id.viewDivideLine;
      View viewDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine == null) {
        break missingId;
      }

      return new ViewInformationInnerTabItemBinding((ConstraintLayout) rootView,
          aviInforNoticeListItemLogo, aviInforNoticeListItemTitle, viewDivideLine);
    }
    // With the title absent, id holds R.id.aviInforNoticeListItemTitle here, and the message ends
    // in :id/aviInforNoticeListItemTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
