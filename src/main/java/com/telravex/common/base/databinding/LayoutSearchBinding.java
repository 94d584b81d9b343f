/*
 * Binds the layout_search layout. An EditText, two IconFontTextView views and a LinearLayout are
 * looked up by id under a LinearLayout root, and that root also serves as llEdtView. Callers get a
 * binding through inflate, which creates the tree and delegates to bind. They can also call bind
 * directly on a view inflated elsewhere. Any missing child makes bind throw instead of returning a
 * partial binding.
 */
package com.telravex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.base.R;
import com.telravex.common.widget.IconFontTextView;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtText;

  @NonNull
  public final IconFontTextView iftvClean;

  @NonNull
  public final IconFontTextView iftvLeft;

  /**
   * A child found by id, unlike llEdtView, which is the root itself.
   */
  @NonNull
  public final LinearLayout llCleanView;

  /**
   * Same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout llEdtView;

  private LayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtText,
      @NonNull IconFontTextView iftvClean, @NonNull IconFontTextView iftvLeft,
      @NonNull LinearLayout llCleanView, @NonNull LinearLayout llEdtView) {
    this.rootView = rootView;
    this.edtText = edtText;
    this.iftvClean = iftvClean;
    this.iftvLeft = iftvLeft;
    this.llCleanView = llCleanView;
    this.llEdtView = llEdtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so it gets parent's layout params. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order edt_text, iftv_clean, iftv_left, ll_clean_view. The first one
    // missing ends the block with id still set to it. For example, if both icons are absent, only
    // iftv_clean appears in the exception message.
    missingId: {
      id = R.id.edt_text;
      EditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.iftv_clean;
      IconFontTextView iftvClean = ViewBindings.findChildViewById(rootView, id);
      if (iftvClean == null) {
        break missingId;
      }

      id = R.id.iftv_left;
      IconFontTextView iftvLeft = ViewBindings.findChildViewById(rootView, id);
      if (iftvLeft == null) {
        break missingId;
      }

      id = R.id.ll_clean_view;
      LinearLayout llCleanView = ViewBindings.findChildViewById(rootView, id);
      if (llCleanView == null) {
        break missingId;
      }

      // No lookup is needed because the root view itself fills this role. The cast throws
      // ClassCastException if the root is another type.
      LinearLayout llEdtView = (LinearLayout) rootView;

      return new LayoutSearchBinding((LinearLayout) rootView, edtText, iftvClean, iftvLeft,
          llCleanView, llEdtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
