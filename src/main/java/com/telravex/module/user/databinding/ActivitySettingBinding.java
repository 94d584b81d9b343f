/*
 * Binds the activity_setting layout, whose root is a LinearLayout, to ten LinearLayout rows and
 * three TextViews, so a screen can attach listeners and set text without searching by id. inflate
 * builds the tree without attaching it and hands it to bind, and bind can also wrap an existing
 * tree. bind requires every one of the thirteen children and throws on the first one missing, so a
 * returned instance has no null fields. The fields are final, so an instance is tied to the view
 * tree it was built from.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and getRoot returns it as that type, so callers can use
   * LinearLayout methods on it without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccountSafe;

  /**
   * Field names are camelCase even where the layout id is snake_case. This one is looked up as
   * ll_platform_qualification, so renaming the id in the layout means editing the matching lookup
   * in bind.
   */
  @NonNull
  public final LinearLayout llPlatformQualification;

  @NonNull
  public final LinearLayout llSettingAboutMe;

  @NonNull
  public final LinearLayout llSettingCheckUpdate;

  @NonNull
  public final LinearLayout llSettingClearCache;

  @NonNull
  public final LinearLayout llSettingPersonalInformation;

  @NonNull
  public final LinearLayout llSettingPrivacyPolicy;

  @NonNull
  public final LinearLayout llSettingSdkInformation;

  @NonNull
  public final LinearLayout llSettingSystemPermission;

  @NonNull
  public final LinearLayout llSettingUserAgreement;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersionCode;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountSafe, @NonNull LinearLayout llPlatformQualification,
      @NonNull LinearLayout llSettingAboutMe, @NonNull LinearLayout llSettingCheckUpdate,
      @NonNull LinearLayout llSettingClearCache,
      @NonNull LinearLayout llSettingPersonalInformation,
      @NonNull LinearLayout llSettingPrivacyPolicy, @NonNull LinearLayout llSettingSdkInformation,
      @NonNull LinearLayout llSettingSystemPermission,
      @NonNull LinearLayout llSettingUserAgreement, @NonNull TextView tvCacheSize,
      @NonNull TextView tvLogout, @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.llAccountSafe = llAccountSafe;
    this.llPlatformQualification = llPlatformQualification;
    this.llSettingAboutMe = llSettingAboutMe;
    this.llSettingCheckUpdate = llSettingCheckUpdate;
    this.llSettingClearCache = llSettingClearCache;
    this.llSettingPersonalInformation = llSettingPersonalInformation;
    this.llSettingPrivacyPolicy = llSettingPrivacyPolicy;
    this.llSettingSdkInformation = llSettingSdkInformation;
    this.llSettingSystemPermission = llSettingSystemPermission;
    this.llSettingUserAgreement = llSettingUserAgreement;
    this.tvCacheSize = tvCacheSize;
    this.tvLogout = tvLogout;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind always gets this layout's own root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The thirteen lookups run in declaration order, and the first null skips the rest. If several
    // views are missing, only the earliest in this order is reported.
    missingId: {
      // llAccountSafe uses a camelCase id while the next nine rows use snake_case ids; both styles
      // map to camelCase field names.
      id = R.id.llAccountSafe;
      LinearLayout llAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSafe == null) {
        break missingId;
      }

      id = R.id.ll_platform_qualification;
      LinearLayout llPlatformQualification = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformQualification == null) {
        break missingId;
      }

      id = R.id.ll_setting_about_me;
      LinearLayout llSettingAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (llSettingAboutMe == null) {
        break missingId;
      }

      id = R.id.ll_setting_check_update;
      LinearLayout llSettingCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llSettingCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_setting_clear_cache;
      LinearLayout llSettingClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llSettingClearCache == null) {
        break missingId;
      }

      id = R.id.ll_setting_personal_information;
      LinearLayout llSettingPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (llSettingPersonalInformation == null) {
        break missingId;
      }

      id = R.id.ll_setting_privacy_policy;
      LinearLayout llSettingPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llSettingPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_setting_sdk_information;
      LinearLayout llSettingSdkInformation = ViewBindings.findChildViewById(rootView, id);
      if (llSettingSdkInformation == null) {
        break missingId;
      }

      id = R.id.ll_setting_system_permission;
      LinearLayout llSettingSystemPermission = ViewBindings.findChildViewById(rootView, id);
      if (llSettingSystemPermission == null) {
        break missingId;
      }

      id = R.id.ll_setting_user_agreement;
      LinearLayout llSettingUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llSettingUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvVersionCode;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; if the layout's root type changes,
      // this fails with a ClassCastException after all children were found.
      return new ActivitySettingBinding((LinearLayout) rootView, llAccountSafe,
          llPlatformQualification, llSettingAboutMe, llSettingCheckUpdate, llSettingClearCache,
          llSettingPersonalInformation, llSettingPrivacyPolicy, llSettingSdkInformation,
          llSettingSystemPermission, llSettingUserAgreement, tvCacheSize, tvLogout, tvVersionCode);
    }
    // id is the last value assigned before the break. For example, if only tvVersionCode is
    // missing, twelve lookups succeed and the message names tvVersionCode's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
