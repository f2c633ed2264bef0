/*
 * Declares typed fields for the six views of activity_promotion_detail that have ids, plus the
 * static entry points that inflate the layout or attach to an existing root. Overloads without a
 * component argument supply DataBindingUtil's default component and forward to deprecated
 * overloads. Those overloads pass the layout id to inflateInternal or to ViewDataBinding.bind and
 * cast the result. The concrete subclass passes the located views to the protected constructor.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

/**
 * Data-binding base for layout activity_promotion_detail. It declares no bindable variables; the layout root carries
 * the tag "layout/activity_promotion_detail_0".
 */
public abstract class ActivityPromotionDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btLandingButton;

  @NonNull
  public final android.widget.ImageView ivPromotionImage;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvPromotionName;

  /**
   * Assigns the views in parameter order, and the subclass must pass them in that same order.
   * Several parameters share the TextView type, so a swapped argument would still compile.
   */
  protected ActivityPromotionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btLandingButton, android.widget.ImageView ivPromotionImage, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView tvContent, android.widget.TextView tvPromotionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLandingButton = btLandingButton;
    this.ivPromotionImage = ivPromotionImage;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvPromotionName = tvPromotionName;
  }

  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the deprecated overload, which inflates with no
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller receives an unattached root view and must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityPromotionDetailBinding>inflateInternal(inflater, R.layout.activity_promotion_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params if it is not null.
    return ViewDataBinding.<ActivityPromotionDetailBinding>inflateInternal(inflater, R.layout.activity_promotion_detail, root, attachToRoot, component);
  }

  public static ActivityPromotionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of activity_promotion_detail, because the layout id
    // decides which binding class is built.
    return (ActivityPromotionDetailBinding)bind(component, view, R.layout.activity_promotion_detail);
  }
}
