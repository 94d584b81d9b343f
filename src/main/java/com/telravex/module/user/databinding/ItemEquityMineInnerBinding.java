/*
 * Binds an item layout of one icon and three texts, tvEquityChildName, tvEquityDesc and
 * tvUseEquity, as typed final fields. Either inflate overload creates the view from the layout and
 * passes it to bind, or a caller hands an existing view to bind. bind resolves the four children
 * in field order and throws a NullPointerException naming the first missing id. The result is a
 * binding only when every child was found and the root is a ConstraintLayout.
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

public final class ItemEquityMineInnerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvEquityChildName;

    @NonNull
    public final TextView tvEquityDesc;

    @NonNull
    public final TextView tvUseEquity;

    /**
     * Private so that bind, which null-checks each argument first, is the only way to create a
     * binding.
     */
    private ItemEquityMineInnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvEquityChildName, @NonNull TextView tvEquityDesc, @NonNull TextView tvUseEquity) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvEquityChildName = tvEquityChildName;
        this.tvEquityDesc = tvEquityDesc;
        this.tvUseEquity = tvUseEquity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEquityMineInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEquityMineInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false goes to the inflater on every call so that parent only supplies layout params;
        // addView below performs the attaching when attachToParent is true.
        View root = inflater.inflate(R.layout.item_equity_mine_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEquityMineInnerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Each lookup overwrites id before it runs, so after a break id names exactly the
            // child that was missing, not an earlier one.
            id = R.id.tvEquityChildName;
            TextView tvEquityChildName = ViewBindings.findChildViewById(rootView, id);
            if (tvEquityChildName == null) {
                break missingId;
            }

            id = R.id.tvEquityDesc;
            TextView tvEquityDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvEquityDesc == null) {
                break missingId;
            }

            id = R.id.tvUseEquity;
            TextView tvUseEquity = ViewBindings.findChildViewById(rootView, id);
            if (tvUseEquity == null) {
                break missingId;
            }

            // Casting the root requires it to be a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new ItemEquityMineInnerBinding((ConstraintLayout) rootView, ivIcon, tvEquityChildName, tvEquityDesc,
                    tvUseEquity);
        }
        // Example: if the first three lookups succeed and tvUseEquity is missing, id holds
        // R.id.tvUseEquity and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
