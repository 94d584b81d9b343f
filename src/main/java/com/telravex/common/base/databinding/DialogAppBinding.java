/*
 * Binds the general app dialog layout to thirteen public view fields: two scroll views, left and
 * right buttons, an input field, several LinearLayout containers, and cancel, content and title
 * text views. inflate inflates the layout and passes its root to bind. bind resolves the children
 * by id in field order and constructs the binding only when every lookup succeeds. dialogLayout is
 * not looked up: it is the root view itself, so it and getRoot return the same object. Any missing
 * child aborts binding with a NullPointerException that names its resource.
 */
package com.telravex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.base.R;

public final class DialogAppBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView bottomScrollView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ScrollView centerScrollView;

  /**
   * Holds the same object as rootView, the dialog's root, rather than a separate child view.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogAppBinding(@NonNull LinearLayout rootView, @NonNull ScrollView bottomScrollView,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull ScrollView centerScrollView,
      @NonNull LinearLayout dialogLayout, @NonNull EditText edtInput,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llContext,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomScrollView = bottomScrollView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.centerScrollView = centerScrollView;
    this.dialogLayout = dialogLayout;
    this.edtInput = edtInput;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llContentLayout = llContentLayout;
    this.llContext = llContext;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the inflated root; the optional
    // attach step follows on the next lines.
    View root = inflater.inflate(R.layout.dialog_app, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws at this call, so callers must pair
      // attaching with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in the order shown, and id is updated before each one. If btn_left is absent,
    // the block exits at that point and btn_left is reported, even if tv_title is also absent.
    missingId: {
      id = R.id.bottom_scroll_view;
      ScrollView bottomScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bottomScrollView == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.center_scroll_view;
      ScrollView centerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (centerScrollView == null) {
        break missingId;
      }

      // The root is cast here instead of being found by id, so it can never take the missing-view
      // path. A root that is not a LinearLayout fails here with a ClassCastException before
      // edt_input is checked.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_context;
      LinearLayout llContext = ViewBindings.findChildViewById(rootView, id);
      if (llContext == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAppBinding((LinearLayout) rootView, bottomScrollView, btnLeft, btnRight,
          centerScrollView, dialogLayout, edtInput, llBottom, llCenter, llContentLayout, llContext,
          tvCancel, tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
