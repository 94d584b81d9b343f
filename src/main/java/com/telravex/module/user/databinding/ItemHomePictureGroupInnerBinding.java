package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

/**
 * The type Item home picture group inner binding.
 */
public final class ItemHomePictureGroupInnerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The Image.
     */
    public final AppCompatImageView image;

    private ItemHomePictureGroupInnerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item home picture group inner binding.
     *
     * @param inflater the inflater
     * @return the item home picture group inner binding
     */
    @NonNull
    public static ItemHomePictureGroupInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item home picture group inner binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item home picture group inner binding
     */
    @NonNull
    public static ItemHomePictureGroupInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; attaching happens only when asked.
        View root = inflater.inflate(R.layout.item_home_picture_group_inner, parent, false);
        // Passing true with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item home picture group inner binding.
     *
     * @param rootView the root view
     * @return the item home picture group inner binding
     */
    @NonNull
    public static ItemHomePictureGroupInnerBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // The labelled block lets a failed lookup jump to the throw below with id still holding
        // the missing child.
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a different root type throws
            // ClassCastException.
            return new ItemHomePictureGroupInnerBinding((ConstraintLayout) rootView, image);
        }
        // The resource name of the id that failed goes into the message, so the error names the
        // missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
