/*
 * Declares the typed view handle for R.layout.activity_kakao_auto_pay_history: an AppBarLayout
 * with a MaterialToolbar, a FragmentContainerView, a plain View named selectPcShopDim and an
 * included layout exposed as its own FragmentMainHomeSelectPcShopBinding. It has no bindable
 * variable, so once created through inflate or bind its fields are only view references. Every
 * static method ends in ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityKakaoAutoPayHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FragmentContainerView container;

  /**
   * An included layout, so its views are reached through this nested binding rather than directly
   * on this class.
   */
  @NonNull
  public final FragmentMainHomeSelectPcShopBinding selectPcShopBottomSheet;

  @NonNull
  public final View selectPcShopDim;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The arguments follow the field order and are stored as given; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ActivityKakaoAutoPayHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, FragmentContainerView container,
      FragmentMainHomeSelectPcShopBinding selectPcShopBottomSheet, View selectPcShopDim,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.container = container;
    this.selectPcShopBottomSheet = selectPcShopBottomSheet;
    this.selectPcShopDim = selectPcShopDim;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityKakaoAutoPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKakaoAutoPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKakaoAutoPayHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKakaoAutoPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument is inferred from the return type; with attachToRoot true the inflated tree
    // is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_kakao_auto_pay_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKakaoAutoPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_kakao_auto_pay_history, null, false, component);
  }

  @Deprecated
  public static ActivityKakaoAutoPayHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result for this layout id to this type.
    return (ActivityKakaoAutoPayHistoryBinding)bind(component, view, R.layout.activity_kakao_auto_pay_history);
  }
}
