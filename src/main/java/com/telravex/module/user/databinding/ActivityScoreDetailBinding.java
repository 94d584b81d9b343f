/*
 * Binds the score-detail layout, which holds a card header (name, score, valid date, description
 * with an expand/collapse icon) and a list inside a refresh container. The inflate overloads
 * create the views and call bind. bind resolves nine children in ID order and passes them, with
 * the ConstraintLayout root, to the private constructor. Callers then read the public final fields
 * without further lookups. When any child is missing, bind throws a NullPointerException naming
 * the first absent ID, so a returned binding always has every field set.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telravex.module.user.R;

public final class ActivityScoreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScoreLayout;

  /**
   * Typed as ImageView, so an AppCompatImageView or any other ImageView subclass under this ID
   * also satisfies bind.
   */
  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final LinearLayoutCompat llDesc;

  @NonNull
  public final RecyclerView rvContainer;

  /**
   * Typed as the refresh-layout library's SmartRefreshLayout; a different container under this ID
   * fails bind at the matching assignment.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvValidDate;

  /**
   * Private, so instances exist only through bind, which calls this after all nine children were
   * found.
   */
  private ActivityScoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScoreLayout, @NonNull ImageView ivExpandCollapse,
      @NonNull LinearLayoutCompat llDesc, @NonNull RecyclerView rvContainer,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCardName,
      @NonNull TextView tvDescription, @NonNull TextView tvScore, @NonNull TextView tvValidDate) {
    this.rootView = rootView;
    this.clScoreLayout = clScoreLayout;
    this.ivExpandCollapse = ivExpandCollapse;
    this.llDesc = llDesc;
    this.rvContainer = rvContainer;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCardName = tvCardName;
    this.tvDescription = tvDescription;
    this.tvScore = tvScore;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, leaving the root detached.
   */
  @NonNull
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never left to the inflater; the manual addView below handles it and needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The first null result breaks out with id unchanged. For example, if rvContainer is absent
    // while clScoreLayout, ivExpandCollapse and llDesc exist, id is R.id.rvContainer when control
    // reaches the throw.
    missingId: {
      id = R.id.clScoreLayout;
      ConstraintLayout clScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (clScoreLayout == null) {
        break missingId;
      }

      id = R.id.ivExpandCollapse;
      ImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayoutCompat llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      // The generic lookup is cast to RecyclerView at this assignment, so a view of another type
      // under this ID raises a ClassCastException instead of the missing-view error.
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvValidDate;
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root must still be a
      // ConstraintLayout for this cast to succeed.
      return new ActivityScoreDetailBinding((ConstraintLayout) rootView, clScoreLayout,
          ivExpandCollapse, llDesc, rvContainer, smartRefreshLayout, tvCardName, tvDescription,
          tvScore, tvValidDate);
    }
    // Translates the saved numeric ID into its package:id/entry name so the exception text
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
