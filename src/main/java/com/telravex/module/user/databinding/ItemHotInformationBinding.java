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
 * The type Item hot information binding.
 */
public final class ItemHotInformationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The Rv data.
     */
    public final RecyclerView rvData;
    /**
     * The Tv title.
     */
    public final AppCompatTextView tvTitle;

    private ItemHotInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvData, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.rvData = rvData;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item hot information binding.
     *
     * @param inflater the inflater
     * @return the item hot information binding
     */
    @NonNull
    public static ItemHotInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item hot information binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item hot information binding
     */
    @NonNull
    public static ItemHotInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; attaching happens only when asked.
        View root = inflater.inflate(R.layout.item_hot_information, parent, false);
        // Passing true with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item hot information binding.
     *
     * @param rootView the root view
     * @return the item hot information binding
     */
    @NonNull
    public static ItemHotInformationBinding bind(@NonNull View rootView) {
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
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a different root type throws
            // ClassCastException.
            return new ItemHotInformationBinding((ConstraintLayout) rootView, rvData, tvTitle);
        }
        // Reached only when one of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
