/*
 * Wraps the activity_living_habit layout so callers get typed references to its views instead of
 * looking each one up by id. Both inflate overloads build the view tree and pass it to bind. bind
 * finds every required child, throws a NullPointerException naming the first one that is absent,
 * and otherwise stores them all in this immutable holder. Four of the fields are ViewStubs, so the
 * views they stand for do not exist until a caller inflates each stub.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telravex.module.user.R;

public final class ActivityLivingHabitBinding implements ViewBinding {
  /**
   * Typed as the concrete LinearLayout so getRoot can return it without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewStub inflates only once and then removes itself from the hierarchy, so after inflation
   * this field, like the other three stub fields, still points at the detached stub and not at the
   * inflated view.
   */
  @NonNull
  public final ViewStub drinkStatus;

  @NonNull
  public final LinearLayout llLivingHabitSave;

  @NonNull
  public final ViewStub sedentaryStatus;

  @NonNull
  public final ViewStub smokeStatus;

  @NonNull
  public final ViewStub stayupStatus;

  @NonNull
  public final TextView tvLivingHabitSave;

  private ActivityLivingHabitBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub drinkStatus, @NonNull LinearLayout llLivingHabitSave,
      @NonNull ViewStub sedentaryStatus, @NonNull ViewStub smokeStatus,
      @NonNull ViewStub stayupStatus, @NonNull TextView tvLivingHabitSave) {
    this.rootView = rootView;
    this.drinkStatus = drinkStatus;
    this.llLivingHabitSave = llLivingHabitSave;
    this.sedentaryStatus = sedentaryStatus;
    this.smokeStatus = smokeStatus;
    this.stayupStatus = stayupStatus;
    this.tvLivingHabitSave = tvLivingHabitSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivingHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivingHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root the parent's layout
    // params without attaching it. Attachment, when requested, happens in the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_living_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivingHabitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was
    // missing. Because the lookups run in this order, if both smokeStatus and stayupStatus are
    // absent, smokeStatus is the one reported.
    missingId: {
      id = R.id.drinkStatus;
      ViewStub drinkStatus = ViewBindings.findChildViewById(rootView, id);
      if (drinkStatus == null) {
        break missingId;
      }

      id = R.id.llLivingHabitSave;
      LinearLayout llLivingHabitSave = ViewBindings.findChildViewById(rootView, id);
      if (llLivingHabitSave == null) {
        break missingId;
      }

      id = R.id.sedentaryStatus;
      ViewStub sedentaryStatus = ViewBindings.findChildViewById(rootView, id);
      if (sedentaryStatus == null) {
        break missingId;
      }

      id = R.id.smokeStatus;
      ViewStub smokeStatus = ViewBindings.findChildViewById(rootView, id);
      if (smokeStatus == null) {
        break missingId;
      }

      id = R.id.stayupStatus;
      ViewStub stayupStatus = ViewBindings.findChildViewById(rootView, id);
      if (stayupStatus == null) {
        break missingId;
      }

      id = R.id.tvLivingHabitSave;
      TextView tvLivingHabitSave = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingHabitSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLivingHabitBinding((LinearLayout) rootView, drinkStatus,
          llLivingHabitSave, sedentaryStatus, smokeStatus, stayupStatus, tvLivingHabitSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
