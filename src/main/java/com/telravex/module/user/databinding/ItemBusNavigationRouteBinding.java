/*
 * Binds a route item layout whose root is exposed both privately through getRoot and publicly as
 * clContent, along with a walking icon, a nested RecyclerView, a time text and a walking-distance
 * text. The inflate overloads create the view and hand it to bind. bind takes the root as
 * clContent without any lookup, then resolves the four children in order and throws a
 * NullPointerException naming the first id it cannot find. rootView and clContent always refer to
 * the same view object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ItemBusNavigationRouteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind sets it from the root view itself, so anything done through
     * clContent acts on the same view that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivWalk;

    /**
     * Reference to the nested list of this item; no adapter or layout manager is attached to it
     * here.
     */
    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final TextView tvTakeTime;

    @NonNull
    public final TextView tvWalkDistance;

    private ItemBusNavigationRouteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
            @NonNull ImageView ivWalk, @NonNull RecyclerView rvContainer, @NonNull TextView tvTakeTime,
            @NonNull TextView tvWalkDistance) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivWalk = ivWalk;
        this.rvContainer = rvContainer;
        this.tvTakeTime = tvTakeTime;
        this.tvWalkDistance = tvWalkDistance;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBusNavigationRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBusNavigationRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view while still letting parent
        // supply layout params; attaching happens in the branch below when requested.
        View root = inflater.inflate(R.layout.item_bus_navigation_route, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBusNavigationRouteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when every child exists, and no id is reported in that case.
            ConstraintLayout clContent = (ConstraintLayout) rootView;

            id = R.id.ivWalk;
            ImageView ivWalk = ViewBindings.findChildViewById(rootView, id);
            if (ivWalk == null) {
                break missingId;
            }

            id = R.id.rvContainer;
            RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
            if (rvContainer == null) {
                break missingId;
            }

            id = R.id.tvTakeTime;
            TextView tvTakeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeTime == null) {
                break missingId;
            }

            id = R.id.tvWalkDistance;
            TextView tvWalkDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvWalkDistance == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as clContent.
            return new ItemBusNavigationRouteBinding((ConstraintLayout) rootView, clContent, ivWalk, rvContainer,
                    tvTakeTime, tvWalkDistance);
        }
        // Example: if ivWalk and rvContainer are found but tvTakeTime is missing, id holds
        // R.id.tvTakeTime at the break and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
