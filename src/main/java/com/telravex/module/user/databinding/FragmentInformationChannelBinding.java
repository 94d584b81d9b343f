/*
 * Binds the fragment_information_channel layout, whose root is a ConstraintLayout, to six typed
 * fields for the views inside it. inflate inflates the layout without attaching it, optionally
 * adds it to a parent, and hands it to bind. bind finds each child by id in a fixed order, throws
 * a NullPointerException naming the first one absent, and otherwise builds the binding through the
 * private constructor, so a returned binding always has every field set.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telravex.common.widget.StatusBarView;
import com.telravex.module.user.R;

public final class FragmentInformationChannelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BGABanner inforBanner;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final StatusBarView statusBarView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Only bind calls this, after each view has been checked for null; the constructor just stores
     * the references.
     */
    private FragmentInformationChannelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull BGABanner inforBanner,
            @NonNull LinearLayout llSearch, @NonNull StatusBarView statusBarView,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.inforBanner = inforBanner;
        this.llSearch = llSearch;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInformationChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInformationChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the next step so that
        // root stays the layout's own root, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_information_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInformationChannelBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in field order, so with both tabLayout and viewPager2 missing, the error
            // names tabLayout.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.inforBanner;
            // The found view must be this banner class or a subclass of it; any other class makes
            // this assignment throw ClassCastException rather than reach the missing-view error.
            BGABanner inforBanner = ViewBindings.findChildViewById(rootView, id);
            if (inforBanner == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.statusBarView;
            StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            return new FragmentInformationChannelBinding((ConstraintLayout) rootView, appBarLayout,
                    inforBanner, llSearch, statusBarView, tabLayout, viewPager2);
        }
        // id still holds the lookup that failed, and getResourceName turns it into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
