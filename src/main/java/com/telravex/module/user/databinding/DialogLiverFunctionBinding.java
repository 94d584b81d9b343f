/*
 * Inflates or wraps the dialog_liver_function layout and holds typed references to its seven named
 * child views, with the ConstraintLayout root reached through getRoot. Both inflate overloads end
 * in bind, which is also the entry point for a view tree inflated elsewhere. bind resolves every
 * child before the constructor runs, so an instance never holds a null view, and a layout missing
 * any of these ids fails at bind time rather than at first use of a field.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class DialogLiverFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Private so that bind is the only caller, which means every argument was found in the tree
   * first.
   */
  private DialogLiverFunctionBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etDesc,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlDesc, @NonNull TextView tvConfirm,
      @NonNull TextView tvNo, @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.ivClose = ivClose;
    this.rlDesc = rlDesc;
    this.tvConfirm = tvConfirm;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiverFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiverFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false stops the inflater
    // from attaching; attaching is done just below so the same bind path runs either way, and with
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_liver_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiverFunctionBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup so that on break it still names the first missing view in
    // field order; if etDesc and tvYes were both absent, the error would name etDesc.
    missingId: {
      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlDesc;
      RelativeLayout rlDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // a ClassCastException.
      return new DialogLiverFunctionBinding((ConstraintLayout) rootView, etDesc, ivClose, rlDesc,
          tvConfirm, tvNo, tvTitle, tvYes);
    }
    // Reached only by a break; getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
