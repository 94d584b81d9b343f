/*
 * Builds a typed holder for the activity_modify_address layout: three EditTexts for phone, contact
 * and house number, and four TextViews for location, the two options and save, under a
 * LinearLayout root. Either inflate overload inflates the layout and hands the root to bind. bind
 * resolves the seven ids one after another and builds the holder only when every lookup is
 * non-null. A layout without one of them throws a NullPointerException naming the missing id.
 */
package com.telravex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.address.R;

public final class ActivityModifyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven child fields are public and final. They are set once in the private constructor,
   * which is reached only from bind after every lookup succeeded.
   */
  @NonNull
  public final EditText etModifyAddressCellPhone;

  @NonNull
  public final EditText etModifyAddressContacts;

  @NonNull
  public final EditText etModifyAddressHouseNumber;

  @NonNull
  public final TextView tvModifyAddressLocation;

  @NonNull
  public final TextView tvModifyAddressMen;

  @NonNull
  public final TextView tvModifyAddressSave;

  @NonNull
  public final TextView tvModifyAddressWomen;

  private ActivityModifyAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etModifyAddressCellPhone, @NonNull EditText etModifyAddressContacts,
      @NonNull EditText etModifyAddressHouseNumber, @NonNull TextView tvModifyAddressLocation,
      @NonNull TextView tvModifyAddressMen, @NonNull TextView tvModifyAddressSave,
      @NonNull TextView tvModifyAddressWomen) {
    this.rootView = rootView;
    this.etModifyAddressCellPhone = etModifyAddressCellPhone;
    this.etModifyAddressContacts = etModifyAddressContacts;
    this.etModifyAddressHouseNumber = etModifyAddressHouseNumber;
    this.tvModifyAddressLocation = tvModifyAddressLocation;
    this.tvModifyAddressMen = tvModifyAddressMen;
    this.tvModifyAddressSave = tvModifyAddressSave;
    this.tvModifyAddressWomen = tvModifyAddressWomen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params taken from the
    // parent. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_modify_address, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException. The single-argument overload passes null and false and never gets
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step first stores its id and then searches, so when the block is left early id always
      // identifies the view that failed.
      id = R.id.etModifyAddressCellPhone;
      EditText etModifyAddressCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (etModifyAddressCellPhone == null) {
        break missingId;
      }

      id = R.id.etModifyAddressContacts;
      EditText etModifyAddressContacts = ViewBindings.findChildViewById(rootView, id);
      if (etModifyAddressContacts == null) {
        break missingId;
      }

      id = R.id.etModifyAddressHouseNumber;
      EditText etModifyAddressHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etModifyAddressHouseNumber == null) {
        break missingId;
      }

      id = R.id.tvModifyAddressLocation;
      TextView tvModifyAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddressLocation == null) {
        break missingId;
      }

      // The two gender-labelled TextViews are bound separately. Any choice between them is handled
      // by whatever uses this holder, not here.
      id = R.id.tvModifyAddressMen;
      TextView tvModifyAddressMen = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddressMen == null) {
        break missingId;
      }

      id = R.id.tvModifyAddressSave;
      TextView tvModifyAddressSave = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddressSave == null) {
        break missingId;
      }

      id = R.id.tvModifyAddressWomen;
      TextView tvModifyAddressWomen = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddressWomen == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // seven children were found.
      return new ActivityModifyAddressBinding((LinearLayout) rootView, etModifyAddressCellPhone,
          etModifyAddressContacts, etModifyAddressHouseNumber, tvModifyAddressLocation,
          tvModifyAddressMen, tvModifyAddressSave, tvModifyAddressWomen);
    }
    // If, for example, the first three EditTexts resolve but tvModifyAddressLocation does not, the
    // fourth check breaks out and this resolves that id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
