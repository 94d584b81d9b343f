/*
 * Binds fragment_chat, a LinearLayout root, to a ChatView from the tuichat kit, an ImageView and
 * two TextViews. Each inflate overload ends in bind. bind checks chatView, ivIcon, mBtnVideoCall
 * and tvTitle in that order and throws naming the first id absent. Only then does it hand all four
 * to the private constructor.
 */
package com.telravex.sdkbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.telravex.sdkbiz.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup is generic, so a view of some other class under R.id.chatView fails with
   * ClassCastException when bind assigns it here.
   */
  @NonNull
  public final ChatView chatView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView mBtnVideoCall;

  @NonNull
  public final TextView tvTitle;

  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull ChatView chatView,
      @NonNull ImageView ivIcon, @NonNull TextView mBtnVideoCall, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.ivIcon = ivIcon;
    this.mBtnVideoCall = mBtnVideoCall;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets its layout params; with attachToParent true it must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the message: if several ids are missing, the earliest one below is
    // reported.
    missingId: {
      id = R.id.chatView;
      ChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mBtnVideoCall;
      TextView mBtnVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (mBtnVideoCall == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new FragmentChatBinding((LinearLayout) rootView, chatView, ivIcon, mBtnVideoCall,
          tvTitle);
    }
    // Converts the failing id into a name such as com.telravex.sdkbiz:id/tvTitle for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
