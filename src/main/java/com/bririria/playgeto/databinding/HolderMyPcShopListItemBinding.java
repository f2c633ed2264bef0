/*
 * Wraps one inflated list-row layout so callers reach its child views through typed final fields
 * instead of repeated lookups. Every path ends in bind. The one-argument inflate forwards to the
 * three-argument one, which inflates the row, adds it to a parent if asked, and hands the root to
 * bind. bind resolves each required child by id in a fixed order. It then either builds the object
 * through the private constructor or throws on the first id it cannot find. An instance never
 * changes which views it holds, because every field is final.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

/**
 * Each public field is final and annotated non-null, so once bind has returned, any of them can be
 * used without a null check for as long as the row lives.
 */
public final class HolderMyPcShopListItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives to that type; it is
   * reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout clPCShopInfoLayout;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final ImageView ivGetoApp;

  @NonNull
  public final ImageView ivKakao;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivTimeCoupon;

  @NonNull
  public final LinearLayout llAvailableIconLayout;

  /**
   * Bound like every other id even though it is a ConstraintLayout helper that positions other
   * views rather than drawing content.
   */
  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final NPGTextView tvAddress;

  @NonNull
  public final NPGTextView tvAvailablePoint;

  @NonNull
  public final NPGTextView tvAvailablePointTitle;

  @NonNull
  public final NPGTextView tvChannelName;

  @NonNull
  public final NPGTextView tvDistance;

  @NonNull
  public final NPGTextView tvIDTitle;

  @NonNull
  public final NPGTextView tvName;

  @NonNull
  public final NPGTextView tvRecentVisit;

  @NonNull
  public final NPGTextView tvRecentVisitTitle;

  @NonNull
  public final NPGTextView tvRemainTime;

  @NonNull
  public final NPGTextView tvRemainTimeTitle;

  @NonNull
  public final NPGTextView tvUserId;

  @NonNull
  public final ConstraintLayout vwAvailablePointView;

  @NonNull
  public final ConstraintLayout vwRecentVisitView;

  @NonNull
  public final ConstraintLayout vwRemainTimeView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast by the caller.
   */
  @NonNull
  public final View vwSeparator;

  @NonNull
  public final LinearLayout vwUserIDLayout;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, which is
   * what keeps the non-null annotations true; parameters follow the field declaration order.
   */
  private HolderMyPcShopListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull LinearLayout clPCShopInfoLayout,
      @NonNull ImageView ivEvent, @NonNull ImageView ivGetoApp, @NonNull ImageView ivKakao,
      @NonNull ImageView ivNew, @NonNull ImageView ivPoint, @NonNull ImageView ivTimeCoupon,
      @NonNull LinearLayout llAvailableIconLayout, @NonNull Barrier titleBarrier,
      @NonNull NPGTextView tvAddress, @NonNull NPGTextView tvAvailablePoint,
      @NonNull NPGTextView tvAvailablePointTitle, @NonNull NPGTextView tvChannelName,
      @NonNull NPGTextView tvDistance, @NonNull NPGTextView tvIDTitle, @NonNull NPGTextView tvName,
      @NonNull NPGTextView tvRecentVisit, @NonNull NPGTextView tvRecentVisitTitle,
      @NonNull NPGTextView tvRemainTime, @NonNull NPGTextView tvRemainTimeTitle,
      @NonNull NPGTextView tvUserId, @NonNull ConstraintLayout vwAvailablePointView,
      @NonNull ConstraintLayout vwRecentVisitView, @NonNull ConstraintLayout vwRemainTimeView,
      @NonNull View vwSeparator, @NonNull LinearLayout vwUserIDLayout) {
    // Every assignment stores a reference that bind has already checked against null.
    this.rootView = rootView;
    this.arrow = arrow;
    this.clPCShopInfoLayout = clPCShopInfoLayout;
    this.ivEvent = ivEvent;
    this.ivGetoApp = ivGetoApp;
    this.ivKakao = ivKakao;
    this.ivNew = ivNew;
    this.ivPoint = ivPoint;
    this.ivTimeCoupon = ivTimeCoupon;
    this.llAvailableIconLayout = llAvailableIconLayout;
    this.titleBarrier = titleBarrier;
    this.tvAddress = tvAddress;
    this.tvAvailablePoint = tvAvailablePoint;
    this.tvAvailablePointTitle = tvAvailablePointTitle;
    this.tvChannelName = tvChannelName;
    this.tvDistance = tvDistance;
    this.tvIDTitle = tvIDTitle;
    this.tvName = tvName;
    this.tvRecentVisit = tvRecentVisit;
    this.tvRecentVisitTitle = tvRecentVisitTitle;
    this.tvRemainTime = tvRemainTime;
    this.tvRemainTimeTitle = tvRemainTimeTitle;
    this.tvUserId = tvUserId;
    this.vwAvailablePointView = vwAvailablePointView;
    this.vwRecentVisitView = vwRecentVisitView;
    this.vwRemainTimeView = vwRemainTimeView;
    this.vwSeparator = vwSeparator;
    this.vwUserIDLayout = vwUserIDLayout;
  }

  /**
   * Returns exactly the object bind received, so comparing it by identity with the inflated root
   * holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from XML are not resolved against any
   * parent; use the three-argument form when a parent is available.
   */
  @NonNull
  public static HolderMyPcShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static HolderMyPcShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be generated from it, but attachment is always
    // false here, so the inflater returns the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.holder_my_pc_shop_list_item, parent, false);
    // Adding after inflation keeps root pointing at the row itself, which bind needs both for the
    // child lookups and for the ConstraintLayout cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only on those from inflate. rootView must be a
   * ConstraintLayout, but that cast happens only after all lookups pass, so a wrong root type with
   * every child present fails with ClassCastException.
   */
  @NonNull
  public static HolderMyPcShopListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the block is left with id still
    // set to that view, so the error names the first missing one. For example, if arrow is present
    // but cl_p_c_shop_info_layout is absent, the message carries that second resource name.
    int id;
    // Labeled block used as a single exit: each failed lookup breaks out to the shared error code
    // below, while full success returns from inside, so falling past the block always means a view
    // was missing.
    missingId: {
      id = R.id.arrow;
      // findChildViewById returns null when no view under the root has the id; its generic return
      // type lets the result be assigned to ImageView with no explicit cast.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cl_p_c_shop_info_layout;
      LinearLayout clPCShopInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPCShopInfoLayout == null) {
        break missingId;
      }

      id = R.id.iv_event;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.iv_geto_app;
      ImageView ivGetoApp = ViewBindings.findChildViewById(rootView, id);
      if (ivGetoApp == null) {
        break missingId;
      }

      id = R.id.iv_kakao;
      ImageView ivKakao = ViewBindings.findChildViewById(rootView, id);
      if (ivKakao == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.iv_time_coupon;
      ImageView ivTimeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeCoupon == null) {
        break missingId;
      }

      id = R.id.llAvailableIconLayout;
      LinearLayout llAvailableIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableIconLayout == null) {
        break missingId;
      }

      // The Barrier is required like a visible view, so a layout without the barrier fails here
      // even though nothing is drawn for it.
      id = R.id.title_barrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.tv_address;
      NPGTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_available_point;
      NPGTextView tvAvailablePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePoint == null) {
        break missingId;
      }

      id = R.id.tvAvailablePointTitle;
      NPGTextView tvAvailablePointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePointTitle == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      NPGTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      NPGTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvIDTitle;
      NPGTextView tvIDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIDTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NPGTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recent_visit;
      NPGTextView tvRecentVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentVisit == null) {
        break missingId;
      }

      id = R.id.tvRecentVisitTitle;
      NPGTextView tvRecentVisitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentVisitTitle == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      NPGTextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tvRemainTimeTitle;
      NPGTextView tvRemainTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      NPGTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.vwAvailablePointView;
      ConstraintLayout vwAvailablePointView = ViewBindings.findChildViewById(rootView, id);
      if (vwAvailablePointView == null) {
        break missingId;
      }

      id = R.id.vwRecentVisitView;
      ConstraintLayout vwRecentVisitView = ViewBindings.findChildViewById(rootView, id);
      if (vwRecentVisitView == null) {
        break missingId;
      }

      id = R.id.vwRemainTimeView;
      ConstraintLayout vwRemainTimeView = ViewBindings.findChildViewById(rootView, id);
      if (vwRemainTimeView == null) {
        break missingId;
      }

      id = R.id.vw_separator;
      View vwSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vwSeparator == null) {
        break missingId;
      }

      id = R.id.vw_user_ID_layout;
      LinearLayout vwUserIDLayout = ViewBindings.findChildViewById(rootView, id);
      if (vwUserIDLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast of the root to ConstraintLayout
      // happens here, after all checks.
      return new HolderMyPcShopListItemBinding((ConstraintLayout) rootView, arrow, clPCShopInfoLayout,
          ivEvent, ivGetoApp, ivKakao, ivNew, ivPoint, ivTimeCoupon, llAvailableIconLayout,
          titleBarrier, tvAddress, tvAvailablePoint, tvAvailablePointTitle, tvChannelName,
          tvDistance, tvIDTitle, tvName, tvRecentVisit, tvRecentVisitTitle, tvRemainTime,
          tvRemainTimeTitle, tvUserId, vwAvailablePointView, vwRecentVisitView, vwRemainTimeView,
          vwSeparator, vwUserIDLayout);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout child surfaces as a NullPointerException whose message carries the view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
