/*
 * Declares the coupon-detail screen's binding as an abstract data binding base class with 21
 * public final view fields. The protected constructor sets every field once, from views that a
 * subclass passes in positionally. All the static inflate and bind overloads lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the coupon-detail layout ID. When a
 * caller gives no component, DataBindingUtil's default component is used. Callers get back this
 * abstract type, while the object itself is whatever the data binding library creates for that
 * layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class ActivityCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final NPGTextView NPGTextView4;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final NPGTextView btnCouponDown;

  @NonNull
  public final ImageView ivPromotionImage;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llUsedDateLayout;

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
  public final NPGTextView tvCouponStateTitile;

  @NonNull
  public final NPGTextView tvDate;

  @NonNull
  public final NPGTextView tvPCRegister;

  @NonNull
  public final NPGTextView tvPromotionName;

  @NonNull
  public final NPGTextView tvUsedDate;

  @NonNull
  public final ConstraintLayout userGradeWarningView;

  /**
   * vExpiredView is typed as a plain View, so only View methods such as visibility changes are
   * available without a cast.
   */
  @NonNull
  public final View vExpiredView;

  @NonNull
  public final LinearLayout vwCouponStateView;

  @NonNull
  public final LinearLayout vwMoveUsedButton;

  /**
   * The parameter order is the contract with the subclass, which passes views by position.
   * Reordering parameters without reordering its arguments would put views into the wrong fields.
   * Swapping neighbours of the same type, such as the NPGTextView runs, would still compile and
   * fail silently.
   */
  protected ActivityCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NPGTextView NPGTextView4, AppBarLayout appbarLayout, NPGTextView btnCouponDown,
      ImageView ivPromotionImage, ImageView ivRemove, ImageView ivShare,
      LinearLayout llUsedDateLayout, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar,
      NPGTextView tvCompanyName, NPGTextView tvContent, NPGTextView tvCouponState,
      NPGTextView tvCouponStateTitile, NPGTextView tvDate, NPGTextView tvPCRegister,
      NPGTextView tvPromotionName, NPGTextView tvUsedDate, ConstraintLayout userGradeWarningView,
      View vExpiredView, LinearLayout vwCouponStateView, LinearLayout vwMoveUsedButton) {
    // _localFieldCount sizes the base class's tracking of observable fields. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.NPGTextView4 = NPGTextView4;
    this.appbarLayout = appbarLayout;
    this.btnCouponDown = btnCouponDown;
    this.ivPromotionImage = ivPromotionImage;
    this.ivRemove = ivRemove;
    this.ivShare = ivShare;
    this.llUsedDateLayout = llUsedDateLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvContent = tvContent;
    this.tvCouponState = tvCouponState;
    this.tvCouponStateTitile = tvCouponStateTitile;
    this.tvDate = tvDate;
    this.tvPCRegister = tvPCRegister;
    this.tvPromotionName = tvPromotionName;
    this.tvUsedDate = tvUsedDate;
    this.userGradeWarningView = userGradeWarningView;
    this.vExpiredView = vExpiredView;
    this.vwCouponStateView = vwCouponStateView;
    this.vwMoveUsedButton = vwMoveUsedButton;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the four-argument form with a null parent and attachToParent set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component, so callers do not need the deprecated four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every overload uses the same layout ID, R.layout.activity_coupon_detail, and bind looks the
    // binding up by it. Changing one means changing all four uses.
    return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root element's XML layout parameters. Use the
    // overload that takes a parent when those parameters matter.
    return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, null, false, component);
  }

  public static ActivityCouponDetailBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding. This cast relies on view having been inflated from
    // the coupon-detail layout.
    return (ActivityCouponDetailBinding)bind(component, view, R.layout.activity_coupon_detail);
  }
}
