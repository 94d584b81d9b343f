/*
 * Gives typed access to the seven views of the modify-address layout under a LinearLayout root:
 * three EditTexts for cell phone, contacts and house number, and four TextViews named location,
 * men, save and women. inflate builds the tree from the layout and hands the root to bind, which
 * finds each view by ID and returns a binding only when all are present. Since every field is
 * final and set once in the private constructor, callers obtain instances only through inflate or
 * bind.
 */
package com.telravex.module.user.databinding;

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

import com.telravex.module.user.R;

public final class ActivityModifyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private, so a binding can only be made after bind has checked every view.
   */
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
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added with
    // addView below, so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.activity_modify_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields; if etModifyAddressContacts were absent, id would
    // hold R.id.etModifyAddressContacts at the break, and the cell-phone EditText already found
    // would simply be dropped.
    missingId: {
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

      // Reached only after all seven lookups succeed; the root is cast to LinearLayout, so a
      // different root type throws ClassCastException.
      return new ActivityModifyAddressBinding((LinearLayout) rootView, etModifyAddressCellPhone,
          etModifyAddressContacts, etModifyAddressHouseNumber, tvModifyAddressLocation,
          tvModifyAddressMen, tvModifyAddressSave, tvModifyAddressWomen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised instead of returning a partial binding, so every field of a
    // returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
