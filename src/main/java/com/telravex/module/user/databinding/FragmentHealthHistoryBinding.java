/*
 * Wraps the fragment_health_history layout so callers reach its views through typed fields instead
 * of repeated lookups by id. A caller either uses inflate, which inflates the layout and passes
 * the result to bind, or calls bind on a view tree it already has. bind looks up each required
 * child in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. When every child is found, bind passes them all to the
 * private constructor. The object then holds only final references into that one view tree and
 * keeps no other state.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

/**
 * Instances are built only by bind, so every field refers to a view found under the same root, and
 * because the fields are final a binding stays tied to that tree for its whole life.
 */
public final class FragmentHealthHistoryBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; its static type is LinearLayout because bind casts
     * the root to that class before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * iv1 to iv9 and tvTitle1 to tvTitle9 are separate fields found by separate ids; nothing in
     * this class pairs a number in one set with the same number in the other.
     */
    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final ImageView iv5;

    @NonNull
    public final ImageView iv6;

    @NonNull
    public final ImageView iv7;

    @NonNull
    public final ImageView iv8;

    @NonNull
    public final ImageView iv9;

    /**
     * These nine row fields are typed RelativeLayout, so the layout must declare each of these ids
     * on that class or a subclass for bind to succeed.
     */
    @NonNull
    public final RelativeLayout llAllergyHistory;

    @NonNull
    public final RelativeLayout llBirthHistory;

    @NonNull
    public final RelativeLayout llBloodHistory;

    @NonNull
    public final RelativeLayout llDiseaseHistory;

    @NonNull
    public final RelativeLayout llFamilyHistory;

    @NonNull
    public final RelativeLayout llLiverFunction;

    @NonNull
    public final RelativeLayout llOperationHistory;

    @NonNull
    public final RelativeLayout llRenalFunction;

    @NonNull
    public final RelativeLayout llTraumaHistory;

    @NonNull
    public final TextView tvAllergyHistory;

    /**
     * The same id name, tvBaseInfoTitle, is also bound by the living-habit binding; each binding
     * resolves it only under the root it is given.
     */
    @NonNull
    public final TextView tvBaseInfoTitle;

    @NonNull
    public final TextView tvBirthHistory;

    @NonNull
    public final TextView tvBloodHistory;

    @NonNull
    public final TextView tvDiseaseHistory;

    @NonNull
    public final TextView tvFamilyHistory;

    @NonNull
    public final TextView tvLiverFunction;

    @NonNull
    public final TextView tvOperationHistory;

    @NonNull
    public final TextView tvRenalFunction;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvTitle4;

    @NonNull
    public final TextView tvTitle5;

    @NonNull
    public final TextView tvTitle6;

    @NonNull
    public final TextView tvTitle7;

    @NonNull
    public final TextView tvTitle8;

    @NonNull
    public final TextView tvTitle9;

    @NonNull
    public final TextView tvTraumaHistory;

    /**
     * Does no checking of its own and only stores each argument; it relies on bind having already
     * rejected any null lookup before calling it.
     */
    private FragmentHealthHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
            @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
            @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView iv7,
            @NonNull ImageView iv8, @NonNull ImageView iv9, @NonNull RelativeLayout llAllergyHistory,
            @NonNull RelativeLayout llBirthHistory, @NonNull RelativeLayout llBloodHistory,
            @NonNull RelativeLayout llDiseaseHistory, @NonNull RelativeLayout llFamilyHistory,
            @NonNull RelativeLayout llLiverFunction, @NonNull RelativeLayout llOperationHistory,
            @NonNull RelativeLayout llRenalFunction, @NonNull RelativeLayout llTraumaHistory,
            @NonNull TextView tvAllergyHistory, @NonNull TextView tvBaseInfoTitle,
            @NonNull TextView tvBirthHistory, @NonNull TextView tvBloodHistory,
            @NonNull TextView tvDiseaseHistory, @NonNull TextView tvFamilyHistory,
            @NonNull TextView tvLiverFunction, @NonNull TextView tvOperationHistory,
            @NonNull TextView tvRenalFunction, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
            @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5,
            @NonNull TextView tvTitle6, @NonNull TextView tvTitle7, @NonNull TextView tvTitle8,
            @NonNull TextView tvTitle9, @NonNull TextView tvTraumaHistory) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
        this.iv7 = iv7;
        this.iv8 = iv8;
        this.iv9 = iv9;
        this.llAllergyHistory = llAllergyHistory;
        this.llBirthHistory = llBirthHistory;
        this.llBloodHistory = llBloodHistory;
        this.llDiseaseHistory = llDiseaseHistory;
        this.llFamilyHistory = llFamilyHistory;
        this.llLiverFunction = llLiverFunction;
        this.llOperationHistory = llOperationHistory;
        this.llRenalFunction = llRenalFunction;
        this.llTraumaHistory = llTraumaHistory;
        this.tvAllergyHistory = tvAllergyHistory;
        this.tvBaseInfoTitle = tvBaseInfoTitle;
        this.tvBirthHistory = tvBirthHistory;
        this.tvBloodHistory = tvBloodHistory;
        this.tvDiseaseHistory = tvDiseaseHistory;
        this.tvFamilyHistory = tvFamilyHistory;
        this.tvLiverFunction = tvLiverFunction;
        this.tvOperationHistory = tvOperationHistory;
        this.tvRenalFunction = tvRenalFunction;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvTitle6 = tvTitle6;
        this.tvTitle7 = tvTitle7;
        this.tvTitle8 = tvTitle8;
        this.tvTitle9 = tvTitle9;
        this.tvTraumaHistory = tvTraumaHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact view that bind received; after inflate(inflater) it has no parent
        // until the caller adds it somewhere.
        return rootView;
    }

    @NonNull
    public static FragmentHealthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated with no parent to build layout
        // params from its layout_ attributes and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHealthHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root;
        // attachToRoot is fixed to false so the inflater returns the layout's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.fragment_health_history, parent, false);
        // Attaching here instead of through the inflater keeps root pointing at the inflated view,
        // which bind needs; attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, the view has already been added to parent when attachToParent was true,
        // and no binding is returned.
        return bind(root);
    }

    @NonNull
    public static FragmentHealthHistoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches the descendants of rootView rather than
            // rootView itself; id is set before each lookup so the value left after a break is the
            // id that failed.
            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            // If iv1 and iv2 exist but iv3 does not, the break happens with id equal to R.id.iv3,
            // the message names that id, and the later views are never looked up.
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv4;
            ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv5;
            ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.iv6;
            ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
            if (iv6 == null) {
                break missingId;
            }

            id = R.id.iv7;
            ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
            if (iv7 == null) {
                break missingId;
            }

            id = R.id.iv8;
            ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
            if (iv8 == null) {
                break missingId;
            }

            id = R.id.iv9;
            ImageView iv9 = ViewBindings.findChildViewById(rootView, id);
            if (iv9 == null) {
                break missingId;
            }

            // The check order decides which id is reported when several are missing: with
            // llBirthHistory and tvTitle5 both absent, only llBirthHistory is named.
            id = R.id.llAllergyHistory;
            RelativeLayout llAllergyHistory = ViewBindings.findChildViewById(rootView, id);
            if (llAllergyHistory == null) {
                break missingId;
            }

            id = R.id.llBirthHistory;
            RelativeLayout llBirthHistory = ViewBindings.findChildViewById(rootView, id);
            if (llBirthHistory == null) {
                break missingId;
            }

            id = R.id.llBloodHistory;
            RelativeLayout llBloodHistory = ViewBindings.findChildViewById(rootView, id);
            if (llBloodHistory == null) {
                break missingId;
            }

            id = R.id.llDiseaseHistory;
            RelativeLayout llDiseaseHistory = ViewBindings.findChildViewById(rootView, id);
            if (llDiseaseHistory == null) {
                break missingId;
            }

            id = R.id.llFamilyHistory;
            RelativeLayout llFamilyHistory = ViewBindings.findChildViewById(rootView, id);
            if (llFamilyHistory == null) {
                break missingId;
            }

            id = R.id.llLiverFunction;
            RelativeLayout llLiverFunction = ViewBindings.findChildViewById(rootView, id);
            if (llLiverFunction == null) {
                break missingId;
            }

            id = R.id.llOperationHistory;
            RelativeLayout llOperationHistory = ViewBindings.findChildViewById(rootView, id);
            if (llOperationHistory == null) {
                break missingId;
            }

            id = R.id.llRenalFunction;
            RelativeLayout llRenalFunction = ViewBindings.findChildViewById(rootView, id);
            if (llRenalFunction == null) {
                break missingId;
            }

            id = R.id.llTraumaHistory;
            RelativeLayout llTraumaHistory = ViewBindings.findChildViewById(rootView, id);
            if (llTraumaHistory == null) {
                break missingId;
            }

            id = R.id.tvAllergyHistory;
            // findChildViewById is generic, so a view found under this id that is not a TextView
            // fails with ClassCastException at this assignment instead of reaching the
            // missing-view error.
            TextView tvAllergyHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvAllergyHistory == null) {
                break missingId;
            }

            id = R.id.tvBaseInfoTitle;
            TextView tvBaseInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseInfoTitle == null) {
                break missingId;
            }

            id = R.id.tvBirthHistory;
            TextView tvBirthHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthHistory == null) {
                break missingId;
            }

            id = R.id.tvBloodHistory;
            TextView tvBloodHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvBloodHistory == null) {
                break missingId;
            }

            id = R.id.tvDiseaseHistory;
            TextView tvDiseaseHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvDiseaseHistory == null) {
                break missingId;
            }

            id = R.id.tvFamilyHistory;
            TextView tvFamilyHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyHistory == null) {
                break missingId;
            }

            id = R.id.tvLiverFunction;
            TextView tvLiverFunction = ViewBindings.findChildViewById(rootView, id);
            if (tvLiverFunction == null) {
                break missingId;
            }

            id = R.id.tvOperationHistory;
            TextView tvOperationHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvOperationHistory == null) {
                break missingId;
            }

            id = R.id.tvRenalFunction;
            TextView tvRenalFunction = ViewBindings.findChildViewById(rootView, id);
            if (tvRenalFunction == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvTitle3;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = R.id.tvTitle4;
            TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle4 == null) {
                break missingId;
            }

            id = R.id.tvTitle5;
            TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle5 == null) {
                break missingId;
            }

            id = R.id.tvTitle6;
            TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle6 == null) {
                break missingId;
            }

            id = R.id.tvTitle7;
            TextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle7 == null) {
                break missingId;
            }

            id = R.id.tvTitle8;
            TextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle8 == null) {
                break missingId;
            }

            id = R.id.tvTitle9;
            TextView tvTitle9 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle9 == null) {
                break missingId;
            }

            id = R.id.tvTraumaHistory;
            TextView tvTraumaHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvTraumaHistory == null) {
                break missingId;
            }

            // Reached only when all 37 lookups returned a view. Arguments must follow the
            // constructor's parameter order, and since many share a type, swapping two of them
            // would still compile. The cast throws ClassCastException if the root is not a
            // LinearLayout, even after every child was found.
            return new FragmentHealthHistoryBinding((LinearLayout) rootView, iv1, iv2, iv3, iv4,
                    iv5, iv6, iv7, iv8, iv9, llAllergyHistory, llBirthHistory, llBloodHistory,
                    llDiseaseHistory, llFamilyHistory, llLiverFunction, llOperationHistory,
                    llRenalFunction, llTraumaHistory, tvAllergyHistory, tvBaseInfoTitle,
                    tvBirthHistory, tvBloodHistory, tvDiseaseHistory, tvFamilyHistory,
                    tvLiverFunction, tvOperationHistory, tvRenalFunction, tvTitle1, tvTitle2,
                    tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7, tvTitle8, tvTitle9,
                    tvTraumaHistory);
        }
        // Reached only through a break, so id holds the failed lookup; getResourceName gives the
        // package:type/entry form, for example one ending in id/tvTitle3.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view surfaces as this same exception type with the resource name appended,
        // and bind does not catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
