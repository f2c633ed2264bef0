/*
 * Gives typed access to the withdrawal layout's views and holds its view model. The view fields
 * are non-null and final, set once by the protected constructor. Four of them are bindings for
 * included guide item layouts rather than plain views. The inflate and bind methods without a
 * component argument pass DataBindingUtil's default component to deprecated overloads that inflate
 * or bind against the activity_withdrawal layout id. getViewModel reads the protected mViewModel
 * field, while storing a new model is left to the abstract setViewModel.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zenvitec.sdk.R;
import com.bririria.playgeto.custom.NPGTextView;
import com.bririria.playgeto.withdrawal.NPGWithdrawalViewModel;

@SuppressWarnings("unused")
public abstract class ActivityWithdrawalBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clUserInfoLayout;

  @NonNull
  public final LinearLayout llUserLinkCouponView;

  @NonNull
  public final LinearLayout llUserLinkIdView;

  @NonNull
  public final LinearLayout llUserLinkPointView;

  @NonNull
  public final LinearLayout llUserLinkTicketView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvAlertTitle;

  @NonNull
  public final NPGTextView tvChannelName;

  @NonNull
  public final NPGTextView tvMainContents;

  @NonNull
  public final NPGTextView tvMainText;

  @NonNull
  public final NPGTextView tvUserAccount;

  @NonNull
  public final NPGTextView tvUserLinkStateTitle;

  @NonNull
  public final NPGTextView tvUserName;

  @NonNull
  public final NPGTextView tvWithdrawalButton;

  /**
   * Each vwAlert field is the binding of an included layout, so its views are reached through that
   * binding rather than directly.
   */
  @NonNull
  public final ViewGuideItemLayoutBinding vwAlert1;

  @NonNull
  public final ViewGuideItemLayoutBinding vwAlert2;

  @NonNull
  public final ViewGuideItemLayoutBinding vwAlert3;

  @NonNull
  public final ViewGuideItemLayoutBinding vwAlert4;

  @NonNull
  public final ConstraintLayout vwCurrentStateBg;

  @NonNull
  public final ConstraintLayout vwGuideLayout;

  @NonNull
  public final View vwSelfAuthIcon;

  @NonNull
  public final CheckBox vwWithdrawalAgreeCheckBox;

  @Bindable
  protected NPGWithdrawalViewModel mViewModel;

  /**
   * The view parameters are positional, and several share a type: eight NPGTextView, four
   * LinearLayout and four ViewGuideItemLayoutBinding parameters. A subclass that passes two of the
   * same type in the wrong order still compiles but maps fields to the wrong views.
   */
  protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ConstraintLayout clUserInfoLayout,
      LinearLayout llUserLinkCouponView, LinearLayout llUserLinkIdView,
      LinearLayout llUserLinkPointView, LinearLayout llUserLinkTicketView,
      MaterialToolbar toolbar, NPGTextView tvAlertTitle, NPGTextView tvChannelName,
      NPGTextView tvMainContents, NPGTextView tvMainText, NPGTextView tvUserAccount,
      NPGTextView tvUserLinkStateTitle, NPGTextView tvUserName, NPGTextView tvWithdrawalButton,
      ViewGuideItemLayoutBinding vwAlert1, ViewGuideItemLayoutBinding vwAlert2,
      ViewGuideItemLayoutBinding vwAlert3, ViewGuideItemLayoutBinding vwAlert4,
      ConstraintLayout vwCurrentStateBg, ConstraintLayout vwGuideLayout, View vwSelfAuthIcon,
      CheckBox vwWithdrawalAgreeCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clUserInfoLayout = clUserInfoLayout;
    this.llUserLinkCouponView = llUserLinkCouponView;
    this.llUserLinkIdView = llUserLinkIdView;
    this.llUserLinkPointView = llUserLinkPointView;
    this.llUserLinkTicketView = llUserLinkTicketView;
    this.toolbar = toolbar;
    this.tvAlertTitle = tvAlertTitle;
    this.tvChannelName = tvChannelName;
    this.tvMainContents = tvMainContents;
    this.tvMainText = tvMainText;
    this.tvUserAccount = tvUserAccount;
    this.tvUserLinkStateTitle = tvUserLinkStateTitle;
    this.tvUserName = tvUserName;
    this.tvWithdrawalButton = tvWithdrawalButton;
    this.vwAlert1 = vwAlert1;
    this.vwAlert2 = vwAlert2;
    this.vwAlert3 = vwAlert3;
    this.vwAlert4 = vwAlert4;
    this.vwCurrentStateBg = vwCurrentStateBg;
    this.vwGuideLayout = vwGuideLayout;
    this.vwSelfAuthIcon = vwSelfAuthIcon;
    this.vwWithdrawalAgreeCheckBox = vwWithdrawalAgreeCheckBox;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is resolved from com.zenvitec.sdk.R.
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
  }

  /**
   * Returns the stored model, or null before one has been set.
   */
  @Nullable
  public NPGWithdrawalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and when the views are
   * refreshed. The annotation allows null to be passed.
   */
  public abstract void setViewModel(@Nullable NPGWithdrawalViewModel viewModel);
}
