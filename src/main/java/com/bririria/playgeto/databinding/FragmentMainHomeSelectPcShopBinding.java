/*
 * Exposes three views of fragment_main_home_select_pc_shop as final fields: a LinearLayoutCompat
 * container, a RecyclerView and an AppCompatImageView. Static factories produce a binding for that
 * layout. inflate without a component fetches DataBindingUtil's default component and calls the
 * deprecated overload, which passes the layout id to ViewDataBinding.inflateInternal. bind(View)
 * goes the same way to the three-argument bind, which wraps a view that is already inflated. The
 * protected constructor receives the views from a concrete subclass.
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
 * Data-binding base for layout fragment_main_home_select_pc_shop. It declares no bindable variables.
 */
public abstract class FragmentMainHomeSelectPcShopBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat container;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pcShopList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView sheetHandle;

  /**
   * Assigns each field once; _localFieldCount is handed to ViewDataBinding untouched.
   */
  protected FragmentMainHomeSelectPcShopBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat container, androidx.recyclerview.widget.RecyclerView pcShopList, androidx.appcompat.widget.AppCompatImageView sheetHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pcShopList = pcShopList;
    this.sheetHandle = sheetHandle;
  }

  @NonNull
  public static FragmentMainHomeSelectPcShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainHomeSelectPcShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainHomeSelectPcShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<FragmentMainHomeSelectPcShopBinding>inflateInternal(inflater, R.layout.fragment_main_home_select_pc_shop, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainHomeSelectPcShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal as given.
    return ViewDataBinding.<FragmentMainHomeSelectPcShopBinding>inflateInternal(inflater, R.layout.fragment_main_home_select_pc_shop, root, attachToRoot, component);
  }

  public static FragmentMainHomeSelectPcShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHomeSelectPcShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_main_home_select_pc_shop.
    return (FragmentMainHomeSelectPcShopBinding)bind(component, view, R.layout.fragment_main_home_select_pc_shop);
  }
}
