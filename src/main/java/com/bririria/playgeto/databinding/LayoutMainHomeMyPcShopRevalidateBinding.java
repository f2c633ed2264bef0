/*
 * Exposes one text view, revalidate, from the layout_main_home_my_pc_shop_revalidate layout. The
 * inflate and bind entry points all resolve to that layout. There are no bindable values, so
 * callers reach the view only through the public field.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;

public abstract class LayoutMainHomeMyPcShopRevalidateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView revalidate;

  /**
   * Passes the component, root and field count to ViewDataBinding and keeps the text view that the
   * implementing class located.
   */
  protected LayoutMainHomeMyPcShopRevalidateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView revalidate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.revalidate = revalidate;
  }

  /**
   * Uses the default binding component and forwards root and attachToRoot unchanged.
   */
  @NonNull
  public static LayoutMainHomeMyPcShopRevalidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot set to false.
   */
  @NonNull
  public static LayoutMainHomeMyPcShopRevalidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainHomeMyPcShopRevalidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the same fixed layout resource id.
    return ViewDataBinding.<LayoutMainHomeMyPcShopRevalidateBinding>inflateInternal(inflater, R.layout.layout_main_home_my_pc_shop_revalidate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMainHomeMyPcShopRevalidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMainHomeMyPcShopRevalidateBinding>inflateInternal(inflater, R.layout.layout_main_home_my_pc_shop_revalidate, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component; the view is expected to
   * come from this layout.
   */
  public static LayoutMainHomeMyPcShopRevalidateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainHomeMyPcShopRevalidateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMainHomeMyPcShopRevalidateBinding)bind(component, view, R.layout.layout_main_home_my_pc_shop_revalidate);
  }
}
