/*
 * Gives typed access to the views of one add-new-address item, a CardView holding an ImageView,
 * delete and modify AppCompatImageViews, and TextViews for cell phone, delete, detail, modify and
 * title. inflate builds the item's view tree and passes its root to bind, which finds all eight
 * views by ID and returns a binding only when every one exists. The binding keeps final
 * references, so holding it avoids repeated lookups for the same item view.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ItemAddNewAddressBinding implements ViewBinding {
  /**
   * The root is a CardView, not a LinearLayout like the activity layouts, so getRoot() returns
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as plain ImageView while the delete and modify icons are AppCompatImageView; bind
   * casts each lookup to its field's type.
   */
  @NonNull
  public final ImageView ivAddNewAddressDefault;

  @NonNull
  public final AppCompatImageView ivAddNewAddressDelete;

  @NonNull
  public final AppCompatImageView ivAddNewAddressModify;

  @NonNull
  public final TextView tvAddNewAddressCellPhone;

  @NonNull
  public final TextView tvAddNewAddressDelete;

  @NonNull
  public final TextView tvAddNewAddressDetail;

  @NonNull
  public final TextView tvAddNewAddressModify;

  @NonNull
  public final TextView tvAddNewAddressTitle;

  private ItemAddNewAddressBinding(@NonNull CardView rootView,
      @NonNull ImageView ivAddNewAddressDefault,
      @NonNull AppCompatImageView ivAddNewAddressDelete,
      @NonNull AppCompatImageView ivAddNewAddressModify,
      @NonNull TextView tvAddNewAddressCellPhone, @NonNull TextView tvAddNewAddressDelete,
      @NonNull TextView tvAddNewAddressDetail, @NonNull TextView tvAddNewAddressModify,
      @NonNull TextView tvAddNewAddressTitle) {
    this.rootView = rootView;
    this.ivAddNewAddressDefault = ivAddNewAddressDefault;
    this.ivAddNewAddressDelete = ivAddNewAddressDelete;
    this.ivAddNewAddressModify = ivAddNewAddressModify;
    this.tvAddNewAddressCellPhone = tvAddNewAddressCellPhone;
    this.tvAddNewAddressDelete = tvAddNewAddressDelete;
    this.tvAddNewAddressDetail = tvAddNewAddressDetail;
    this.tvAddNewAddressModify = tvAddNewAddressModify;
    this.tvAddNewAddressTitle = tvAddNewAddressTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the CardView's own layout_ attributes produce no layout params; getting
    // them applied takes the three-argument form with a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false builds the root's layout params from the parent without
    // adding it; adding happens only below when asked.
    View root = inflater.inflate(R.layout.item_add_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewAddressBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if tvAddNewAddressDetail were absent, the five earlier lookups succeed, the
    // sixth breaks out with id set to R.id.tvAddNewAddressDetail, and the error names that view;
    // the last two are never searched.
    missingId: {
      id = R.id.ivAddNewAddressDefault;
      ImageView ivAddNewAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNewAddressDefault == null) {
        break missingId;
      }

      id = R.id.ivAddNewAddressDelete;
      AppCompatImageView ivAddNewAddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNewAddressDelete == null) {
        break missingId;
      }

      id = R.id.ivAddNewAddressModify;
      AppCompatImageView ivAddNewAddressModify = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNewAddressModify == null) {
        break missingId;
      }

      id = R.id.tvAddNewAddressCellPhone;
      TextView tvAddNewAddressCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewAddressCellPhone == null) {
        break missingId;
      }

      id = R.id.tvAddNewAddressDelete;
      TextView tvAddNewAddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewAddressDelete == null) {
        break missingId;
      }

      id = R.id.tvAddNewAddressDetail;
      TextView tvAddNewAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvAddNewAddressModify;
      TextView tvAddNewAddressModify = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewAddressModify == null) {
        break missingId;
      }

      id = R.id.tvAddNewAddressTitle;
      TextView tvAddNewAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewAddressTitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned views; the cast fails with ClassCastException
      // if the root is not a CardView.
      return new ItemAddNewAddressBinding((CardView) rootView, ivAddNewAddressDefault,
          ivAddNewAddressDelete, ivAddNewAddressModify, tvAddNewAddressCellPhone,
          tvAddNewAddressDelete, tvAddNewAddressDetail, tvAddNewAddressModify, tvAddNewAddressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
