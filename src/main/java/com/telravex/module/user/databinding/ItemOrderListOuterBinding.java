package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

/**
 * The type Item order list outer binding.
 */
public final class ItemOrderListOuterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The Rv container.
     */
    public final RecyclerView rvContainer;
    /**
     * The Tv order type.
     */
    public final TextView tvOrderType;
    /**
     * The Tv pay amount.
     */
    public final TextView tvPayAmount;
    /**
     * The Tv status.
     */
    public final TextView tvStatus;
    /**
     * The View divide line.
     */
    public final View viewDivideLine;

    private ItemOrderListOuterBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvContainer, @NonNull TextView tvOrderType,
            @NonNull TextView tvPayAmount, @NonNull TextView tvStatus,
            @NonNull View viewDivideLine) {
        this.rootView = rootView;
        this.rvContainer = rvContainer;
        this.tvOrderType = tvOrderType;
        this.tvPayAmount = tvPayAmount;
        this.tvStatus = tvStatus;
        this.viewDivideLine = viewDivideLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item order list outer binding.
     *
     * @param inflater the inflater
     * @return the item order list outer binding
     */
    @NonNull
    public static ItemOrderListOuterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item order list outer binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item order list outer binding
     */
    @NonNull
    public static ItemOrderListOuterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; attaching happens only when asked.
        View root = inflater.inflate(R.layout.item_order_list_outer, parent, false);
        // Passing true with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item order list outer binding.
     *
     * @param rootView the root view
     * @return the item order list outer binding
     */
    @NonNull
    public static ItemOrderListOuterBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // Children are looked up in order; the first missing one stops the block and id still
        // holds its id for the message.
        missingId: {
            // id is reassigned before each lookup so the error names the child that failed, not an
            // earlier one.
            id = R.id.rvContainer;
            RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
            if (rvContainer == null) {
                break missingId;
            }

            id = R.id.tvOrderType;
            TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType == null) {
                break missingId;
            }

            id = R.id.tvPayAmount;
            TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPayAmount == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The divider is bound as a plain View, so any view type with this id satisfies the
            // lookup.
            id = R.id.viewDivideLine;
            View viewDivideLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDivideLine == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a different root type throws
            // ClassCastException.
            return new ItemOrderListOuterBinding((ConstraintLayout) rootView, rvContainer, tvOrderType, tvPayAmount,
                    tvStatus, viewDivideLine);
        }
        // Reached only when one of the five lookups returned null; with two missing, only the
        // first in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
