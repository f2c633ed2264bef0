/*
 * Exposes the nine views with ids in layout activity_point_history as public final fields, each
 * set once by the protected constructor from what a subclass passes. The one-argument and
 * three-argument inflate methods add DataBindingUtil's default component and forward to the
 * overloads that take a component, which call inflateInternal with
 * R.layout.activity_point_history. bind(View) forwards the same way to ViewDataBinding.bind.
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
 * Data-binding base for layout activity_point_history. It declares no bindable variables; the layout root carries
 * the tag "layout/activity_point_history_0".
 */
public abstract class ActivityPointHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llNetworkError;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefresh;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * One of four filter TextViews. This class gives them no grouping or shared state; each is an
   * independent field.
   */
  @NonNull
  public final android.widget.TextView tvFilterAccumulate;

  @NonNull
  public final android.widget.TextView tvFilterAll;

  @NonNull
  public final android.widget.TextView tvFilterLose;

  @NonNull
  public final android.widget.TextView tvFilterUse;

  @NonNull
  public final android.widget.TextView tvRefresh;

  /**
   * The five parameters from tvFilterAccumulate to tvRefresh are all TextView, so a subclass that
   * passes them out of order still compiles but binds the wrong views. The first four parameters
   * all have different types, so misordering them fails to compile.
   */
  protected ActivityPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llNetworkError, androidx.recyclerview.widget.RecyclerView rvItems, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefresh, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView tvFilterAccumulate, android.widget.TextView tvFilterAll, android.widget.TextView tvFilterLose, android.widget.TextView tvFilterUse, android.widget.TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNetworkError = llNetworkError;
    this.rvItems = rvItems;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.tvFilterAccumulate = tvFilterAccumulate;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterLose = tvFilterLose;
    this.tvFilterUse = tvFilterUse;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, no attach and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Lets the caller pick the parent; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointHistoryBinding>inflateInternal(inflater, R.layout.activity_point_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload finishes here, with the layout id fixed to activity_point_history.
    return ViewDataBinding.<ActivityPointHistoryBinding>inflateInternal(inflater, R.layout.activity_point_history, root, attachToRoot, component);
  }

  public static ActivityPointHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is of another class.
    return (ActivityPointHistoryBinding)bind(component, view, R.layout.activity_point_history);
  }
}
