/*
 * Binds an item layout with a nested ConstraintLayout, four images, six texts and a divider view,
 * exposing each as a typed final field. The inflate overloads create the view from the layout and
 * then call bind, while bind alone can wrap a view built elsewhere. bind resolves the twelve
 * children in field order, stops at the first id it cannot find and throws a NullPointerException
 * naming it. A binding is returned only when every child exists and the root is a
 * ConstraintLayout.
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

public final class ItemGoodsListBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found by id below the root, so unlike the root it is a separate view from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout clAdd;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivCompanyLogo;

    @NonNull
    public final ImageView ivGoodsIntroduce;

    @NonNull
    public final ImageView ivRx;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvDelivery;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRmb;

    @NonNull
    public final TextView tvSpec;

    @NonNull
    public final View viewDivideLine;

    /**
     * Private so that only bind creates instances, after checking each of the twelve children for
     * null; all fields are final and never reassigned.
     */
    private ItemGoodsListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAdd,
            @NonNull ImageView ivAdd, @NonNull ImageView ivCompanyLogo, @NonNull ImageView ivGoodsIntroduce,
            @NonNull ImageView ivRx, @NonNull TextView tvCompanyName, @NonNull TextView tvDelivery,
            @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRmb, @NonNull TextView tvSpec,
            @NonNull View viewDivideLine) {
        this.rootView = rootView;
        this.clAdd = clAdd;
        this.ivAdd = ivAdd;
        this.ivCompanyLogo = ivCompanyLogo;
        this.ivGoodsIntroduce = ivGoodsIntroduce;
        this.ivRx = ivRx;
        this.tvCompanyName = tvCompanyName;
        this.tvDelivery = tvDelivery;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvRmb = tvRmb;
        this.tvSpec = tvSpec;
        this.viewDivideLine = viewDivideLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root gets no parent layout params, so the caller must add the
        // view or set params itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets false on every call; parent is used only so the root's layout
        // attributes become params for it, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.item_goods_list, parent, false);
        // Pass false when the view is a RecyclerView item, because RecyclerView attaches item
        // views itself and a view with a parent cannot be added to another.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labeled block with id set to the id that failed;
        // the block ends in a return, so the code after it runs only when a child was missing.
        missingId: {
            // Lookups run in field order, so when several children are missing the error names the
            // earliest one, starting with clAdd.
            id = R.id.clAdd;
            ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
            if (clAdd == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivCompanyLogo;
            ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivCompanyLogo == null) {
                break missingId;
            }

            id = R.id.ivGoodsIntroduce;
            ImageView ivGoodsIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsIntroduce == null) {
                break missingId;
            }

            id = R.id.ivRx;
            ImageView ivRx = ViewBindings.findChildViewById(rootView, id);
            if (ivRx == null) {
                break missingId;
            }

            id = R.id.tvCompanyName;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tvDelivery;
            TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivery == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvRmb;
            TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
            if (tvRmb == null) {
                break missingId;
            }

            id = R.id.tvSpec;
            TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvSpec == null) {
                break missingId;
            }

            id = R.id.viewDivideLine;
            View viewDivideLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDivideLine == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException even after all twelve children were found.
            return new ItemGoodsListBinding((ConstraintLayout) rootView, clAdd, ivAdd, ivCompanyLogo, ivGoodsIntroduce,
                    ivRx, tvCompanyName, tvDelivery, tvName, tvPrice, tvRmb, tvSpec, viewDivideLine);
        }
        // Example: if the first eleven lookups succeed and viewDivideLine is missing, id equals
        // R.id.viewDivideLine, getResourceName returns a name of the form
        // package:id/viewDivideLine, and the message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
