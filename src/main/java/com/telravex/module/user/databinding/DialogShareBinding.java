/*
 * Binds the dialog_share layout: a ConstraintLayout root holding three ImageViews, four TextViews
 * and one plain View, all exposed as final fields. Callers either inflate through this class or
 * pass an existing tree to bind. Both paths finish in bind, which checks eight ids in turn and
 * constructs the binding only when every one resolves, otherwise throwing with the name of the
 * first missing id.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareLink;

  @NonNull
  public final ImageView ivShareWeChat;

  @NonNull
  public final ImageView ivShareWeChatFriend;

  @NonNull
  public final TextView tvCancelShare;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvShareWeChat;

  @NonNull
  public final TextView tvShareWeChatFriend;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; the other fields
   * must match their declared type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View viewDivideLine;

  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShareLink,
      @NonNull ImageView ivShareWeChat, @NonNull ImageView ivShareWeChatFriend,
      @NonNull TextView tvCancelShare, @NonNull TextView tvShareLink, @NonNull TextView tvShareWeChat,
      @NonNull TextView tvShareWeChatFriend, @NonNull View viewDivideLine) {
    this.rootView = rootView;
    this.ivShareLink = ivShareLink;
    this.ivShareWeChat = ivShareWeChat;
    this.ivShareWeChatFriend = ivShareWeChatFriend;
    this.tvCancelShare = tvCancelShare;
    this.tvShareLink = tvShareLink;
    this.tvShareWeChat = tvShareWeChat;
    this.tvShareWeChatFriend = tvShareWeChatFriend;
    this.viewDivideLine = viewDivideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching, because attaching would make it return parent
    // instead of the layout root; the explicit addView below attaches instead, so bind always
    // receives the root.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups overwrites id before searching beneath rootView, and the first
    // null breaks out with id naming that view; if only tvShareLink is absent, the four views
    // before it are found and the message names tvShareLink.
    missingId: {
      id = R.id.ivShareLink;
      ImageView ivShareLink = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLink == null) {
        break missingId;
      }

      id = R.id.ivShareWeChat;
      ImageView ivShareWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWeChat == null) {
        break missingId;
      }

      id = R.id.ivShareWeChatFriend;
      ImageView ivShareWeChatFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWeChatFriend == null) {
        break missingId;
      }

      id = R.id.tvCancelShare;
      TextView tvCancelShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelShare == null) {
        break missingId;
      }

      id = R.id.tvShareLink;
      TextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tvShareWeChat;
      TextView tvShareWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeChat == null) {
        break missingId;
      }

      id = R.id.tvShareWeChatFriend;
      TextView tvShareWeChatFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeChatFriend == null) {
        break missingId;
      }

      id = R.id.viewDivideLine;
      View viewDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast fails with
      // ClassCastException for any root that is not a ConstraintLayout.
      return new DialogShareBinding((ConstraintLayout) rootView, ivShareLink, ivShareWeChat,
          ivShareWeChatFriend, tvCancelShare, tvShareLink, tvShareWeChat, tvShareWeChatFriend,
          viewDivideLine);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
