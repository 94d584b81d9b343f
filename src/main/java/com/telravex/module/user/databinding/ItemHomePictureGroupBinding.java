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
 * The type Item home picture group binding.
 */
public final class ItemHomePictureGroupBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The Rv container.
     */
    public final RecyclerView rvContainer;

    private ItemHomePictureGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvContainer) {
        this.rootView = rootView;
        this.rvContainer = rvContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item home picture group binding.
     *
     * @param inflater the inflater
     * @return the item home picture group binding
     */
    @NonNull
    public static ItemHomePictureGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item home picture group binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item home picture group binding
     */
    @NonNull
    public static ItemHomePictureGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; attaching happens only when asked.
        View root = inflater.inflate(R.layout.item_home_picture_group, parent, false);
        // Passing true with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item home picture group binding.
     *
     * @param rootView the root view
     * @return the item home picture group binding
     */
    @NonNull
    public static ItemHomePictureGroupBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // The labelled block lets a failed lookup jump to the throw below with id still holding
        // the missing child.
        missingId: {
            id = R.id.rvContainer;
            RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
            if (rvContainer == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a different root type throws
            // ClassCastException.
            return new ItemHomePictureGroupBinding((ConstraintLayout) rootView, rvContainer);
        }
        // The resource name of the last id tried goes into the message, naming which child was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
