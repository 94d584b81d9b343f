/*
 * Binds the views of the fragment_user layout to 33 typed public fields under a ScrollView root,
 * for code that fills and wires up this screen. Callers go through one of the inflate overloads,
 * which inflate the layout and pass its root to bind, or call bind on a root they already have.
 * bind looks up every child in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it. The private constructor therefore only ever receives views that
 * were all found. Each field is final, so a binding always refers to the view tree it was built
 * from.
 */
package com.telravex.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telravex.common.widget.StatusBarView;
import com.telravex.module.user.R;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * The cast in bind requires fragment_user's root to be a ScrollView. A ScrollView holds a single
   * direct child, so every field below lies inside that child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clAuthAndCompletion;

  /**
   * Declared as LinearLayoutCompat despite its prefix. The view with id clHeader must be that
   * type, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat clHeader;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ImageView ivClaims;

  @NonNull
  public final ImageView ivCompanyAuth;

  @NonNull
  public final ImageView ivEquityCenter;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the matching layout view must be an
   * AppCompatImageView or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView ivExpandCollapse;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPayCode;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RelativeLayout rlAddressManage;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlEquityActive;

  @NonNull
  public final RelativeLayout rlFamilyMember;

  @NonNull
  public final RelativeLayout rlHealthFile;

  @NonNull
  public final RelativeLayout rlOrders;

  @NonNull
  public final RelativeLayout rlServiceOrder;

  @NonNull
  public final RelativeLayout rlServiceRecord;

  @NonNull
  public final RelativeLayout rlSettings;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * The binding only exposes tabLayout and viewPager. Linking the tabs to the pager is left to the
   * caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvClaims;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEquityCenter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayCode;

  @NonNull
  public final TextView tvShoppingCard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTourist;

  @NonNull
  public final TextView tvUplusScore;

  /**
   * Declared as the androidx ViewPager, not ViewPager2. A layout using another pager type fails
   * the cast in bind.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional, and many share a type, such as the nine RelativeLayouts and eleven
   * TextViews. Swapping two of them at the call in bind would still compile but would bind the
   * wrong views, so the order here and at that call must match.
   */
  private FragmentUserBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clAuthAndCompletion, @NonNull LinearLayoutCompat clHeader,
      @NonNull ConstraintLayout clMenu, @NonNull ImageView ivClaims,
      @NonNull ImageView ivCompanyAuth, @NonNull ImageView ivEquityCenter,
      @NonNull AppCompatImageView ivExpandCollapse, @NonNull ImageView ivHead,
      @NonNull ImageView ivPayCode, @NonNull ImageView ivShoppingCart, @NonNull LinearLayout llScore,
      @NonNull RelativeLayout rlAddressManage, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlEquityActive, @NonNull RelativeLayout rlFamilyMember,
      @NonNull RelativeLayout rlHealthFile, @NonNull RelativeLayout rlOrders,
      @NonNull RelativeLayout rlServiceOrder, @NonNull RelativeLayout rlServiceRecord,
      @NonNull RelativeLayout rlSettings, @NonNull StatusBarView statusBarView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvClaims, @NonNull TextView tvCompanyName,
      @NonNull TextView tvEquityCenter, @NonNull TextView tvName, @NonNull TextView tvPayCode,
      @NonNull TextView tvShoppingCard, @NonNull TextView tvTitle, @NonNull TextView tvTourist,
      @NonNull TextView tvUplusScore, @NonNull ViewPager viewPager) {
    // Each assignment stores the view as found. No view is configured here, so later setup must be
    // done on the fields by the caller.
    this.rootView = rootView;
    this.clAuthAndCompletion = clAuthAndCompletion;
    this.clHeader = clHeader;
    this.clMenu = clMenu;
    this.ivClaims = ivClaims;
    this.ivCompanyAuth = ivCompanyAuth;
    this.ivEquityCenter = ivEquityCenter;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivHead = ivHead;
    this.ivPayCode = ivPayCode;
    this.ivShoppingCart = ivShoppingCart;
    this.llScore = llScore;
    this.rlAddressManage = rlAddressManage;
    this.rlCollect = rlCollect;
    this.rlEquityActive = rlEquityActive;
    this.rlFamilyMember = rlFamilyMember;
    this.rlHealthFile = rlHealthFile;
    this.rlOrders = rlOrders;
    this.rlServiceOrder = rlServiceOrder;
    this.rlServiceRecord = rlServiceRecord;
    this.rlSettings = rlSettings;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.tvClaims = tvClaims;
    this.tvCompanyName = tvCompanyName;
    this.tvEquityCenter = tvEquityCenter;
    this.tvName = tvName;
    this.tvPayCode = tvPayCode;
    this.tvShoppingCard = tvShoppingCard;
    this.tvTitle = tvTitle;
    this.tvTourist = tvTourist;
    this.tvUplusScore = tvUplusScore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView itself, which is the view to hand back from a fragment's
    // onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params on the root are not resolved against any container at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the ScrollView root and not the
    // parent. That is the view bind must search.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that after a break it names exactly the view that failed.
    int id;
    missingId: {
      // Lookups run alphabetically by id name. When several views are absent only the earliest is
      // reported; if rlOrders and tvName are both absent, rlOrders is named and tvName is never
      // searched.
      id = R.id.clAuthAndCompletion;
      ConstraintLayout clAuthAndCompletion = ViewBindings.findChildViewById(rootView, id);
      if (clAuthAndCompletion == null) {
        break missingId;
      }

      id = R.id.clHeader;
      LinearLayoutCompat clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clMenu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.ivClaims;
      ImageView ivClaims = ViewBindings.findChildViewById(rootView, id);
      if (ivClaims == null) {
        break missingId;
      }

      id = R.id.ivCompanyAuth;
      ImageView ivCompanyAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyAuth == null) {
        break missingId;
      }

      id = R.id.ivEquityCenter;
      ImageView ivEquityCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivEquityCenter == null) {
        break missingId;
      }

      // A view with this id of a plain ImageView type throws ClassCastException on this
      // assignment, not the missing-view error.
      id = R.id.ivExpandCollapse;
      AppCompatImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPayCode;
      ImageView ivPayCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPayCode == null) {
        break missingId;
      }

      id = R.id.ivShoppingCart;
      ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      // llScore is a LinearLayout here, distinct from the LinearLayoutCompat used for clHeader.
      // Each must match its own layout type.
      id = R.id.llScore;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.rlAddressManage;
      RelativeLayout rlAddressManage = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressManage == null) {
        break missingId;
      }

      id = R.id.rlCollect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rlEquityActive;
      RelativeLayout rlEquityActive = ViewBindings.findChildViewById(rootView, id);
      if (rlEquityActive == null) {
        break missingId;
      }

      id = R.id.rlFamilyMember;
      RelativeLayout rlFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (rlFamilyMember == null) {
        break missingId;
      }

      id = R.id.rlHealthFile;
      RelativeLayout rlHealthFile = ViewBindings.findChildViewById(rootView, id);
      if (rlHealthFile == null) {
        break missingId;
      }

      id = R.id.rlOrders;
      RelativeLayout rlOrders = ViewBindings.findChildViewById(rootView, id);
      if (rlOrders == null) {
        break missingId;
      }

      id = R.id.rlServiceOrder;
      RelativeLayout rlServiceOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceOrder == null) {
        break missingId;
      }

      id = R.id.rlServiceRecord;
      RelativeLayout rlServiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceRecord == null) {
        break missingId;
      }

      id = R.id.rlSettings;
      RelativeLayout rlSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlSettings == null) {
        break missingId;
      }

      // statusBarView comes from a shared widget package; only its presence and type are checked
      // here.
      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // TabLayout is the Material Components class, so the layout must use that class or a
      // subclass for this lookup to pass.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvClaims;
      TextView tvClaims = ViewBindings.findChildViewById(rootView, id);
      if (tvClaims == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvEquityCenter;
      TextView tvEquityCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityCenter == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayCode;
      TextView tvPayCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCode == null) {
        break missingId;
      }

      id = R.id.tvShoppingCard;
      TextView tvShoppingCard = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCard == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTourist;
      TextView tvTourist = ViewBindings.findChildViewById(rootView, id);
      if (tvTourist == null) {
        break missingId;
      }

      id = R.id.tvUplusScore;
      TextView tvUplusScore = ViewBindings.findChildViewById(rootView, id);
      if (tvUplusScore == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all 33 views were found.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a wrong root type surfaces as
      // ClassCastException here rather than as a missing-view error.
      return new FragmentUserBinding((ScrollView) rootView, clAuthAndCompletion, clHeader, clMenu,
          ivClaims, ivCompanyAuth, ivEquityCenter, ivExpandCollapse, ivHead, ivPayCode,
          ivShoppingCart, llScore, rlAddressManage, rlCollect, rlEquityActive, rlFamilyMember,
          rlHealthFile, rlOrders, rlServiceOrder, rlServiceRecord, rlSettings, statusBarView,
          tabLayout, tvClaims, tvCompanyName, tvEquityCenter, tvName, tvPayCode, tvShoppingCard,
          tvTitle, tvTourist, tvUplusScore, viewPager);
    }
    // Reached only through a break. For example, a missing tvUplusScore yields a message ending in
    // id/tvUplusScore, prefixed by the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
