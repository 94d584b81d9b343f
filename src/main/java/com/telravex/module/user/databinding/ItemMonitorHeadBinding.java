package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

/**
 * The type Item monitor head binding.
 */
public final class ItemMonitorHeadBinding implements ViewBinding {
    private final CardView rootView;

    /**
     * The Card view.
     */
    public final CardView cardView;
    /**
     * The Tv monitor count.
     */
    public final TextView tvMonitorCount;
    /**
     * The Tv monitor date.
     */
    public final TextView tvMonitorDate;
    /**
     * The Tv monitor domain.
     */
    public final TextView tvMonitorDomain;
    /**
     * The Tv monitor method.
     */
    public final TextView tvMonitorMethod;
    /**
     * The Tv monitor req method.
     */
    public final TextView tvMonitorReqMethod;
    /**
     * The Tv monitor response date.
     */
    public final TextView tvMonitorResponseDate;

    /**
     * rootView and cardView are the same object, since the card itself is the layout root.
     */
    private ItemMonitorHeadBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull TextView tvMonitorCount, @NonNull TextView tvMonitorDate,
            @NonNull TextView tvMonitorDomain, @NonNull TextView tvMonitorMethod,
            @NonNull TextView tvMonitorReqMethod, @NonNull TextView tvMonitorResponseDate) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvMonitorCount = tvMonitorCount;
        this.tvMonitorDate = tvMonitorDate;
        this.tvMonitorDomain = tvMonitorDomain;
        this.tvMonitorMethod = tvMonitorMethod;
        this.tvMonitorReqMethod = tvMonitorReqMethod;
        this.tvMonitorResponseDate = tvMonitorResponseDate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflate item monitor head binding.
     *
     * @param inflater the inflater
     * @return the item monitor head binding
     */
    @NonNull
    public static ItemMonitorHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item monitor head binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item monitor head binding
     */
    @NonNull
    public static ItemMonitorHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; attaching happens only when asked.
        View root = inflater.inflate(R.layout.item_monitor_head, parent, false);
        // Passing true with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item monitor head binding.
     *
     * @param rootView the root view
     * @return the item monitor head binding
     */
    @NonNull
    public static ItemMonitorHeadBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // Children are looked up in order; the first missing one stops the block and id still
        // holds its id for the message.
        missingId: {
            // The card is the root itself, so it is cast rather than looked up and has no id set
            // here; a root of another type throws ClassCastException.
            CardView cardView = (CardView) rootView;

            // id is reassigned before each lookup so the error names the child that failed, not an
            // earlier one.
            id = R.id.tvMonitorCount;
            TextView tvMonitorCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMonitorCount == null) {
                break missingId;
            }

            id = R.id.tvMonitorDate;
            TextView tvMonitorDate = ViewBindings.findChildViewById(rootView, id);
            if (tvMonitorDate == null) {
                break missingId;
            }

            id = R.id.tvMonitorDomain;
            TextView tvMonitorDomain = ViewBindings.findChildViewById(rootView, id);
            if (tvMonitorDomain == null) {
                break missingId;
            }

            id = R.id.tvMonitorMethod;
            TextView tvMonitorMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvMonitorMethod == null) {
                break missingId;
            }

            id = R.id.tvMonitorReqMethod;
            TextView tvMonitorReqMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvMonitorReqMethod == null) {
                break missingId;
            }

            id = R.id.tvMonitorResponseDate;
            TextView tvMonitorResponseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvMonitorResponseDate == null) {
                break missingId;
            }

            // All six text views must be present; any null lookup leaves the block before this
            // line.
            return new ItemMonitorHeadBinding((CardView) rootView, cardView, tvMonitorCount, tvMonitorDate,
                    tvMonitorDomain, tvMonitorMethod, tvMonitorReqMethod, tvMonitorResponseDate);
        }
        // Reached only when one of the six text view lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
