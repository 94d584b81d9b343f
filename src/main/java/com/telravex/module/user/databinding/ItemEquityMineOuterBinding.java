/*
 * Binds an item layout made of a nested RecyclerView and a name text, exposing both as final
 * fields. The inflate overloads build the view from the layout and pass it to bind. bind finds
 * rvContainer and then tvEquityName by id, throws a NullPointerException naming the first missing
 * id, and otherwise wraps the root, which must be a ConstraintLayout, in a new binding.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ItemEquityMineOuterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reference to the nested list of this item; this class attaches no adapter or layout manager
     * to it.
     */
    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final TextView tvEquityName;

    private ItemEquityMineOuterBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvContainer,
            @NonNull TextView tvEquityName) {
        this.rootView = rootView;
        this.rvContainer = rvContainer;
        this.tvEquityName = tvEquityName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEquityMineOuterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEquityMineOuterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always receives false, so parent shapes only the layout params; attaching
        // is left to the addView call below.
        View root = inflater.inflate(R.layout.item_equity_mine_outer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEquityMineOuterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // rvContainer is checked first, so when both children are missing the error names
            // rvContainer.
            id = R.id.rvContainer;
            RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
            if (rvContainer == null) {
                break missingId;
            }

            id = R.id.tvEquityName;
            TextView tvEquityName = ViewBindings.findChildViewById(rootView, id);
            if (tvEquityName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed; otherwise
            // ClassCastException is thrown.
            return new ItemEquityMineOuterBinding((ConstraintLayout) rootView, rvContainer, tvEquityName);
        }
        // Example: with rvContainer found and tvEquityName missing, id equals R.id.tvEquityName
        // here and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
