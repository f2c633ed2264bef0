/*
 * Declares the shop-list screen's views and its NPGMyPCShopListViewModel variable, and provides
 * factories that either inflate activity_my_pc_shop_list or attach to a root already inflated from
 * it. The constructor only stores the view references it receives, and mViewModel keeps the last
 * view model set. ActivityMyPcShopListBindingImpl supplies setViewModel and the logic that keeps
 * the views in step with the view model.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;
import com.bririria.playgeto.mypc.list.NPGMyPCShopListViewModel;

public abstract class ActivityMyPcShopListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView btSearchPcShopButton;

  @NonNull
  public final FrameLayout flAlertLayout;

  @NonNull
  public final LinearLayout llCategoryLayout;

  @NonNull
  public final NestedScrollView llEmptyView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvCategoryRecentRegister;

  @NonNull
  public final NPGTextView tvCategoryRecentVisit;

  @NonNull
  public final NPGTextView tvPCShopAdd;

  @NonNull
  public final RecyclerView vwRecyclerView;

  @NonNull
  public final SwipeRefreshLayout vwSwipeRefresh;

  @Bindable
  protected NPGMyPCShopListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; view arguments are
   * stored in the order received.
   */
  protected ActivityMyPcShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, TextView btSearchPcShopButton, FrameLayout flAlertLayout,
      LinearLayout llCategoryLayout, NestedScrollView llEmptyView, MaterialToolbar toolbar,
      NPGTextView tvCategoryRecentRegister, NPGTextView tvCategoryRecentVisit,
      NPGTextView tvPCShopAdd, RecyclerView vwRecyclerView, SwipeRefreshLayout vwSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btSearchPcShopButton = btSearchPcShopButton;
    this.flAlertLayout = flAlertLayout;
    this.llCategoryLayout = llCategoryLayout;
    this.llEmptyView = llEmptyView;
    this.toolbar = toolbar;
    this.tvCategoryRecentRegister = tvCategoryRecentRegister;
    this.tvCategoryRecentVisit = tvCategoryRecentVisit;
    this.tvPCShopAdd = tvPCShopAdd;
    this.vwRecyclerView = vwRecyclerView;
    this.vwSwipeRefresh = vwSwipeRefresh;
  }

  /**
   * ActivityMyPcShopListBindingImpl stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NPGMyPCShopListViewModel viewModel);

  @Nullable
  public NPGMyPCShopListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMyPcShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityMyPcShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPcShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPcShopListBinding>inflateInternal(inflater, R.layout.activity_my_pc_shop_list, null, false, component);
  }

  /**
   * Every inflate overload ends here or in the null-parent variant, passing the layout id to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityMyPcShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPcShopListBinding>inflateInternal(inflater, R.layout.activity_my_pc_shop_list, root, attachToRoot, component);
  }

  /**
   * view must be the root of an activity_my_pc_shop_list layout, and the result is cast to this
   * type.
   */
  public static ActivityMyPcShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPcShopListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyPcShopListBinding)bind(component, view, R.layout.activity_my_pc_shop_list);
  }
}
