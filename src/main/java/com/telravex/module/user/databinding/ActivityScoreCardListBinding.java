/*
 * Binds the score-card list layout: a total-amount area, a tab bar, a container frame, a pay-code
 * icon and label, and a divider. The inflate overloads produce the view tree and route it through
 * bind. bind resolves eight children in ID order and wraps them with the ConstraintLayout root in
 * an immutable holder. The holder's fields are public and final, and the private constructor is
 * reachable only from bind. A missing child causes a NullPointerException naming that ID rather
 * than a binding with a gap.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.telravex.module.user.R;

public final class ActivityScoreCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTotalAmountLayout;

  /**
   * Typed as FrameLayout, so the layout must declare a FrameLayout or a subclass under this ID, or
   * bind fails at the matching assignment.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivPayCode;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvPayCode;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTip;

  /**
   * Typed as plain View, so any widget under this ID satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View viewDivideLine;

  /**
   * Private and called once by bind with eight verified children plus the root.
   */
  private ActivityScoreCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTotalAmountLayout, @NonNull FrameLayout flContainer,
      @NonNull AppCompatImageView ivPayCode, @NonNull TabLayout tabLayout,
      @NonNull TextView tvPayCode, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountTip, @NonNull View viewDivideLine) {
    this.rootView = rootView;
    this.clTotalAmountLayout = clTotalAmountLayout;
    this.flContainer = flContainer;
    this.ivPayCode = ivPayCode;
    this.tabLayout = tabLayout;
    this.tvPayCode = tvPayCode;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTip = tvTotalAmountTip;
    this.viewDivideLine = viewDivideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a root with no parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static ActivityScoreCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here; the optional addView below does that, so attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityScoreCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_score_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreCardListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so when a break jumps out it holds the last ID tried,
    // which is the one not found.
    missingId: {
      id = R.id.clTotalAmountLayout;
      ConstraintLayout clTotalAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTotalAmountLayout == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivPayCode;
      AppCompatImageView ivPayCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPayCode == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The generic result is cast to TabLayout here; a view of another type under this ID throws
      // a ClassCastException at this line.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvPayCode;
      TextView tvPayCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCode == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTip;
      TextView tvTotalAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTip == null) {
        break missingId;
      }

      id = R.id.viewDivideLine;
      // Because the target type is View, this step can fail only through absence, never through a
      // type mismatch.
      View viewDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine == null) {
        break missingId;
      }

      // Parameter order matters: the three TextViews share a type, so swapping them would compile
      // and still bind the wrong text fields.
      return new ActivityScoreCardListBinding((ConstraintLayout) rootView, clTotalAmountLayout,
          flContainer, ivPayCode, tabLayout, tvPayCode, tvTotalAmount, tvTotalAmountTip,
          viewDivideLine);
    }
    // If tvPayCode were missing, this would resolve its numeric ID to a package:id/tvPayCode name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
