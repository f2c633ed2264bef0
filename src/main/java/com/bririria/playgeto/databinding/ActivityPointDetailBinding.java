/*
 * Declares typed references to every view of the activity_point_detail layout, plus a bindable
 * NPGPointDetailViewModel. The views run from the toolbar and the swipe-refresh container to the
 * text views for the coupon's company, title, state, dates, point amount, promotion and usage.
 * Callers create the binding through the inflate overloads or attach it to an existing view with
 * bind. The default binding component is used unless one is passed. The subclass supplies
 * setViewModel and turns the view model's data into the text, visibility and alpha shown by these
 * views.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.coupon.NPGPointDetailViewModel;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class ActivityPointDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivPromotionImage;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvCompanyName;

  @NonNull
  public final NPGTextView tvContent;

  @NonNull
  public final NPGTextView tvCouponState;

  @NonNull
  public final NPGTextView tvCouponTitile;

  @NonNull
  public final NPGTextView tvDate;

  @NonNull
  public final NPGTextView tvGetDate;

  @NonNull
  public final NPGTextView tvGetPoint;

  @NonNull
  public final NPGTextView tvPromotionName;

  @NonNull
  public final NPGTextView tvUsage;

  /**
   * Stays null until setViewModel is called; the subclass reads this field when it works out what
   * the views show.
   */
  @Bindable
  protected NPGPointDetailViewModel mViewModel;

  /**
   * The subclass passes these views in after locating them in the inflated layout; each one is
   * stored once and never reassigned.
   */
  protected ActivityPointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView ivPromotionImage, ImageView ivRemove,
      SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar, NPGTextView tvCompanyName,
      NPGTextView tvContent, NPGTextView tvCouponState, NPGTextView tvCouponTitile,
      NPGTextView tvDate, NPGTextView tvGetDate, NPGTextView tvGetPoint,
      NPGTextView tvPromotionName, NPGTextView tvUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.ivPromotionImage = ivPromotionImage;
    this.ivRemove = ivRemove;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvContent = tvContent;
    this.tvCouponState = tvCouponState;
    this.tvCouponTitile = tvCouponTitile;
    this.tvDate = tvDate;
    this.tvGetDate = tvGetDate;
    this.tvGetPoint = tvGetPoint;
    this.tvPromotionName = tvPromotionName;
    this.tvUsage = tvUsage;
  }

  @Nullable
  public NPGPointDetailViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  /**
   * The implementation stores the view model, marks it dirty and requests a rebind, so the views
   * update on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable NPGPointDetailViewModel viewModel);

  @NonNull
  public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityPointDetailBinding>inflateInternal(inflater, R.layout.activity_point_detail, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityPointDetailBinding>inflateInternal(inflater, R.layout.activity_point_detail, root, attachToRoot, _bindingComponent);
  }

  public static ActivityPointDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Expects a view inflated from activity_point_detail, because the cast relies on the binding
    // found for that layout being this type.
    return (ActivityPointDetailBinding)bind(_bindingComponent, view, R.layout.activity_point_detail);
  }
}
