/*
 * Binds the fragment_living_habit layout, a LinearLayout root holding four row containers and five
 * text views, to typed fields. inflate inflates the layout, attaches it to a parent only when
 * asked, and passes it to bind. bind looks up the nine children by id in a fixed order and throws
 * a NullPointerException naming the first one that is missing. Otherwise it builds the binding
 * through the private constructor.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class FragmentLivingHabitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * All four row fields are typed LinearLayout, so the layout must use that class or a subclass
     * for these ids, or bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout llLivingHabitDrink;

    @NonNull
    public final LinearLayout llLivingHabitDrinkSedentary;

    @NonNull
    public final LinearLayout llLivingHabitDrinkStayUp;

    @NonNull
    public final LinearLayout llLivingHabitSmoke;

    @NonNull
    public final TextView tvBaseInfoTitle;

    @NonNull
    public final TextView tvLivingHabitDrinking;

    @NonNull
    public final TextView tvLivingHabitHealthSedentary;

    @NonNull
    public final TextView tvLivingHabitSmoke;

    @NonNull
    public final TextView tvLivingHabitStayUp;

    /**
     * Reached only from bind once all nine lookups have returned non-null views; it stores them
     * without further checks.
     */
    private FragmentLivingHabitBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llLivingHabitDrink,
            @NonNull LinearLayout llLivingHabitDrinkSedentary,
            @NonNull LinearLayout llLivingHabitDrinkStayUp,
            @NonNull LinearLayout llLivingHabitSmoke, @NonNull TextView tvBaseInfoTitle,
            @NonNull TextView tvLivingHabitDrinking,
            @NonNull TextView tvLivingHabitHealthSedentary, @NonNull TextView tvLivingHabitSmoke,
            @NonNull TextView tvLivingHabitStayUp) {
        this.rootView = rootView;
        this.llLivingHabitDrink = llLivingHabitDrink;
        this.llLivingHabitDrinkSedentary = llLivingHabitDrinkSedentary;
        this.llLivingHabitDrinkStayUp = llLivingHabitDrinkStayUp;
        this.llLivingHabitSmoke = llLivingHabitSmoke;
        this.tvBaseInfoTitle = tvBaseInfoTitle;
        this.tvLivingHabitDrinking = tvLivingHabitDrinking;
        this.tvLivingHabitHealthSedentary = tvLivingHabitHealthSedentary;
        this.tvLivingHabitSmoke = tvLivingHabitSmoke;
        this.tvLivingHabitStayUp = tvLivingHabitStayUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view passed to bind, which bind cast to LinearLayout, so callers get the
        // concrete type without casting.
        return rootView;
    }

    @NonNull
    public static FragmentLivingHabitBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false leave the root detached and without parent-made layout params, so
        // the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLivingHabitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's root rather than the
        // parent; the parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.fragment_living_habit, parent, false);
        // Attaching afterward needs a non-null parent; if bind then throws, the view remains in
        // parent with no binding returned.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLivingHabitBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // If the first three rows exist but llLivingHabitSmoke does not, id equals
            // R.id.llLivingHabitSmoke at the break and the text views are never looked up.
            id = R.id.llLivingHabitDrink;
            LinearLayout llLivingHabitDrink = ViewBindings.findChildViewById(rootView, id);
            if (llLivingHabitDrink == null) {
                break missingId;
            }

            id = R.id.llLivingHabitDrinkSedentary;
            LinearLayout llLivingHabitDrinkSedentary = ViewBindings.findChildViewById(rootView, id);
            if (llLivingHabitDrinkSedentary == null) {
                break missingId;
            }

            id = R.id.llLivingHabitDrinkStayUp;
            LinearLayout llLivingHabitDrinkStayUp = ViewBindings.findChildViewById(rootView, id);
            if (llLivingHabitDrinkStayUp == null) {
                break missingId;
            }

            id = R.id.llLivingHabitSmoke;
            LinearLayout llLivingHabitSmoke = ViewBindings.findChildViewById(rootView, id);
            if (llLivingHabitSmoke == null) {
                break missingId;
            }

            // This id name is also bound by the health-history binding; here it is looked up only
            // under this rootView.
            id = R.id.tvBaseInfoTitle;
            TextView tvBaseInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseInfoTitle == null) {
                break missingId;
            }

            id = R.id.tvLivingHabitDrinking;
            TextView tvLivingHabitDrinking = ViewBindings.findChildViewById(rootView, id);
            if (tvLivingHabitDrinking == null) {
                break missingId;
            }

            id = R.id.tvLivingHabitHealthSedentary;
            TextView tvLivingHabitHealthSedentary = ViewBindings.findChildViewById(rootView, id);
            if (tvLivingHabitHealthSedentary == null) {
                break missingId;
            }

            id = R.id.tvLivingHabitSmoke;
            TextView tvLivingHabitSmoke = ViewBindings.findChildViewById(rootView, id);
            if (tvLivingHabitSmoke == null) {
                break missingId;
            }

            id = R.id.tvLivingHabitStayUp;
            TextView tvLivingHabitStayUp = ViewBindings.findChildViewById(rootView, id);
            if (tvLivingHabitStayUp == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even after
            // every child lookup has succeeded; the arguments must match the constructor's
            // parameter order.
            return new FragmentLivingHabitBinding((LinearLayout) rootView, llLivingHabitDrink,
                    llLivingHabitDrinkSedentary, llLivingHabitDrinkStayUp, llLivingHabitSmoke,
                    tvBaseInfoTitle, tvLivingHabitDrinking, tvLivingHabitHealthSedentary,
                    tvLivingHabitSmoke, tvLivingHabitStayUp);
        }
        // id holds the failed lookup, and getResourceName gives its package:type/entry name, for
        // example one ending in id/llLivingHabitSmoke.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
