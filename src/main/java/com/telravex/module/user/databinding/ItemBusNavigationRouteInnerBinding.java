/*
 * Binds a small item layout of one arrow image and one name text and exposes both as final fields.
 * The inflate overloads build the view from the layout and pass it to bind. bind finds ivArrow and
 * then tvName by id, throwing a NullPointerException with the resource name of the first one
 * missing, and wraps the root, which must be a ConstraintLayout, in a new binding.
 */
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

public final class ItemBusNavigationRouteInnerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvName;

    private ItemBusNavigationRouteInnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBusNavigationRouteInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBusNavigationRouteInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always given to the inflater so that parent only shapes the root's layout
        // params; an explicit addView below attaches it when attachToParent is true.
        View root = inflater.inflate(R.layout.item_bus_navigation_route_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBusNavigationRouteInnerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is reassigned before each lookup so that, on a break, it still names the view
            // that could not be found.
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws ClassCastException even
            // though both children were found.
            return new ItemBusNavigationRouteInnerBinding((ConstraintLayout) rootView, ivArrow, tvName);
        }
        // Example: if ivArrow exists but tvName does not, id is R.id.tvName here and the message
        // ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
