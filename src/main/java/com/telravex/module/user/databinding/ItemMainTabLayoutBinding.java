package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

/**
 * The type Item main tab layout binding.
 */
public final class ItemMainTabLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The Iv icon.
     */
    public final ImageView ivIcon;
    /**
     * The Tv name.
     */
    public final TextView tvName;

    private ItemMainTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item main tab layout binding.
     *
     * @param inflater the inflater
     * @return the item main tab layout binding
     */
    @NonNull
    public static ItemMainTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item main tab layout binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item main tab layout binding
     */
    @NonNull
    public static ItemMainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; attaching happens only when asked.
        View root = inflater.inflate(R.layout.item_main_tab_layout, parent, false);
        // Passing true with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item main tab layout binding.
     *
     * @param rootView the root view
     * @return the item main tab layout binding
     */
    @NonNull
    public static ItemMainTabLayoutBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // Children are looked up in order; the first missing one stops the block and id still
        // holds its id for the message.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // id is reassigned before each lookup so the error names the child that failed, not an
            // earlier one.
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; a different root type throws
            // ClassCastException.
            return new ItemMainTabLayoutBinding((LinearLayout) rootView, ivIcon, tvName);
        }
        // Reached only when the icon or the name view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
