/*
 * Wraps the dialog_permission_tip layout, a LinearLayoutCompat root with one TextView. inflate
 * builds the tree and passes it to bind. bind fetches the text view by its ID and fails with a
 * NullPointerException naming that ID if it is absent.
 */
package com.telravex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.R;

/**
 * The single public field is non-null once the binding exists, because bind constructs it only
 * after the lookup succeeds.
 */
public final class DialogPermissionTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvPermissionDesc;

  /**
   * Private, so bind is the only way to make an instance.
   */
  private DialogPermissionTipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvPermissionDesc) {
    this.rootView = rootView;
    this.tvPermissionDesc = tvPermissionDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_permission_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionTipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a failed one can be reported after the block.
    int id;
    missingId: {
      // The ID is tvPermissionDesc, spelled the same as the field, unlike the underscore IDs in
      // the other layouts.
      id = R.id.tvPermissionDesc;
      TextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogPermissionTipBinding((LinearLayoutCompat) rootView, tvPermissionDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
