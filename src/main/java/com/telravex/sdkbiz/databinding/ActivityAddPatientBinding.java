/*
 * Holds typed references to the views of activity_add_patient, so callers need no findViewById.
 * The static inflate methods build the layout and pass its root to bind. bind looks up each child
 * by ID and either returns a filled instance or throws, naming the first missing view. Every field
 * is final and set once in the private constructor.
 */
package com.telravex.sdkbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.sdkbiz.R;

public final class ActivityAddPatientBinding implements ViewBinding {
  /**
   * The layout's top LinearLayout, returned by getRoot; the other fields are views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPatientInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final RecyclerView mPicRecyclerView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView mBtnSubmit;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private ActivityAddPatientBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPatientInfo, @NonNull TextView tvName, @NonNull TextView tvRelation, @NonNull TextView tvInfo, @NonNull EditText etDescription, @NonNull RecyclerView mPicRecyclerView, @NonNull LinearLayout llAddress, @NonNull TextView tvPatient, @NonNull TextView tvAddress, @NonNull TextView mBtnSubmit) {
    this.rootView = rootView;
    this.llPatientInfo = llPatientInfo;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.tvInfo = tvInfo;
    this.etDescription = etDescription;
    this.mPicRecyclerView = mPicRecyclerView;
    this.llAddress = llAddress;
    this.tvPatient = tvPatient;
    this.tvAddress = tvAddress;
    this.mBtnSubmit = mBtnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not taken from any container.
   */
  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_patient, parent, false);
    // When attachToParent is true, a parent must be given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPatientBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this labelled block leaves id
    // naming the view that was not found.
    missingId: {
      // Views are checked in field order, and only the first missing one is reported.
      id = R.id.llPatientInfo;
      LinearLayout llPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPatientInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.mPicRecyclerView;
      RecyclerView mPicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mPicRecyclerView == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tvPatient;
      TextView tvPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvPatient == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.mBtnSubmit;
      TextView mBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSubmit == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a LinearLayout.
      return new ActivityAddPatientBinding((LinearLayout) rootView, llPatientInfo, tvName, tvRelation, tvInfo, etDescription, mPicRecyclerView, llAddress, tvPatient, tvAddress, mBtnSubmit);
    }
    // Turns the ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
