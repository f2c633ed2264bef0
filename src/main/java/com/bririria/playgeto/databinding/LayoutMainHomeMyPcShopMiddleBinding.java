/*
 * Binds the middle section of a home screen layout to a set of display values. It exposes nine
 * views as public fields and holds nine bindable values (two Booleans, seven Strings) in protected
 * fields. Callers get an instance from one of the inflate overloads or from bind, and all of them
 * resolve to the same layout resource. They then push values through the abstract setters, which a
 * subclass implements to store the value and copy it into the views. The getters return only what
 * a setter stored, so each reads null until its setter has run.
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

public abstract class LayoutMainHomeMyPcShopMiddleBinding extends ViewDataBinding {
  /**
   * View references are final and set once in the constructor, from views the subclass has already
   * located in the inflated hierarchy.
   */
  @NonNull
  public final LinearLayoutCompat conditionContainer;

  @NonNull
  public final AppCompatTextView hour;

  @NonNull
  public final AppCompatTextView hours;

  @NonNull
  public final AppCompatTextView latestRefreshTime;

  @NonNull
  public final AppCompatTextView minute;

  @NonNull
  public final AppCompatTextView minutes;

  @NonNull
  public final LinearLayoutCompat refreshRemainTime;

  @NonNull
  public final LinearLayoutCompat remainTimeDescription;

  @NonNull
  public final AppCompatTextView seatNo;

  /**
   * Boolean rather than boolean, so an unset value is null; the implementing class unboxes it with
   * false as the default when it renders.
   */
  @Bindable
  protected Boolean mHasMinUseTime;

  @Bindable
  protected Boolean mLoggedIn;

  /**
   * String values go to text views as they are; nothing here formats or checks them.
   */
  @Bindable
  protected String mMinUseTime;

  @Bindable
  protected String mRefreshTime;

  @Bindable
  protected String mRemainHours;

  @Bindable
  protected String mRemainMinutes;

  @Bindable
  protected String mSeatNumber;

  @Bindable
  protected String mUsageFee;

  @Bindable
  protected String mUsageTime;

  /**
   * Passes the component, root and local field count straight to ViewDataBinding, then keeps each
   * child view. Callers must pass the views in this exact parameter order, because each one is
   * stored by position.
   */
  protected LayoutMainHomeMyPcShopMiddleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat conditionContainer, AppCompatTextView hour,
      AppCompatTextView hours, AppCompatTextView latestRefreshTime, AppCompatTextView minute,
      AppCompatTextView minutes, LinearLayoutCompat refreshRemainTime,
      LinearLayoutCompat remainTimeDescription, AppCompatTextView seatNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionContainer = conditionContainer;
    this.hour = hour;
    this.hours = hours;
    this.latestRefreshTime = latestRefreshTime;
    this.minute = minute;
    this.minutes = minutes;
    this.refreshRemainTime = refreshRemainTime;
    this.remainTimeDescription = remainTimeDescription;
    this.seatNo = seatNo;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on a later binding
   * pass, not during this call.
   */
  public abstract void setHasMinUseTime(@Nullable Boolean hasMinUseTime);

  /**
   * Returns the stored field; it stays null until setHasMinUseTime has been called.
   */
  @Nullable
  public Boolean getHasMinUseTime() {
    return mHasMinUseTime;
  }

  public abstract void setLoggedIn(@Nullable Boolean loggedIn);

  @Nullable
  public Boolean getLoggedIn() {
    return mLoggedIn;
  }

  public abstract void setMinUseTime(@Nullable String minUseTime);

  @Nullable
  public String getMinUseTime() {
    return mMinUseTime;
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

  public abstract void setSeatNumber(@Nullable String seatNumber);

  @Nullable
  public String getSeatNumber() {
    return mSeatNumber;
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

  /**
   * Supplies the default binding component and forwards root and attachToRoot unchanged to the
   * four-argument overload.
   */
  @NonNull
  public static LayoutMainHomeMyPcShopMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument overload.
   */
  @NonNull
  public static LayoutMainHomeMyPcShopMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here with a fixed layout resource, so the result is always bound
   * to layout_main_home_my_pc_shop_middle.
   */
  @NonNull
  @Deprecated
  public static LayoutMainHomeMyPcShopMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainHomeMyPcShopMiddleBinding>inflateInternal(inflater, R.layout.layout_main_home_my_pc_shop_middle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMainHomeMyPcShopMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMainHomeMyPcShopMiddleBinding>inflateInternal(inflater, R.layout.layout_main_home_my_pc_shop_middle, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view is expected to
   * come from this layout.
   */
  public static LayoutMainHomeMyPcShopMiddleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainHomeMyPcShopMiddleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMainHomeMyPcShopMiddleBinding)bind(component, view, R.layout.layout_main_home_my_pc_shop_middle);
  }
}
