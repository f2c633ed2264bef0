/*
 * Abstract data binding for the shop map screen, holding eight views as public final fields that a
 * concrete subclass fills through the protected constructor. The static inflate and bind overloads
 * all end in the library's inflateInternal or bind, keyed by R.layout.activity_shop_info_map; the
 * non-deprecated ones supply the default component.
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
 * Data-binding base for layout activity_shop_info_map. It declares no bindable variables; the layout root carries
 * the tag "layout/activity_shop_info_map_0".
 */
public abstract class ActivityShopInfoMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llShopLayout;

  @NonNull
  public final android.widget.TextView mCopyView;

  @NonNull
  public final com.kakao.vectormap.MapView mMapView;

  @NonNull
  public final android.widget.ImageView mMyLocationView;

  @NonNull
  public final android.widget.TextView mShareView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvShopAddress;

  @NonNull
  public final android.widget.TextView tvShopName;

  protected ActivityShopInfoMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llShopLayout, android.widget.TextView mCopyView, com.kakao.vectormap.MapView mMapView, android.widget.ImageView mMyLocationView, android.widget.TextView mShareView, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView tvShopAddress, android.widget.TextView tvShopName) {
    // The local field count is handed to ViewDataBinding, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.llShopLayout = llShopLayout;
    this.mCopyView = mCopyView;
    this.mMapView = mMapView;
    this.mMyLocationView = mMyLocationView;
    this.mShareView = mShareView;
    this.toolbar = toolbar;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static ActivityShopInfoMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so the view is inflated with
    // no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopInfoMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the component overload but with the default component; when attachToRoot is true the
    // view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopInfoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityShopInfoMapBinding>inflateInternal(inflater, R.layout.activity_shop_info_map, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShopInfoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and creates the concrete binding registered for this layout
    // id.
    return ViewDataBinding.<ActivityShopInfoMapBinding>inflateInternal(inflater, R.layout.activity_shop_info_map, root, attachToRoot, component);
  }

  public static ActivityShopInfoMapBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopInfoMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds; the result is cast to this base
    // type.
    return (ActivityShopInfoMapBinding)bind(component, view, R.layout.activity_shop_info_map);
  }
}
