/*
 * Binds fragment_base_info, whose root is a LinearLayout rather than a ConstraintLayout, so
 * getRoot and the constructor are typed to LinearLayout. Two nested LinearLayouts and five
 * TextViews are exposed as non-null fields. Both inflate overloads produce a root that the
 * inflater leaves detached, attach it only on request, and pass it to bind. bind resolves all
 * seven ids before building the instance, and any missing id aborts with a NullPointerException
 * naming it.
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

public final class FragmentBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBaseInfoHeight;

  @NonNull
  public final LinearLayout llBaseInfoWaist;

  @NonNull
  public final TextView tvBaseInfoAge;

  @NonNull
  public final TextView tvBaseInfoHeight;

  @NonNull
  public final TextView tvBaseInfoSex;

  @NonNull
  public final TextView tvBaseInfoTitle;

  @NonNull
  public final TextView tvBaseInfoWaist;

  private FragmentBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBaseInfoHeight, @NonNull LinearLayout llBaseInfoWaist,
      @NonNull TextView tvBaseInfoAge, @NonNull TextView tvBaseInfoHeight,
      @NonNull TextView tvBaseInfoSex, @NonNull TextView tvBaseInfoTitle,
      @NonNull TextView tvBaseInfoWaist) {
    this.rootView = rootView;
    this.llBaseInfoHeight = llBaseInfoHeight;
    this.llBaseInfoWaist = llBaseInfoWaist;
    this.tvBaseInfoAge = tvBaseInfoAge;
    this.tvBaseInfoHeight = tvBaseInfoHeight;
    this.tvBaseInfoSex = tvBaseInfoSex;
    this.tvBaseInfoTitle = tvBaseInfoTitle;
    this.tvBaseInfoWaist = tvBaseInfoWaist;
  }

  /**
   * Returns the same LinearLayout that bind received, typed as LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after a non-attaching inflate means bind always receives the LinearLayout
    // root, not parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if llBaseInfoWaist and tvBaseInfoAge were both absent, the block
    // is left at llBaseInfoWaist and only that id is reported.
    missingId: {
      id = R.id.llBaseInfoHeight;
      LinearLayout llBaseInfoHeight = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfoHeight == null) {
        break missingId;
      }

      id = R.id.llBaseInfoWaist;
      LinearLayout llBaseInfoWaist = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfoWaist == null) {
        break missingId;
      }

      id = R.id.tvBaseInfoAge;
      TextView tvBaseInfoAge = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfoAge == null) {
        break missingId;
      }

      id = R.id.tvBaseInfoHeight;
      TextView tvBaseInfoHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfoHeight == null) {
        break missingId;
      }

      id = R.id.tvBaseInfoSex;
      TextView tvBaseInfoSex = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfoSex == null) {
        break missingId;
      }

      id = R.id.tvBaseInfoTitle;
      TextView tvBaseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvBaseInfoWaist;
      TextView tvBaseInfoWaist = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfoWaist == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentBaseInfoBinding((LinearLayout) rootView, llBaseInfoHeight, llBaseInfoWaist,
          tvBaseInfoAge, tvBaseInfoHeight, tvBaseInfoSex, tvBaseInfoTitle, tvBaseInfoWaist);
    }
    // Only reached by a break; the message uses the id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
