package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

/**
 * The type Item home selected service binding.
 */
public final class ItemHomeSelectedServiceBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The Rv data.
     */
    public final RecyclerView rvData;
    /**
     * The Tv home selected service change.
     */
    public final AppCompatTextView tvHomeSelectedServiceChange;
    /**
     * The Tv home selected service title.
     */
    public final AppCompatTextView tvHomeSelectedServiceTitle;

    private ItemHomeSelectedServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvData, @NonNull AppCompatTextView tvHomeSelectedServiceChange,
            @NonNull AppCompatTextView tvHomeSelectedServiceTitle) {
        this.rootView = rootView;
        this.rvData = rvData;
        this.tvHomeSelectedServiceChange = tvHomeSelectedServiceChange;
        this.tvHomeSelectedServiceTitle = tvHomeSelectedServiceTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item home selected service binding.
     *
     * @param inflater the inflater
     * @return the item home selected service binding
     */
    @NonNull
    public static ItemHomeSelectedServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item home selected service binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item home selected service binding
     */
    @NonNull
    public static ItemHomeSelectedServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; attaching happens only when asked.
        View root = inflater.inflate(R.layout.item_home_selected_service, parent, false);
        // Passing true with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item home selected service binding.
     *
     * @param rootView the root view
     * @return the item home selected service binding
     */
    @NonNull
    public static ItemHomeSelectedServiceBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // Children are looked up in order; the first missing one stops the block and id still
        // holds its id for the message.
        missingId: {
            id = R.id.rvData;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            // id is reassigned before each lookup so the error names the child that failed, not an
            // earlier one.
            id = R.id.tvHomeSelectedServiceChange;
            AppCompatTextView tvHomeSelectedServiceChange = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeSelectedServiceChange == null) {
                break missingId;
            }

            id = R.id.tvHomeSelectedServiceTitle;
            AppCompatTextView tvHomeSelectedServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeSelectedServiceTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a different root type throws
            // ClassCastException.
            return new ItemHomeSelectedServiceBinding((ConstraintLayout) rootView, rvData,
                    tvHomeSelectedServiceChange, tvHomeSelectedServiceTitle);
        }
        // Reached only when one of the three lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
