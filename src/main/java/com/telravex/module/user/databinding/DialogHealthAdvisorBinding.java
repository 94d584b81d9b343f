/*
 * Gives typed access to the views of the dialog_health_advisor layout: a button, two
 * AppCompatImageView instances and five text views. inflate builds the tree and passes its root to
 * bind. bind looks up the eight children in a fixed order and builds the binding only when every
 * one is present. Otherwise it throws, naming the first id it could not find, so no field is ever
 * null.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class DialogHealthAdvisorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button. bind casts the lookup result to this type, so a different view class under
   * btComplete throws ClassCastException in bind.
   */
  @NonNull
  public final Button btComplete;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCompleteTip;

  @NonNull
  public final TextView tvDoNotRemind;

  @NonNull
  public final TextView tvHealthAdvisorTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller. bind calls it only after every lookup has returned
   * non-null, which keeps the NonNull markers on the public fields true.
   */
  private DialogHealthAdvisorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btComplete, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivHead, @NonNull TextView tvAppName,
      @NonNull TextView tvCompleteTip, @NonNull TextView tvDoNotRemind,
      @NonNull TextView tvHealthAdvisorTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btComplete = btComplete;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.tvAppName = tvAppName;
    this.tvCompleteTip = tvCompleteTip;
    this.tvDoNotRemind = tvDoNotRemind;
    this.tvHealthAdvisorTip = tvHealthAdvisorTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthAdvisorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view passed to bind is this layout's root. A non-null
    // parent still supplies layout params. When attachToParent is true, the root is added to
    // parent, so parent must not be null then.
    View root = inflater.inflate(R.layout.dialog_health_advisor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthAdvisorBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step assigns id, then breaks out if the lookup returns null. The id left
    // behind after a break is the one reported, and the order of the steps decides which view is
    // named when several are missing.
    missingId: {
      id = R.id.btComplete;
      Button btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvCompleteTip;
      TextView tvCompleteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTip == null) {
        break missingId;
      }

      id = R.id.tvDoNotRemind;
      TextView tvDoNotRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotRemind == null) {
        break missingId;
      }

      id = R.id.tvHealthAdvisorTip;
      TextView tvHealthAdvisorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthAdvisorTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout. The children were already found
      // by searching beneath it.
      return new DialogHealthAdvisorBinding((ConstraintLayout) rootView, btComplete, ivClose, ivHead,
          tvAppName, tvCompleteTip, tvDoNotRemind, tvHealthAdvisorTip, tvTitle);
    }
    // getResourceName gives the package:type/name form of id. For example, if every view up to
    // tvHealthAdvisorTip exists but tvTitle does not, the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
