/*
 * Binds the stub_health_file_no_record layout to typed fields for its create button, three title
 * texts and a horizontal line, under a ConstraintLayout root. The inflate overloads inflate the
 * layout and hand the root to bind. bind can also take an already inflated view of that layout.
 * bind checks the five children in a fixed order and either returns a complete binding or throws
 * NullPointerException with the resource name of the first missing one.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class StubHealthFileNoRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCreateFile;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final View viewHorizontalLine;

  private StubHealthFileNoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCreateFile, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull View viewHorizontalLine) {
    this.rootView = rootView;
    this.btCreateFile = btCreateFile;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.viewHorizontalLine = viewHorizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubHealthFileNoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubHealthFileNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root pick up layout params while the
    // call still returns the root itself for bind.
    View root = inflater.inflate(R.layout.stub_health_file_no_record, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubHealthFileNoRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is reassigned before each search, the value left after a break names the failed
    // view; e.g. if tv_title3 is missing, id is R.id.tv_title3 and view_horizontal_line is never
    // searched.
    missingId: {
      id = R.id.bt_create_file;
      Button btCreateFile = ViewBindings.findChildViewById(rootView, id);
      if (btCreateFile == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line;
      // Typed only as View, so any view class under this id is accepted.
      View viewHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new StubHealthFileNoRecordBinding((ConstraintLayout) rootView, btCreateFile, tvTitle1,
          tvTitle2, tvTitle3, viewHorizontalLine);
    }
    // Resolves the integer id to its full resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
