/*
 * Declares the data-binding contract for the home PC-shop section. It holds sixteen bindable
 * values describing the visit, login state, fees and remaining time. It also holds final
 * references to the bubbles, the two containers and four nested bindings for the top, middle,
 * bottom and revalidate parts. The setters are abstract, so pushing a value into the views depends
 * on the concrete subclass, while each getter returns the protected field as last stored.
 * Inflation and binding go through ViewDataBinding with R.layout.layout_main_home_my_pc_shop; the
 * short overloads add the default component.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

public abstract class LayoutMainHomeMyPcShopBinding extends ViewDataBinding {
  /**
   * The flags are boxed Boolean, so each can be null as well as true or false. Code reading them
   * must handle null before unboxing.
   */
  @Bindable
  protected Boolean mAllowLogin;

  @Bindable
  protected Boolean mHasMinUseTime;

  @Bindable
  protected Boolean mHasOtherShop;

  @Bindable
  protected String mLatestVisitDate;

  @Bindable
  protected Boolean mLoggedIn;

  @Bindable
  protected String mLoginDate;

  @Bindable
  protected String mMinUseTime;

  @Bindable
  protected String mPcShopName;

  @Bindable
  protected String mRefreshTime;

  /**
   * Remaining time is kept as two separate strings, hours and minutes, each set through its own
   * setter.
   */
  @Bindable
  protected String mRemainHours;

  @Bindable
  protected String mRemainMinutes;

  @Bindable
  protected Boolean mRevalidate;

  @Bindable
  protected String mSeatNumber;

  @Bindable
  protected String mShopUserId;

  @Bindable
  protected String mUsageFee;

  @Bindable
  protected String mUsageTime;

  /**
   * These are binding objects of included layouts rather than plain views; their own views are
   * reached through them.
   */
  @NonNull
  public final LayoutMainHomeMyPcShopBottomBinding bottomContainer;

  @NonNull
  public final AppCompatTextView buyTicketBubble;

  @NonNull
  public final AppCompatTextView cautionLackTimeBubble;

  @NonNull
  public final LinearLayoutCompat containers;

  @NonNull
  public final LinearLayoutCompat emptyContainer;

  @NonNull
  public final LayoutMainHomeMyPcShopMiddleBinding middleContainer;

  @NonNull
  public final AppCompatTextView registerMyPcShop;

  @NonNull
  public final AppCompatTextView remainTimeBubble;

  @NonNull
  public final AppCompatTextView remainTimeRefreshFailBubble;

  @NonNull
  public final LayoutMainHomeMyPcShopRevalidateBinding revalidateContainer;

  @NonNull
  public final LayoutMainHomeMyPcShopTopBinding topContainer;

  /**
   * Receives views and nested bindings already resolved. _localFieldCount is the number of
   * observable fields the subclass registers with the base class.
   */
  protected LayoutMainHomeMyPcShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutMainHomeMyPcShopBottomBinding bottomContainer,
      AppCompatTextView buyTicketBubble, AppCompatTextView cautionLackTimeBubble,
      LinearLayoutCompat containers, LinearLayoutCompat emptyContainer,
      LayoutMainHomeMyPcShopMiddleBinding middleContainer, AppCompatTextView registerMyPcShop,
      AppCompatTextView remainTimeBubble, AppCompatTextView remainTimeRefreshFailBubble,
      LayoutMainHomeMyPcShopRevalidateBinding revalidateContainer,
      LayoutMainHomeMyPcShopTopBinding topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.buyTicketBubble = buyTicketBubble;
    this.cautionLackTimeBubble = cautionLackTimeBubble;
    this.containers = containers;
    this.emptyContainer = emptyContainer;
    this.middleContainer = middleContainer;
    this.registerMyPcShop = registerMyPcShop;
    this.remainTimeBubble = remainTimeBubble;
    this.remainTimeRefreshFailBubble = remainTimeRefreshFailBubble;
    this.revalidateContainer = revalidateContainer;
    this.topContainer = topContainer;
  }

  /**
   * Each setter here is abstract; the subclass stores the value and decides which views rebind.
   */
  public abstract void setAllowLogin(@Nullable Boolean allowLogin);

  @Nullable
  public Boolean getAllowLogin() {
    // Returns null until setAllowLogin has been called, not false.
    return mAllowLogin;
  }

  public abstract void setHasMinUseTime(@Nullable Boolean hasMinUseTime);

  @Nullable
  public Boolean getHasMinUseTime() {
    return mHasMinUseTime;
  }

  public abstract void setHasOtherShop(@Nullable Boolean hasOtherShop);

  @Nullable
  public Boolean getHasOtherShop() {
    return mHasOtherShop;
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

  public abstract void setMinUseTime(@Nullable String minUseTime);

  @Nullable
  public String getMinUseTime() {
    // Stored as text; any parsing into a number is left to whoever reads it.
    return mMinUseTime;
  }

  public abstract void setPcShopName(@Nullable String pcShopName);

  @Nullable
  public String getPcShopName() {
    return mPcShopName;
  }

  public abstract void setRefreshTime(@Nullable String refreshTime);

  @Nullable
  public String getRefreshTime() {
    return mRefreshTime;
  }

  public abstract void setRemainHours(@Nullable String remainHours);

  @Nullable
  public String getRemainHours() {
    return mRemainHours;
  }

  public abstract void setRemainMinutes(@Nullable String remainMinutes);

  @Nullable
  public String getRemainMinutes() {
    return mRemainMinutes;
  }

  public abstract void setRevalidate(@Nullable Boolean revalidate);

  @Nullable
  public Boolean getRevalidate() {
    return mRevalidate;
  }

  public abstract void setSeatNumber(@Nullable String seatNumber);

  @Nullable
  public String getSeatNumber() {
    return mSeatNumber;
  }

  public abstract void setShopUserId(@Nullable String shopUserId);

  @Nullable
  public String getShopUserId() {
    return mShopUserId;
  }

  public abstract void setUsageFee(@Nullable String usageFee);

  @Nullable
  public String getUsageFee() {
    return mUsageFee;
  }

  public abstract void setUsageTime(@Nullable String usageTime);

  @Nullable
  public String getUsageTime() {
    return mUsageTime;
  }

  @NonNull
  public static LayoutMainHomeMyPcShopBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortest form: no parent, not attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMainHomeMyPcShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainHomeMyPcShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so unlike the view-binding classes
    // there is no manual addView here.
    return ViewDataBinding.<LayoutMainHomeMyPcShopBinding>inflateInternal(inflater, R.layout.layout_main_home_my_pc_shop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMainHomeMyPcShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMainHomeMyPcShopBinding>inflateInternal(inflater, R.layout.layout_main_home_my_pc_shop, null, false, component);
  }

  public static LayoutMainHomeMyPcShopBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainHomeMyPcShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (LayoutMainHomeMyPcShopBinding)bind(component, view, R.layout.layout_main_home_my_pc_shop);
  }
}
