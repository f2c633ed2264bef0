/*
 * Holds typed references to the seven views of the activity_cs_list layout and offers static
 * factories that inflate that layout or attach to an existing view. Every inflate overload ends in
 * inflateInternal with R.layout.activity_cs_list, and both bind overloads end in ViewDataBinding's
 * bind with the same id. The library then builds the concrete binding for that layout, which fills
 * these fields through the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class ActivityCsListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ListView lvCsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View swipeRefreshOverlay;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvWriteCS;

  @NonNull
  public final LinearLayout vwEmpty;

  /**
   * Only a subclass can call this. _localFieldCount tells the base class how many observable
   * fields it tracks, and each view argument is stored as given, so every public field keeps
   * pointing at the same view for the binding's lifetime.
   */
  protected ActivityCsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ListView lvCsList, SwipeRefreshLayout swipeRefresh,
      View swipeRefreshOverlay, MaterialToolbar toolbar, NPGTextView tvWriteCS,
      LinearLayout vwEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.lvCsList = lvCsList;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshOverlay = swipeRefreshOverlay;
    this.toolbar = toolbar;
    this.tvWriteCS = tvWriteCS;
    this.vwEmpty = vwEmpty;
  }

  @NonNull
  public static ActivityCsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument component overload, which inflates with a null parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCsListBinding>inflateInternal(inflater, R.layout.activity_cs_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCsListBinding>inflateInternal(inflater, R.layout.activity_cs_list, null, false, component);
  }

  public static ActivityCsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so its result is cast to this class. The layout
    // id tells the library which binding to build for the view.
    return (ActivityCsListBinding)bind(component, view, R.layout.activity_cs_list);
  }
}
