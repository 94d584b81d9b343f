/*
 * Holds ready references to the save button, three address edit fields and two choice labels of
 * the view_shake layout. Both inflate overloads end in bind, which looks each child up by id and
 * builds the instance only when all six exist, otherwise throwing with the first absent id's name.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ViewShakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etShakeCurrentAddress;

  @NonNull
  public final EditText etShakeTestAddress;

  @NonNull
  public final EditText etShakeUatAddress;

  @NonNull
  public final TextView tvTestAddressChoice;

  @NonNull
  public final TextView tvUatAddressChoice;

  private ViewShakeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etShakeCurrentAddress, @NonNull EditText etShakeTestAddress,
      @NonNull EditText etShakeUatAddress, @NonNull TextView tvTestAddressChoice,
      @NonNull TextView tvUatAddressChoice) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etShakeCurrentAddress = etShakeCurrentAddress;
    this.etShakeTestAddress = etShakeTestAddress;
    this.etShakeUatAddress = etShakeUatAddress;
    this.tvTestAddressChoice = tvTestAddressChoice;
    this.tvUatAddressChoice = tvUatAddressChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither gives layout params from a container nor attaches; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so inflate returns the layout's own root, not parent, while parent
    // still shapes its layout params; attaching happens next.
    View root = inflater.inflate(R.layout.view_shake, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShakeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent view: with btnSave found but
      // etShakeCurrentAddress absent, id still holds R.id.etShakeCurrentAddress when the block is
      // left, and later views are never checked.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etShakeCurrentAddress;
      EditText etShakeCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (etShakeCurrentAddress == null) {
        break missingId;
      }

      id = R.id.etShakeTestAddress;
      EditText etShakeTestAddress = ViewBindings.findChildViewById(rootView, id);
      if (etShakeTestAddress == null) {
        break missingId;
      }

      id = R.id.etShakeUatAddress;
      EditText etShakeUatAddress = ViewBindings.findChildViewById(rootView, id);
      if (etShakeUatAddress == null) {
        break missingId;
      }

      id = R.id.tvTestAddressChoice;
      TextView tvTestAddressChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTestAddressChoice == null) {
        break missingId;
      }

      id = R.id.tvUatAddressChoice;
      TextView tvUatAddressChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvUatAddressChoice == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ViewShakeBinding((LinearLayout) rootView, btnSave, etShakeCurrentAddress,
          etShakeTestAddress, etShakeUatAddress, tvTestAddressChoice, tvUatAddressChoice);
    }
    // Converts the numeric id to its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
