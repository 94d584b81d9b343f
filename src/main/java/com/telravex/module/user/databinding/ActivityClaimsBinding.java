/*
 * Gives typed access to the five required child views of the activity_claims layout: a button,
 * three LinearLayoutCompat sections and a bottom LinearLayout. inflate creates the layout and
 * passes its root to bind; bind looks up each child and either builds the binding or throws,
 * naming the first ID it could not find.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

/**
 * Every field is final and set only by the private constructor, so a binding never points at views
 * from a different tree.
 */
public final class ActivityClaimsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAddMember;

  @NonNull
  public final LinearLayoutCompat clClaimsApplyLayout;

  @NonNull
  public final LinearLayoutCompat clClaimsOrderLayout;

  @NonNull
  public final LinearLayoutCompat clClaimsRecordLayout;

  @NonNull
  public final LinearLayout llBottom;

  private ActivityClaimsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAddMember,
      @NonNull LinearLayoutCompat clClaimsApplyLayout,
      @NonNull LinearLayoutCompat clClaimsOrderLayout,
      @NonNull LinearLayoutCompat clClaimsRecordLayout, @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.btAddMember = btAddMember;
    this.clClaimsApplyLayout = clClaimsApplyLayout;
    this.clClaimsOrderLayout = clClaimsOrderLayout;
    this.clClaimsRecordLayout = clClaimsRecordLayout;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root. The parent only provides
    // layout parameters unless attachToParent requests the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_claims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup uses the ID bt_add_member while the field is named btAddMember. Renaming the
      // ID in the layout means changing this line as well as the reported name.
      id = R.id.bt_add_member;
      Button btAddMember = ViewBindings.findChildViewById(rootView, id);
      if (btAddMember == null) {
        break missingId;
      }

      id = R.id.clClaimsApplyLayout;
      LinearLayoutCompat clClaimsApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (clClaimsApplyLayout == null) {
        break missingId;
      }

      id = R.id.clClaimsOrderLayout;
      LinearLayoutCompat clClaimsOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (clClaimsOrderLayout == null) {
        break missingId;
      }

      id = R.id.clClaimsRecordLayout;
      LinearLayoutCompat clClaimsRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (clClaimsRecordLayout == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new ActivityClaimsBinding((ConstraintLayout) rootView, btAddMember, clClaimsApplyLayout,
          clClaimsOrderLayout, clClaimsRecordLayout, llBottom);
    }
    // id still holds the ID of the first failed lookup. For example, a missing clClaimsOrderLayout
    // yields a message ending in the package-qualified name with id/clClaimsOrderLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
