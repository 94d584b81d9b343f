/*
 * Wraps the dialog_app layout, whose LinearLayout root holds scroll views, several LinearLayout
 * sections, two button text views, a cancel text view, a title, a content text and an EditText.
 * inflate creates the tree and hands it to bind. bind checks twelve IDs in a fixed order and keeps
 * each view found in a final field. dialogLayout is not looked up by ID: it is the root itself, so
 * it and getRoot() return one object. The first ID that is not found ends binding with a
 * NullPointerException that names it.
 */
package com.telravex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.common.R;

/**
 * Every public field is set once, in bind, and is non-null because construction happens only after
 * all lookups pass.
 */
public final class DialogAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView bottomScrollView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ScrollView centerScrollView;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not by an ID lookup.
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

  /**
   * Private, so only bind can construct a binding, and it does so only after every lookup has
   * passed.
   */
  private DialogAppBinding(@NonNull LinearLayout rootView, @NonNull ScrollView bottomScrollView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull ScrollView centerScrollView,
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
    // Returns the same LinearLayout that dialogLayout holds.
    return rootView;
  }

  @NonNull
  public static DialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that inflate returns the layout root rather than
    // the parent; attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.dialog_app, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a failed one can be reported after the block.
    int id;
    // Lookups follow the order the fields are declared in; with several views missing, the message
    // names only the first one reached, for example bottom_scroll_view before tv_title.
    missingId: {
      id = R.id.bottom_scroll_view;
      ScrollView bottomScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bottomScrollView == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.center_scroll_view;
      ScrollView centerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (centerScrollView == null) {
        break missingId;
      }

      // Needs no null check, because the root is already non-null; a root that is not a
      // LinearLayout throws ClassCastException here, before edt_input is looked up.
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

      // The root is cast a second time for the rootView field, so that field and dialogLayout hold
      // the same reference.
      return new DialogAppBinding((LinearLayout) rootView, bottomScrollView, btnLeft, btnRight,
          centerScrollView, dialogLayout, edtInput, llBottom, llCenter, llContentLayout, llContext,
          tvCancel, tvContent, tvTitle);
    }
    // Reached only through a break, so id holds the ID of the view that was not found;
    // getResourceName turns it into a readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
