/*
 * Binds one list item made of five texts, two images, three linear rows, a divider view and a
 * nested RecyclerView, so callers reach those views through typed fields instead of repeated id
 * lookups. Callers either use an inflate overload, which creates the view from the layout resource
 * and then calls bind, or pass an already inflated view straight to bind. bind resolves every
 * child by id before the private constructor runs, so a binding exists only when all twelve
 * children were found and the root is a ConstraintLayout.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ItemBusNaviSubWayBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the same object that was passed to bind,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivBus;

    @NonNull
    public final LinearLayoutCompat llEndLine;

    @NonNull
    public final LinearLayoutCompat llMiddleLine;

    @NonNull
    public final LinearLayoutCompat llStartLine;

    /**
     * The nested list inside this item; this class only stores the reference and sets no adapter
     * or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvStationDetail;

    @NonNull
    public final TextView tvBusLineDesc;

    @NonNull
    public final TextView tvBusLineName;

    @NonNull
    public final TextView tvBusStationCount;

    @NonNull
    public final TextView tvEndName;

    @NonNull
    public final TextView tvStartName;

    @NonNull
    public final View viewDivideLine;

    /**
     * Private so that every instance comes from bind, which has already checked each argument for
     * null; all fields are final, so a binding keeps pointing at the same views for its whole
     * life.
     */
    private ItemBusNaviSubWayBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivArrow,
            @NonNull AppCompatImageView ivBus, @NonNull LinearLayoutCompat llEndLine,
            @NonNull LinearLayoutCompat llMiddleLine, @NonNull LinearLayoutCompat llStartLine,
            @NonNull RecyclerView rvStationDetail, @NonNull TextView tvBusLineDesc, @NonNull TextView tvBusLineName,
            @NonNull TextView tvBusStationCount, @NonNull TextView tvEndName, @NonNull TextView tvStartName,
            @NonNull View viewDivideLine) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivBus = ivBus;
        this.llEndLine = llEndLine;
        this.llMiddleLine = llMiddleLine;
        this.llStartLine = llStartLine;
        this.rvStationDetail = rvStationDetail;
        this.tvBusLineDesc = tvBusLineDesc;
        this.tvBusLineName = tvBusLineName;
        this.tvBusStationCount = tvBusStationCount;
        this.tvEndName = tvEndName;
        this.tvStartName = tvStartName;
        this.viewDivideLine = viewDivideLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes have no parent to become layout params for, so
     * the caller must attach the view or give it params itself.
     */
    @NonNull
    public static ItemBusNaviSubWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBusNaviSubWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent goes to the inflater only so the root's layout attributes become layout
        // params for that parent; false is always passed, and any attaching is left to the branch
        // below.
        View root = inflater.inflate(R.layout.item_bus_navi_sub_way, parent, false);
        // A RecyclerView item must be created with false here, because RecyclerView adds item
        // views itself and a view that already has a parent cannot be added again.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view built from this layout, including one inflated elsewhere; children are
     * looked up in field order, and the first id that cannot be found ends the lookup and is named
     * in the thrown exception.
     */
    @NonNull
    public static ItemBusNaviSubWayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that
        // failed, so the code after the block can name that view; the block ends in a return, so
        // reaching the code after it always means a lookup failed.
        missingId: {
            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivBus;
            AppCompatImageView ivBus = ViewBindings.findChildViewById(rootView, id);
            if (ivBus == null) {
                break missingId;
            }

            id = R.id.llEndLine;
            LinearLayoutCompat llEndLine = ViewBindings.findChildViewById(rootView, id);
            if (llEndLine == null) {
                break missingId;
            }

            id = R.id.llMiddleLine;
            LinearLayoutCompat llMiddleLine = ViewBindings.findChildViewById(rootView, id);
            if (llMiddleLine == null) {
                break missingId;
            }

            id = R.id.llStartLine;
            LinearLayoutCompat llStartLine = ViewBindings.findChildViewById(rootView, id);
            if (llStartLine == null) {
                break missingId;
            }

            id = R.id.rvStationDetail;
            RecyclerView rvStationDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvStationDetail == null) {
                break missingId;
            }

            id = R.id.tvBusLineDesc;
            TextView tvBusLineDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBusLineDesc == null) {
                break missingId;
            }

            id = R.id.tvBusLineName;
            TextView tvBusLineName = ViewBindings.findChildViewById(rootView, id);
            if (tvBusLineName == null) {
                break missingId;
            }

            id = R.id.tvBusStationCount;
            TextView tvBusStationCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBusStationCount == null) {
                break missingId;
            }

            id = R.id.tvEndName;
            TextView tvEndName = ViewBindings.findChildViewById(rootView, id);
            if (tvEndName == null) {
                break missingId;
            }

            id = R.id.tvStartName;
            TextView tvStartName = ViewBindings.findChildViewById(rootView, id);
            if (tvStartName == null) {
                break missingId;
            }

            id = R.id.viewDivideLine;
            View viewDivideLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDivideLine == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, even though every child was found.
            return new ItemBusNaviSubWayBinding((ConstraintLayout) rootView, ivArrow, ivBus, llEndLine, llMiddleLine,
                    llStartLine, rvStationDetail, tvBusLineDesc, tvBusLineName, tvBusStationCount, tvEndName,
                    tvStartName, viewDivideLine);
        }
        // Example: if ivArrow and ivBus are found but llEndLine is not, id equals R.id.llEndLine
        // at the break, getResourceName returns a name of the form package:id/llEndLine, and the
        // message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
