/*
 * Declares the typed view fields for the activity_point_shop layout and the static entry points
 * that inflate that layout or attach to an already inflated one. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to a deprecated overload.
 * That overload passes R.layout.activity_point_shop to inflateInternal or to ViewDataBinding.bind
 * and casts the result. The concrete subclass supplies the located views through the protected
 * constructor.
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
 * Data-binding base for layout activity_point_shop. It declares no bindable variables; the layout root carries
 * the tag "layout/activity_point_shop_0".
 */
public abstract class ActivityPointShopBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefresh;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Stores the views the subclass located, in parameter order. The local field count goes straight
   * to ViewDataBinding.
   */
  protected ActivityPointShopBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvItems, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefresh, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityPointShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no layout params come from a parent, and the
    // caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityPointShopBinding>inflateInternal(inflater, R.layout.activity_point_shop, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPointShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, a non-null
    // root only supplies layout params.
    return ViewDataBinding.<ActivityPointShopBinding>inflateInternal(inflater, R.layout.activity_point_shop, root, attachToRoot, component);
  }

  public static ActivityPointShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of activity_point_shop, because the layout id
    // decides which binding class is built.
    return (ActivityPointShopBinding)bind(component, view, R.layout.activity_point_shop);
  }
}
