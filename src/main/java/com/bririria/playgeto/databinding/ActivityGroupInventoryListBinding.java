/*
 * Holds typed references to twelve views of the activity_group_inventory_list layout and supplies
 * static factories to inflate that layout or attach to an existing view. Each inflate overload
 * reaches inflateInternal with R.layout.activity_group_inventory_list, and each bind overload
 * passes the same id to ViewDataBinding's bind. The library thereby creates the concrete subclass,
 * which supplies every view through the protected constructor. Overloads lacking a component
 * argument substitute DataBindingUtil.getDefaultComponent(), so the data-binding path is the same
 * regardless of which overload a caller picks.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class ActivityGroupInventoryListBinding extends ViewDataBinding {
  @NonNull
  public final View aniTopLine;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clOpenBoxLayout;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageSwitcher isBoxAnimation;

  @NonNull
  public final ImageView ivGroupEmpty;

  @NonNull
  public final RecyclerView mInventoryListView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View swipeRefreshOverlay;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvAnimationTitle;

  @NonNull
  public final NPGTextView tvSkip;

  /**
   * Only subclasses can call this. It forwards the component, root and observed-field count to the
   * base class and then assigns the twelve views in parameter order. Swapping two arguments of the
   * same type, such as the two ConstraintLayouts or the two NPGTextViews, would compile but point
   * the fields at the wrong views.
   */
  protected ActivityGroupInventoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View aniTopLine, AppBarLayout appbarLayout,
      ConstraintLayout clOpenBoxLayout, ConstraintLayout emptyView, ImageSwitcher isBoxAnimation,
      ImageView ivGroupEmpty, RecyclerView mInventoryListView, SwipeRefreshLayout swipeRefresh,
      View swipeRefreshOverlay, MaterialToolbar toolbar, NPGTextView tvAnimationTitle,
      NPGTextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aniTopLine = aniTopLine;
    this.appbarLayout = appbarLayout;
    this.clOpenBoxLayout = clOpenBoxLayout;
    this.emptyView = emptyView;
    this.isBoxAnimation = isBoxAnimation;
    this.ivGroupEmpty = ivGroupEmpty;
    this.mInventoryListView = mInventoryListView;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshOverlay = swipeRefreshOverlay;
    this.toolbar = toolbar;
    this.tvAnimationTitle = tvAnimationTitle;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityGroupInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is neither attached nor sized against
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed through even when attachToParent is false, which lets LayoutInflater
    // build layout parameters for the root from that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_group_inventory_list and returns the binding the
    // library creates for it, typed here through the explicit type argument.
    return ViewDataBinding.<ActivityGroupInventoryListBinding>inflateInternal(inflater, R.layout.activity_group_inventory_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupInventoryListBinding>inflateInternal(inflater, R.layout.activity_group_inventory_list, null, false, component);
  }

  public static ActivityGroupInventoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupInventoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, declared as ViewDataBinding, to this class. The layout id
    // selects the binding the library builds for the view.
    return (ActivityGroupInventoryListBinding)bind(component, view, R.layout.activity_group_inventory_list);
  }
}
