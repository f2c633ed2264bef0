/*
 * Exposes four views of the fragment_inventory_list layout as final fields: an empty-state
 * LinearLayout, a RecyclerView, a SwipeRefreshLayout and an overlay View. Static factories produce
 * a binding for that layout. The inflate overloads without a component fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with the layout id. bind(View) takes the same route to the
 * three-argument bind, which wraps a view that is already inflated. A concrete subclass finds the
 * views and hands them in through the protected constructor.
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
 * Data-binding base for layout fragment_inventory_list. It declares no bindable variables.
 */
public abstract class FragmentInventoryListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mInventoryListView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.view.View swipeRefreshOverlay;

  /**
   * Each field is assigned once here, from views the subclass has already located;
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected FragmentInventoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout emptyView, androidx.recyclerview.widget.RecyclerView mInventoryListView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.view.View swipeRefreshOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.mInventoryListView = mInventoryListView;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshOverlay = swipeRefreshOverlay;
  }

  @NonNull
  public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentInventoryListBinding>inflateInternal(inflater, R.layout.fragment_inventory_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInventoryListBinding>inflateInternal(inflater, R.layout.fragment_inventory_list, root, attachToRoot, component);
  }

  public static FragmentInventoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInventoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_inventory_list.
    return (FragmentInventoryListBinding)bind(component, view, R.layout.fragment_inventory_list);
  }
}
