/*
 * Typed holder for the views of the activity_alertbox layout: a RecyclerView inside a
 * SwipeRefreshLayout, an empty-state LinearLayout, a remove ImageView and the app bar with its
 * toolbar. Each inflate and bind factory ends in ViewDataBinding with this layout's id. When no
 * component is given, the factories use DataBindingUtil's default component.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityAlertboxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alertListView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Fields are assigned by parameter position; the subclass supplies them from its bindings array,
   * cast to the matching types.
   */
  protected ActivityAlertboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alertListView, AppBarLayout appbarLayout, LinearLayout emptyView,
      ImageView ivRemove, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertListView = alertListView;
    this.appbarLayout = appbarLayout;
    this.emptyView = emptyView;
    this.ivRemove = ivRemove;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAlertboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params for the inflated root, and attachToRoot true also adds the
   * tree to root.
   */
  @NonNull
  public static ActivityAlertboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlertboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlertboxBinding>inflateInternal(inflater, R.layout.activity_alertbox, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the result is detached and gets container layout params
   * only once a caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityAlertboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlertboxBinding>inflateInternal(inflater, R.layout.activity_alertbox, null, false, component);
  }

  /**
   * For a view already inflated from activity_alertbox, using the default component.
   */
  public static ActivityAlertboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlertboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for this layout id yields an ActivityAlertboxBinding.
    return (ActivityAlertboxBinding)bind(component, view, R.layout.activity_alertbox);
  }
}
