/*
 * Declares the data-binding contract for the home my-info card: two bindable strings, point and
 * userName, plus final references to the card's views. The setters are abstract and left to a
 * subclass that decides how changes reach the views, while the getters return the protected
 * fields. Every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.layout_main_home_my_info. The shorter forms supply DataBindingUtil's default component.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class LayoutMainHomeMyInfoBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setPoint; it is null until set.
   */
  @Bindable
  protected String mPoint;

  /**
   * Holds the last value given to setUserName and is what getUserName returns.
   */
  @Bindable
  protected String mUserName;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout majorUser;

  @NonNull
  public final ConstraintLayout minorUser;

  @NonNull
  public final ConstraintLayout myPoint;

  @NonNull
  public final NPGTextView pointHistory;

  @NonNull
  public final NPGTextView pointReceive;

  @NonNull
  public final NPGTextView pointUse;

  @NonNull
  public final NPGTextView selfAuth;

  @NonNull
  public final NPGTextView spendReceivePoint;

  @NonNull
  public final NPGTextView underFourteen;

  @NonNull
  public final ConstraintLayout underFourteenUser;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * The views arrive already located, in this parameter order, and are stored unchanged.
   */
  protected LayoutMainHomeMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout majorUser, ConstraintLayout minorUser,
      ConstraintLayout myPoint, NPGTextView pointHistory, NPGTextView pointReceive,
      NPGTextView pointUse, NPGTextView selfAuth, NPGTextView spendReceivePoint,
      NPGTextView underFourteen, ConstraintLayout underFourteenUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.majorUser = majorUser;
    this.minorUser = minorUser;
    this.myPoint = myPoint;
    this.pointHistory = pointHistory;
    this.pointReceive = pointReceive;
    this.pointUse = pointUse;
    this.selfAuth = selfAuth;
    this.spendReceivePoint = spendReceivePoint;
    this.underFourteen = underFourteen;
    this.underFourteenUser = underFourteenUser;
  }

  /**
   * Implementations store the value and decide whether the views must be rebound.
   */
  public abstract void setPoint(@Nullable String point);

  @Nullable
  public String getPoint() {
    return mPoint;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  @NonNull
  public static LayoutMainHomeMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the result unattached, and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMainHomeMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainHomeMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflateInternal together with component.
    return ViewDataBinding.<LayoutMainHomeMyInfoBinding>inflateInternal(inflater, R.layout.layout_main_home_my_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMainHomeMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMainHomeMyInfoBinding>inflateInternal(inflater, R.layout.layout_main_home_my_info, null, false, component);
  }

  public static LayoutMainHomeMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainHomeMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for view through the library's layout-id mapping and casts the result to
    // this type.
    return (LayoutMainHomeMyInfoBinding)bind(component, view, R.layout.layout_main_home_my_info);
  }
}
