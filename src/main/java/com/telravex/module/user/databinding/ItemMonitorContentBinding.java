package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telravex.module.user.R;

/**
 * The type Item monitor content binding.
 */
public final class ItemMonitorContentBinding implements ViewBinding {
    private final TextView rootView;

    /**
     * The Tv monitor.
     */
    public final TextView tvMonitor;

    /**
     * Both fields hold the same object, since the layout is a single text view.
     */
    private ItemMonitorContentBinding(@NonNull TextView rootView, @NonNull TextView tvMonitor) {
        this.rootView = rootView;
        this.tvMonitor = tvMonitor;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflate item monitor content binding.
     *
     * @param inflater the inflater
     * @return the item monitor content binding
     */
    @NonNull
    public static ItemMonitorContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item monitor content binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item monitor content binding
     */
    @NonNull
    public static ItemMonitorContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; attaching happens only when asked.
        View root = inflater.inflate(R.layout.item_monitor_content, parent, false);
        // Passing true with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item monitor content binding.
     *
     * @param rootView the root view
     * @return the item monitor content binding
     */
    @NonNull
    public static ItemMonitorContentBinding bind(@NonNull View rootView) {
        // A null root fails here with the name "rootView" as message, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The whole layout is this text view, so the root is cast directly and no child lookup is
        // made.
        TextView tvMonitor = (TextView) rootView;

        return new ItemMonitorContentBinding((TextView) rootView, tvMonitor);
    }
}
