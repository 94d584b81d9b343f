/*
 * Binds a small item layout that holds a left-hand linear row and a walking-distance text, giving
 * callers typed access to both. The inflate overloads build the view from the layout and pass it
 * to bind. bind looks up both children by id and throws a NullPointerException naming the missing
 * id if either is absent, so a returned binding always holds two non-null children and a
 * ConstraintLayout root.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ItemBusNaviWalkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat llLeft;

    @NonNull
    public final TextView tvWalkDistance;

    private ItemBusNaviWalkBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat llLeft,
            @NonNull TextView tvWalkDistance) {
        this.rootView = rootView;
        this.llLeft = llLeft;
        this.tvWalkDistance = tvWalkDistance;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBusNaviWalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBusNaviWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed so that the inflater uses parent only for layout params; the view
        // is added to parent just below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_bus_navi_walk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBusNaviWalkBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // llLeft is checked before tvWalkDistance, so if both are missing the error names llLeft,
        // because id keeps the value of the first lookup that failed.
        missingId: {
            id = R.id.llLeft;
            LinearLayoutCompat llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.tvWalkDistance;
            TextView tvWalkDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvWalkDistance == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException
            // after both children were found.
            return new ItemBusNaviWalkBinding((ConstraintLayout) rootView, llLeft, tvWalkDistance);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
