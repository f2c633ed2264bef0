/*
 * Exposes typed references to the views of the activity_point_daily layout and creates or attaches
 * that binding. The inflate overloads inflate the layout through ViewDataBinding.inflateInternal,
 * and bind wraps a view already inflated from it. Overloads without a binding component pass
 * DataBindingUtil's default one. The fields are assigned once in the constructor and never change
 * afterwards.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityPointDailyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FragmentPointTouchDailyBottomsheetBinding bottomSheet;

  @NonNull
  public final View dimBottomSheet;

  @NonNull
  public final FrameLayout serviceAgree;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields this binding tracks.
   */
  protected ActivityPointDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, FragmentPointTouchDailyBottomsheetBinding bottomSheet,
      View dimBottomSheet, FrameLayout serviceAgree, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bottomSheet = bottomSheet;
    this.dimBottomSheet = dimBottomSheet;
    this.serviceAgree = serviceAgree;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPointDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityPointDailyBinding>inflateInternal(inflater, R.layout.activity_point_daily, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityPointDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityPointDailyBinding>inflateInternal(inflater, R.layout.activity_point_daily, root, attachToRoot, _bindingComponent);
  }

  public static ActivityPointDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointDailyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must come from activity_point_daily, because the cast assumes the binding found for
    // it is of this type.
    return (ActivityPointDailyBinding)bind(_bindingComponent, view, R.layout.activity_point_daily);
  }
}
