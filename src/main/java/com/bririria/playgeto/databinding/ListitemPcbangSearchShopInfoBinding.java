/*
 * Wraps an inflated list-item layout so callers get each child view as a typed final field.
 * inflate loads the layout resource and passes the root to bind. bind looks up every required
 * child by id and returns a binding only when all fifteen are found. Otherwise it throws with the
 * resource name of the first missing id. The root must be a ConstraintLayout; it is kept privately
 * and exposed through getRoot, and instances can only come from bind because the constructor is
 * private.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririria.playgeto.custom.NPGTagList;
import com.bririria.playgeto.custom.NPGTextView;
import com.tnkfactory.ad.R;

/**
 * Every field is final and set once by the private constructor, so a binding always refers to the
 * views of exactly one inflated layout.
 */
public final class ListitemPcbangSearchShopInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final NPGTextView emptyTag;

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
  public final LinearLayout llBtnFavorite;

  @NonNull
  public final LinearLayout llIconLayout;

  @NonNull
  public final ImageView mBtnFavorite;

  @NonNull
  public final NPGTagList tagList;

  @NonNull
  public final NPGTextView tvShopAddress;

  @NonNull
  public final NPGTextView tvShopDistance;

  @NonNull
  public final NPGTextView tvShopName;

  /**
   * Called only from bind after every lookup has succeeded, so none of the arguments is null here.
   */
  private ListitemPcbangSearchShopInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull NPGTextView emptyTag, @NonNull ImageView ivEvent,
      @NonNull ImageView ivGetoApp, @NonNull ImageView ivKakao, @NonNull ImageView ivNew,
      @NonNull ImageView ivPoint, @NonNull ImageView ivTimeCoupon,
      @NonNull LinearLayout llBtnFavorite, @NonNull LinearLayout llIconLayout,
      @NonNull ImageView mBtnFavorite, @NonNull NPGTagList tagList,
      @NonNull NPGTextView tvShopAddress, @NonNull NPGTextView tvShopDistance,
      @NonNull NPGTextView tvShopName) {
    this.rootView = rootView;
    this.divider = divider;
    this.emptyTag = emptyTag;
    this.ivEvent = ivEvent;
    this.ivGetoApp = ivGetoApp;
    this.ivKakao = ivKakao;
    this.ivNew = ivNew;
    this.ivPoint = ivPoint;
    this.ivTimeCoupon = ivTimeCoupon;
    this.llBtnFavorite = llBtnFavorite;
    this.llIconLayout = llIconLayout;
    this.mBtnFavorite = mBtnFavorite;
    this.tagList = tagList;
    this.tvShopAddress = tvShopAddress;
    this.tvShopDistance = tvShopDistance;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, and nothing is attached;
   * the caller adds the root to a container later.
   */
  @NonNull
  public static ListitemPcbangSearchShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lets the inflater build layout params suited to that container, and the attach
   * flag passed to it is always false. Attaching is done here with addView, so a true
   * attachToParent needs a non-null parent, and bind still receives the layout root rather than
   * the parent.
   */
  @NonNull
  public static ListitemPcbangSearchShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_pcbang_search_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing view, so the exception names only
   * that one. For example, if both iv_new and tv_shop_name were absent, the message would cite
   * iv_new.
   */
  @NonNull
  public static ListitemPcbangSearchShopInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when nothing matches.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_tag;
      NPGTextView emptyTag = ViewBindings.findChildViewById(rootView, id);
      if (emptyTag == null) {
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

      id = R.id.ll_btn_favorite;
      LinearLayout llBtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFavorite == null) {
        break missingId;
      }

      id = R.id.ll_icon_layout;
      LinearLayout llIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (llIconLayout == null) {
        break missingId;
      }

      id = R.id.m_btn_favorite;
      ImageView mBtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (mBtnFavorite == null) {
        break missingId;
      }

      id = R.id.tagList;
      NPGTagList tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      NPGTextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_distance;
      NPGTextView tvShopDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDistance == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      NPGTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of being reported as a missing view.
      return new ListitemPcbangSearchShopInfoBinding((ConstraintLayout) rootView, divider,
          emptyTag, ivEvent, ivGetoApp, ivKakao, ivNew, ivPoint, ivTimeCoupon, llBtnFavorite,
          llIconLayout, mBtnFavorite, tagList, tvShopAddress, tvShopDistance, tvShopName);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
