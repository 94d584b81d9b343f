package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

/**
 * The type Item home picture group outer binding.
 */
public final class ItemHomePictureGroupOuterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The Rv outer container.
     */
    public final RecyclerView rvOuterContainer;

    private ItemHomePictureGroupOuterBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvOuterContainer) {
        this.rootView = rootView;
        this.rvOuterContainer = rvOuterContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item home picture group outer binding.
     *
     * @param inflater the inflater
     * @return the item home picture group outer binding
     */
    @NonNull
    public static ItemHomePictureGroupOuterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item home picture group outer binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item home picture group outer binding
     */
    @NonNull
    public static ItemHomePictureGroupOuterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; attaching happens only when asked.
        View root = inflater.inflate(R.layout.item_home_picture_group_outer, parent, false);
        // Passing true with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item home picture group outer binding.
     *
     * @param rootView the root view
     * @return the item home picture group outer binding
     */
    @NonNull
    public static ItemHomePictureGroupOuterBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // The labelled block lets a failed lookup jump to the throw below with id still holding
        // the missing child.
        missingId: {
            id = R.id.rvOuterContainer;
            RecyclerView rvOuterContainer = ViewBindings.findChildViewById(rootView, id);
            if (rvOuterContainer == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a different root type throws
            // ClassCastException.
            return new ItemHomePictureGroupOuterBinding((ConstraintLayout) rootView, rvOuterContainer);
        }
        // The resource name of the id that failed goes into the message, so the error names the
        // missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
