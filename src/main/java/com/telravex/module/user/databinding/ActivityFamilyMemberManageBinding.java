/*
 * Holds typed references to the four required views of the family-member management layout,
 * including a RecyclerView and a SmartRefreshLayout. An instance comes only from bind, reached
 * directly or through either inflate overload. bind checks the views in declaration order and
 * throws on the first one the layout lacks, naming it by resource name.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telravex.module.user.R;

public final class ActivityFamilyMemberManageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and cast from the View given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAddMember;

  @NonNull
  public final RecyclerView rvMemberContainer;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTip;

  private ActivityFamilyMemberManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAddMember, @NonNull RecyclerView rvMemberContainer,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btAddMember = btAddMember;
    this.rvMemberContainer = rvMemberContainer;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation so that the root returned here, not the parent,
    // is what bind checks.
    View root = inflater.inflate(R.layout.activity_family_member_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMemberManageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the constructor call to the error path with id still set to the
    // view that was not found; a layout missing both rv_member_container and tv_tip reports only
    // rv_member_container, the earlier check.
    missingId: {
      id = R.id.bt_add_member;
      Button btAddMember = ViewBindings.findChildViewById(rootView, id);
      if (btAddMember == null) {
        break missingId;
      }

      id = R.id.rv_member_container;
      RecyclerView rvMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberContainer == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, which is what lets every field
      // be declared @NonNull.
      return new ActivityFamilyMemberManageBinding((ConstraintLayout) rootView, btAddMember,
          rvMemberContainer, smartRefreshLayout, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
