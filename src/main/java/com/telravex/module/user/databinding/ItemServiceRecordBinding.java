/*
 * Holds typed, non-null references to the twelve child views of the item_service_record layout, so
 * row code can fill in its text and dividers without repeated lookups. Both inflate overloads
 * inflate the layout and pass the root to bind, and bind can also be called on a view already
 * inflated from that layout. bind looks up every child by id in a fixed order and either returns a
 * fully filled instance or throws. No half-filled binding can exist. All fields are final and set
 * once by the private constructor.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ItemServiceRecordBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the exact view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckResult;

  @NonNull
  public final TextView tvEnterChatRoom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoTitle;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final View viewDivideLine;

  @NonNull
  public final View viewDivideLine2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemServiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCheckResult, @NonNull TextView tvEnterChatRoom, @NonNull TextView tvName,
      @NonNull TextView tvNameTitle, @NonNull TextView tvNo, @NonNull TextView tvNoTitle,
      @NonNull TextView tvServiceName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle, @NonNull View viewDivideLine, @NonNull View viewDivideLine2) {
    this.rootView = rootView;
    this.tvCheckResult = tvCheckResult;
    this.tvEnterChatRoom = tvEnterChatRoom;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNo = tvNo;
    this.tvNoTitle = tvNoTitle;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.viewDivideLine = viewDivideLine;
    this.viewDivideLine2 = viewDivideLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the row root itself, not the parent, and bind gets the right
    // view.
    View root = inflater.inflate(R.layout.item_service_record, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that failed.
    // For example, if tvName is absent, the first two lookups succeed, id is R.id.tvName, and the
    // exception names that resource.
    missingId: {
      id = R.id.tvCheckResult;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      TextView tvCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckResult == null) {
        break missingId;
      }

      id = R.id.tvEnterChatRoom;
      TextView tvEnterChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterChatRoom == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvNoTitle;
      TextView tvNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTitle == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.viewDivideLine;
      View viewDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine == null) {
        break missingId;
      }

      id = R.id.viewDivideLine2;
      View viewDivideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine2 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemServiceRecordBinding((ConstraintLayout) rootView, tvCheckResult,
          tvEnterChatRoom, tvName, tvNameTitle, tvNo, tvNoTitle, tvServiceName, tvStatus, tvTime,
          tvTimeTitle, viewDivideLine, viewDivideLine2);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
