/*
 * Declares the bottom section binding: a ticket text view field, three bindable values with
 * getters, and abstract setters that LayoutMainHomeMyPcShopBottomBindingImpl supplies. Static
 * inflate and bind entry points all resolve to R.layout.layout_main_home_my_pc_shop_bottom.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;

public abstract class LayoutMainHomeMyPcShopBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buyTicket;

  /**
   * These fields hold the last values passed to the setters; the getters return them as stored,
   * and each is null until it is first set.
   */
  @Bindable
  protected String mLatestVisitDate;

  @Bindable
  protected Boolean mLoggedIn;

  @Bindable
  protected String mLoginDate;

  protected LayoutMainHomeMyPcShopBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView buyTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyTicket = buyTicket;
  }

  public abstract void setLatestVisitDate(@Nullable String latestVisitDate);

  @Nullable
  public String getLatestVisitDate() {
    return mLatestVisitDate;
  }

  public abstract void setLoggedIn(@Nullable Boolean loggedIn);

  @Nullable
  public Boolean getLoggedIn() {
    return mLoggedIn;
  }

  public abstract void setLoginDate(@Nullable String loginDate);

  @Nullable
  public String getLoginDate() {
    return mLoginDate;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component and delegate to the
   * longer form; only the deprecated overloads take the component as a plain Object.
   */
  @NonNull
  public static LayoutMainHomeMyPcShopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMainHomeMyPcShopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainHomeMyPcShopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMainHomeMyPcShopBottomBinding>inflateInternal(inflater, R.layout.layout_main_home_my_pc_shop_bottom, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMainHomeMyPcShopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainHomeMyPcShopBottomBinding>inflateInternal(inflater, R.layout.layout_main_home_my_pc_shop_bottom, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from the bottom layout; the cast relies on the view coming
   * from that layout.
   */
  public static LayoutMainHomeMyPcShopBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainHomeMyPcShopBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMainHomeMyPcShopBottomBinding)bind(component, view, R.layout.layout_main_home_my_pc_shop_bottom);
  }
}
