/*
 * Wraps the activity_time_coupon_detail layout, whose root must be a LinearLayout, in final
 * references to twenty-one descendant views. Both inflate overloads inflate the layout and hand it
 * to bind. bind looks up each view by id in the order of the fields and calls the private
 * constructor only when every lookup succeeds; otherwise it throws, naming the first missing id.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public final class ActivityTimeCouponDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the LinearLayout type that bind's
   * cast guarantees.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Typed as NPGTextView despite the btn prefix, so only TextView members are available on these
   * two.
   */
  @NonNull
  public final NPGTextView btnPinCodeCopy;

  @NonNull
  public final NPGTextView btnPinCodeUse;

  @NonNull
  public final ImageView ivPromotionImage;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llPinCodeLayout;

  @NonNull
  public final LinearLayout llTicketInfoLayout;

  /**
   * Each field's declared type is what the layout must provide under that id; a different class
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final ScrollView svScroll;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvCompanyName;

  @NonNull
  public final NPGTextView tvDate;

  @NonNull
  public final NPGTextView tvExpiredMsg;

  @NonNull
  public final NPGTextView tvPromotionName;

  @NonNull
  public final NPGTextView tvTicketCaution;

  @NonNull
  public final NPGTextView tvTicketContents;

  @NonNull
  public final NPGTextView tvTicketInfo;

  @NonNull
  public final NPGTextView tvTicketInfoDate;

  @NonNull
  public final NPGTextView tvTicketInfoTime;

  @NonNull
  public final NPGTextView tvTimeTicketPinCode;

  @NonNull
  public final NPGTextView tvTimeTicketPinCodeTitle;

  /**
   * Argument order must match the call in bind, with twenty-one views after the root. Swapping two
   * NPGTextView arguments still compiles but binds the wrong views.
   */
  private ActivityTimeCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull NPGTextView btnPinCodeCopy,
      @NonNull NPGTextView btnPinCodeUse, @NonNull ImageView ivPromotionImage,
      @NonNull ImageView ivRemove, @NonNull LinearLayout llPinCodeLayout,
      @NonNull LinearLayout llTicketInfoLayout, @NonNull ScrollView svScroll,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolbar,
      @NonNull NPGTextView tvCompanyName, @NonNull NPGTextView tvDate,
      @NonNull NPGTextView tvExpiredMsg, @NonNull NPGTextView tvPromotionName,
      @NonNull NPGTextView tvTicketCaution, @NonNull NPGTextView tvTicketContents,
      @NonNull NPGTextView tvTicketInfo, @NonNull NPGTextView tvTicketInfoDate,
      @NonNull NPGTextView tvTicketInfoTime, @NonNull NPGTextView tvTimeTicketPinCode,
      @NonNull NPGTextView tvTimeTicketPinCodeTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnPinCodeCopy = btnPinCodeCopy;
    this.btnPinCodeUse = btnPinCodeUse;
    this.ivPromotionImage = ivPromotionImage;
    this.ivRemove = ivRemove;
    this.llPinCodeLayout = llPinCodeLayout;
    this.llTicketInfoLayout = llTicketInfoLayout;
    this.svScroll = svScroll;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvExpiredMsg = tvExpiredMsg;
    this.tvPromotionName = tvPromotionName;
    this.tvTicketCaution = tvTicketCaution;
    this.tvTicketContents = tvTicketContents;
    this.tvTicketInfo = tvTicketInfo;
    this.tvTicketInfoDate = tvTicketInfoDate;
    this.tvTicketInfoTime = tvTicketInfoTime;
    this.tvTimeTicketPinCode = tvTimeTicketPinCode;
    this.tvTimeTicketPinCodeTitle = tvTimeTicketPinCodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so parent only supplies layout
    // params. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_time_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeCouponDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this labeled block with id still naming that view, and
    // every lookup after it is skipped.
    missingId: {
      id = R.id.appbar_layout;
      // The search covers the root's descendants, not the root itself, so the root's own id is
      // never matched here.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_pinCode_copy;
      NPGTextView btnPinCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnPinCodeCopy == null) {
        break missingId;
      }

      id = R.id.btn_pinCode_use;
      NPGTextView btnPinCodeUse = ViewBindings.findChildViewById(rootView, id);
      if (btnPinCodeUse == null) {
        break missingId;
      }

      // The two ImageView lookups come before the containers; if iv_remove is absent, the lookups
      // from ll_pinCode_layout onward never run.
      id = R.id.iv_promotion_image;
      ImageView ivPromotionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionImage == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ll_pinCode_layout;
      LinearLayout llPinCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPinCodeLayout == null) {
        break missingId;
      }

      id = R.id.ll_ticket_info_layout;
      LinearLayout llTicketInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTicketInfoLayout == null) {
        break missingId;
      }

      id = R.id.sv_scroll;
      ScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      // A SwipeRefreshLayout is required under swipe_refresh; any other view type there throws
      // ClassCastException at this assignment instead of reporting a missing id.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The text views are looked up in the same order as the fields, which is also the
      // constructor's argument order from tvCompanyName on.
      id = R.id.tvCompanyName;
      NPGTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      NPGTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExpiredMsg;
      NPGTextView tvExpiredMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredMsg == null) {
        break missingId;
      }

      id = R.id.tvPromotionName;
      NPGTextView tvPromotionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionName == null) {
        break missingId;
      }

      id = R.id.tv_ticketCaution;
      NPGTextView tvTicketCaution = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCaution == null) {
        break missingId;
      }

      id = R.id.tv_ticketContents;
      NPGTextView tvTicketContents = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketContents == null) {
        break missingId;
      }

      id = R.id.tv_ticketInfo;
      NPGTextView tvTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketInfo == null) {
        break missingId;
      }

      id = R.id.tv_ticketInfoDate;
      NPGTextView tvTicketInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketInfoDate == null) {
        break missingId;
      }

      id = R.id.tv_ticketInfoTime;
      NPGTextView tvTicketInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketInfoTime == null) {
        break missingId;
      }

      // The pin-code text and its title are the last two checks, so any earlier missing view means
      // these are never looked up.
      id = R.id.tv_timeTicketPinCode;
      NPGTextView tvTimeTicketPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTicketPinCode == null) {
        break missingId;
      }

      id = R.id.tv_timeTicketPinCodeTitle;
      NPGTextView tvTimeTicketPinCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTicketPinCodeTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, or bind throws ClassCastException
      // after all lookups have passed.
      return new ActivityTimeCouponDetailBinding((LinearLayout) rootView, appbarLayout,
          btnPinCodeCopy, btnPinCodeUse, ivPromotionImage, ivRemove, llPinCodeLayout, llTicketInfoLayout,
          svScroll, swipeRefresh, toolbar, tvCompanyName, tvDate, tvExpiredMsg, tvPromotionName,
          tvTicketCaution, tvTicketContents, tvTicketInfo, tvTicketInfoDate, tvTicketInfoTime,
          tvTimeTicketPinCode, tvTimeTicketPinCodeTitle);
    }
    // For example, if tv_ticketInfo is missing, the message carries the resource name of
    // R.id.tv_ticketInfo; getResourceName throws instead if the id has no name in the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
