/*
 * Binds the top section of the home screen layout. It exposes two containers as fields,
 * myShopDetail and selectPcShop. It holds three bindable values, hasOtherShop, pcShopName and
 * shopUserId, which are set through abstract setters a subclass implements. The getters return the
 * stored fields, which stay null until their setters run. Every inflate and bind overload resolves
 * to the single layout resource layout_main_home_my_pc_shop_top.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;

public abstract class LayoutMainHomeMyPcShopTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat myShopDetail;

  @NonNull
  public final LinearLayoutCompat selectPcShop;

  /**
   * Boolean rather than boolean, so an unset value stays null instead of defaulting to false.
   */
  @Bindable
  protected Boolean mHasOtherShop;

  @Bindable
  protected String mPcShopName;

  @Bindable
  protected String mShopUserId;

  /**
   * Hands the component, root and field count to ViewDataBinding, then keeps the two containers in
   * parameter order, with myShopDetail first.
   */
  protected LayoutMainHomeMyPcShopTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat myShopDetail, LinearLayoutCompat selectPcShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myShopDetail = myShopDetail;
    this.selectPcShop = selectPcShop;
  }

  /**
   * Implementations decide how the value reaches the views; this class only keeps the field that
   * the getter reads.
   */
  public abstract void setHasOtherShop(@Nullable Boolean hasOtherShop);

  @Nullable
  public Boolean getHasOtherShop() {
    return mHasOtherShop;
  }

  public abstract void setPcShopName(@Nullable String pcShopName);

  @Nullable
  public String getPcShopName() {
    return mPcShopName;
  }

  public abstract void setShopUserId(@Nullable String shopUserId);

  @Nullable
  public String getShopUserId() {
    return mShopUserId;
  }

  /**
   * Supplies the default binding component and forwards root and attachToRoot to the four-argument
   * overload.
   */
  @NonNull
  public static LayoutMainHomeMyPcShopTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, by way of the two-argument overload.
   */
  @NonNull
  public static LayoutMainHomeMyPcShopTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainHomeMyPcShopTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout resource, so every instance from inflate is for
    // layout_main_home_my_pc_shop_top.
    return ViewDataBinding.<LayoutMainHomeMyPcShopTopBinding>inflateInternal(inflater, R.layout.layout_main_home_my_pc_shop_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMainHomeMyPcShopTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMainHomeMyPcShopTopBinding>inflateInternal(inflater, R.layout.layout_main_home_my_pc_shop_top, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component, instead of inflating a new
   * one.
   */
  public static LayoutMainHomeMyPcShopTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainHomeMyPcShopTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMainHomeMyPcShopTopBinding)bind(component, view, R.layout.layout_main_home_my_pc_shop_top);
  }
}
