package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

/**
 * The type Item order list inner binding.
 */
public final class ItemOrderListInnerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The Iv picture.
     */
    public final ImageView ivPicture;
    /**
     * The Tv count.
     */
    public final TextView tvCount;
    /**
     * The Tv name.
     */
    public final TextView tvName;
    /**
     * The Tv price.
     */
    public final TextView tvPrice;
    /**
     * The Tv spec.
     */
    public final TextView tvSpec;

    private ItemOrderListInnerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPicture, @NonNull TextView tvCount, @NonNull TextView tvName,
            @NonNull TextView tvPrice, @NonNull TextView tvSpec) {
        this.rootView = rootView;
        this.ivPicture = ivPicture;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSpec = tvSpec;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item order list inner binding.
     *
     * @param inflater the inflater
     * @return the item order list inner binding
     */
    @NonNull
    public static ItemOrderListInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item order list inner binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item order list inner binding
     */
    @NonNull
    public static ItemOrderListInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; attaching happens only when asked.
        View root = inflater.inflate(R.layout.item_order_list_inner, parent, false);
        // Passing true with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item order list inner binding.
     *
     * @param rootView the root view
     * @return the item order list inner binding
     */
    @NonNull
    public static ItemOrderListInnerBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // Children are looked up in order; the first missing one stops the block and id still
        // holds its id for the message.
        missingId: {
            // id is reassigned before each lookup so the error names the child that failed, not an
            // earlier one.
            id = R.id.ivPicture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvSpec;
            TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvSpec == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a different root type throws
            // ClassCastException.
            return new ItemOrderListInnerBinding((ConstraintLayout) rootView, ivPicture, tvCount, tvName, tvPrice,
                    tvSpec);
        }
        // Reached only when one of the five lookups returned null; with two missing, only the
        // first in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
