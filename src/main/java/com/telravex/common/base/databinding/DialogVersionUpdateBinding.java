/*
 * Binds the dialog_version_update layout: a ConstraintLayout root with ignore and update Buttons
 * and title, description and version-code TextViews. inflate reads the layout using parent only as
 * the source of layout params, adds the root to parent itself when asked, and hands the root to
 * bind. bind looks up the five children in field order and stops at the first one it cannot find.
 * It turns that ID into a resource name for the NullPointerException message.
 */
package com.telravex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.base.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btIgnore;

  @NonNull
  public final Button btUpdate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionCode;

  private DialogVersionUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btIgnore,
      @NonNull Button btUpdate, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.btIgnore = btIgnore;
    this.btUpdate = btUpdate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the returned view is always the
    // inflated layout itself, not parent, which bind needs in order to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btIgnore;
      Button btIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btIgnore == null) {
        break missingId;
      }

      id = R.id.btUpdate;
      Button btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersionCode;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      return new DialogVersionUpdateBinding((ConstraintLayout) rootView, btIgnore, btUpdate, tvDesc,
          tvTitle, tvVersionCode);
    }
    // getResourceName turns the integer ID into its package:type/entry name; for example, a
    // missing btUpdate gives a message ending in id/btUpdate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
