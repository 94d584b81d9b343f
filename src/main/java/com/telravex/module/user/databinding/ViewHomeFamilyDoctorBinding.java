/*
 * Wraps the view_home_family_doctor layout, a ConstraintLayout root with a collapsible inner
 * section, two images and three text views. Either inflate overload produces the tree and passes
 * it to bind. bind looks up the six children in declaration order and returns an immutable holder.
 * Callers read the views through the public final fields and the root through getRoot. Every field
 * of a returned binding is non-null.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ViewHomeFamilyDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCollapseLayout;

  @NonNull
  public final AppCompatImageView ivExpandCollapse;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvOperate;

  private ViewHomeFamilyDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCollapseLayout, @NonNull AppCompatImageView ivExpandCollapse,
      @NonNull AppCompatImageView ivHead, @NonNull TextView tvContent, @NonNull TextView tvGreeting,
      @NonNull TextView tvOperate) {
    this.rootView = rootView;
    this.clCollapseLayout = clCollapseLayout;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvGreeting = tvGreeting;
    this.tvOperate = tvOperate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFamilyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFamilyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent without attaching lets the root receive parent-typed layout params. The
    // explicit addView then attaches it only on request, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_family_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFamilyDoctorBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clCollapseLayout;
      // The search stops at the first null. If ivHead and tvOperate are both absent,
      // clCollapseLayout and ivExpandCollapse resolve, the block exits at the third lookup, and
      // the exception names ivHead.
      ConstraintLayout clCollapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCollapseLayout == null) {
        break missingId;
      }

      id = R.id.ivExpandCollapse;
      AppCompatImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.ivHead;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // Three TextView children follow the images. A view with one of these ids but an unrelated
      // class fails at the assignment cast with ClassCastException.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvOperate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children resolve. A different root
      // type therefore fails here rather than at the first lookup.
      return new ViewHomeFamilyDoctorBinding((ConstraintLayout) rootView, clCollapseLayout,
          ivExpandCollapse, ivHead, tvContent, tvGreeting, tvOperate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
