/*
 * Binds an item layout with one icon image and two texts, tvDisable and tvName, giving callers
 * typed final fields for each. The inflate overloads create the view from the layout and call
 * bind. bind looks up the three children in the order icon, tvDisable, tvName, throwing a
 * NullPointerException that names the first missing id. A binding is built only when all three are
 * present and the root is a ConstraintLayout.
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

public final class ItemEquityCompanyExclusiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDisable;

    @NonNull
    public final TextView tvName;

    private ItemEquityCompanyExclusiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvDisable, @NonNull TextView tvName) {
        // Every argument was already null-checked in bind, which is the only caller of this
        // private constructor.
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvDisable = tvDisable;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEquityCompanyExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEquityCompanyExclusiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false; parent is used only to build layout params, and
        // attaching is done below by addView when asked.
        View root = inflater.inflate(R.layout.item_equity_company_exclusive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEquityCompanyExclusiveBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Reached only if ivIcon was found; a missing tvDisable leaves id at R.id.tvDisable
            // for the error message.
            id = R.id.tvDisable;
            TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
            if (tvDisable == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; another root type throws
            // ClassCastException at this point.
            return new ItemEquityCompanyExclusiveBinding((ConstraintLayout) rootView, ivIcon, tvDisable, tvName);
        }
        // Example: with ivIcon and tvDisable present but tvName missing, id equals R.id.tvName and
        // the exception message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
