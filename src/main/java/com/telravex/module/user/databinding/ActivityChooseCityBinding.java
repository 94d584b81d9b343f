/*
 * Gives typed access to the six views of the choose-city layout under its LinearLayout root: a
 * MapView, a keyword AutoCompleteTextView, two LinearLayout containers, an address RecyclerView
 * and a province TextView. Both inflate overloads end in bind, which resolves the views by ID in
 * field order and builds the binding only when all six are found. A missing view stops the search
 * at once and raises a NullPointerException naming that ID, so later views are not looked up.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.telravex.module.user.R;

public final class ActivityChooseCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView aMapView;

  @NonNull
  public final AutoCompleteTextView atChooseAddressCityKeyWord;

  @NonNull
  public final LinearLayout llChooseAddressCity;

  @NonNull
  public final LinearLayout llChooseAddressEditor;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final TextView tvChooseAddressProvince;

  private ActivityChooseCityBinding(@NonNull LinearLayout rootView, @NonNull MapView aMapView,
      @NonNull AutoCompleteTextView atChooseAddressCityKeyWord,
      @NonNull LinearLayout llChooseAddressCity, @NonNull LinearLayout llChooseAddressEditor,
      @NonNull RecyclerView rvAddressList, @NonNull TextView tvChooseAddressProvince) {
    this.rootView = rootView;
    this.aMapView = aMapView;
    this.atChooseAddressCityKeyWord = atChooseAddressCityKeyWord;
    this.llChooseAddressCity = llChooseAddressCity;
    this.llChooseAddressEditor = llChooseAddressEditor;
    this.rvAddressList = rvAddressList;
    this.tvChooseAddressProvince = tvChooseAddressProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, so layout_ attributes
    // on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any failed lookup breaks out to the error path, and
    // only a full pass reaches the return.
    missingId: {
      id = R.id.aMapView;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // variable's type, so a view of another class under this ID fails with ClassCastException
      // rather than returning null.
      MapView aMapView = ViewBindings.findChildViewById(rootView, id);
      if (aMapView == null) {
        break missingId;
      }

      id = R.id.atChooseAddressCityKeyWord;
      AutoCompleteTextView atChooseAddressCityKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (atChooseAddressCityKeyWord == null) {
        break missingId;
      }

      id = R.id.llChooseAddressCity;
      LinearLayout llChooseAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (llChooseAddressCity == null) {
        break missingId;
      }

      id = R.id.llChooseAddressEditor;
      LinearLayout llChooseAddressEditor = ViewBindings.findChildViewById(rootView, id);
      if (llChooseAddressEditor == null) {
        break missingId;
      }

      id = R.id.rvAddressList;
      RecyclerView rvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressList == null) {
        break missingId;
      }

      id = R.id.tvChooseAddressProvince;
      TextView tvChooseAddressProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAddressProvince == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; bind called on any other root
      // view throws ClassCastException.
      return new ActivityChooseCityBinding((LinearLayout) rootView, aMapView,
          atChooseAddressCityKeyWord, llChooseAddressCity, llChooseAddressEditor, rvAddressList,
          tvChooseAddressProvince);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/rvAddressList when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
