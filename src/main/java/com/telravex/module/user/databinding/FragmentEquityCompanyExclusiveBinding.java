/*
 * Binds fragment_equity_company_exclusive: a FrameLayout root holding a RecyclerView and a
 * SmartRefreshLayout from the SmartRefreshLayout library. inflate creates the tree and delegates
 * to bind, which finds both views beneath the root and builds the instance only when both are
 * present.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telravex.module.user.R;

public final class FragmentEquityCompanyExclusiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentEquityCompanyExclusiveBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContainer, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvContainer = rvContainer;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquityCompanyExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquityCompanyExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always gets the FrameLayout root; the optional
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_equity_company_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquityCompanyExclusiveBinding bind(@NonNull View rootView) {
    int id;
    // rvContainer is looked up first, so if both views are missing the error names rvContainer; id
    // tracks whichever lookup failed.
    missingId: {
      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentEquityCompanyExclusiveBinding((FrameLayout) rootView, rvContainer,
          smartRefreshLayout);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
