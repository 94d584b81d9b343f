/*
 * Gives typed access to the views of the dialog_choose_family_member layout. The root FrameLayout
 * is also exposed as flBg. inflate builds the tree and passes it to bind. bind takes flBg from the
 * root and looks up four more children in order, throwing on the first one it cannot find.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.widget.MaxHeightRecyclerView;
import com.telravex.module.user.R;

public final class DialogChooseFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it from the root itself and not from a
   * child lookup.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llAddFamilyMember;

  @NonNull
  public final MaxHeightRecyclerView rvContainer;

  @NonNull
  public final TextView tvTitle;

  private DialogChooseFamilyMemberBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBg, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat llAddFamilyMember, @NonNull MaxHeightRecyclerView rvContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivClose = ivClose;
    this.llAddFamilyMember = llAddFamilyMember;
    this.rvContainer = rvContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root afterwards when asked. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_choose_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseFamilyMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flBg is not looked up by id. It is the root cast to FrameLayout, so this step cannot break
      // out of the block. A root of another class throws ClassCastException here, before any child
      // is checked.
      FrameLayout flBg = (FrameLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_add_family_member;
      LinearLayoutCompat llAddFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (llAddFamilyMember == null) {
        break missingId;
      }

      id = R.id.rv_container;
      MaxHeightRecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogChooseFamilyMemberBinding((FrameLayout) rootView, flBg, ivClose,
          llAddFamilyMember, rvContainer, tvTitle);
    }
    // id holds the last id assigned before the break. For example, if iv_close exists but
    // ll_add_family_member does not, the message names ll_add_family_member.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
