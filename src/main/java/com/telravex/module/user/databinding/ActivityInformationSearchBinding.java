/*
 * Binds the activity_information_search layout, giving typed access to its ConstraintLayout root,
 * an EditText, three ImageViews, a TextView, an inner ConstraintLayout, a RecyclerView, a
 * SmartRefreshLayout and a StatusBarView. inflate builds the tree and passes its root to bind.
 * bind runs nine lookups in a fixed order and throws at the first missing view. Otherwise it hands
 * all nine to the private constructor.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telravex.common.widget.StatusBarView;
import com.telravex.module.user.R;

public final class ActivityInformationSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Looked up as a ConstraintLayout, so if the layout switches this view to another container
   * class, bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * bind only finds and casts this widget; nothing here configures it.
   */
  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Called only from bind, with every view already non-null. Parameter order must match that call
   * because three arguments share the ImageView type.
   */
  private ActivityInformationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout llSearch,
      @NonNull RecyclerView rvContainer, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StatusBarView statusBarView, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rvContainer = rvContainer;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBarView = statusBarView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the layout's own root; attaching,
    // when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_information_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a lookup returns null and breaks out, id
      // identifies that view.
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      ConstraintLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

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

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast of the root to ConstraintLayout can
      // still throw if the layout's root type changes.
      return new ActivityInformationSearchBinding((ConstraintLayout) rootView, etInput, ivBack,
          ivClear, ivSearch, llSearch, rvContainer, smartRefreshLayout, statusBarView, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, for example the entry for
    // etInput if that is the first view absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
