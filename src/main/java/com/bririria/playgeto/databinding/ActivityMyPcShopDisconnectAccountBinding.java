/*
 * Declares the view fields and factory methods for the disconnect-account screen's layout, plus a
 * @Bindable view-model slot. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the activity_my_pc_shop_disconnect_account layout, and both bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor stores each view reference once;
 * setViewModel is left abstract for a concrete subclass, while getViewModel reads the protected
 * field directly.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;
import com.bririria.playgeto.mypc.disconnect.NPGMyPCShopDisconnectAccountViewModel;

public abstract class ActivityMyPcShopDisconnectAccountBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final NPGTextView btBottomButton;

  @NonNull
  public final ConstraintLayout clAgreeLayout;

  @NonNull
  public final ConstraintLayout clMinorUserView;

  @NonNull
  public final ConstraintLayout clUserInfoLayout;

  @NonNull
  public final ConstraintLayout clUserPointInfoLayout;

  @NonNull
  public final LinearLayout llGuideLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvMainText;

  @NonNull
  public final NPGTextView tvMinorUserContents;

  @NonNull
  public final NPGTextView tvMinorUserText;

  @NonNull
  public final NPGTextView tvNoticeTitle;

  @NonNull
  public final NPGTextView tvRemainTimeGuideText;

  @NonNull
  public final NPGTextView tvUserGrade;

  @NonNull
  public final NPGTextView tvUserGradeTitle;

  @NonNull
  public final NPGTextView tvUserId;

  @NonNull
  public final NPGTextView tvUserPointInfo;

  @NonNull
  public final NPGTextView tvUserPointInfoTitle;

  @NonNull
  public final NPGTextView tvUserRecentVisit;

  @NonNull
  public final NPGTextView tvUserRecentVisitTitle;

  @NonNull
  public final NPGTextView tvUserRemainTime;

  @NonNull
  public final NPGTextView tvUserRemainTimeTitle;

  @NonNull
  public final View userInfoDivider;

  @NonNull
  public final View userInfoLayout;

  @NonNull
  public final View userPointInfoDivider;

  @NonNull
  public final View viewUserChange;

  @NonNull
  public final CheckBox vwCheckAgree;

  @NonNull
  public final ImageView vwEmptyIcon;

  @Bindable
  protected NPGMyPCShopDisconnectAccountViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its observed-field slots; the view
   * arguments follow field order, so a subclass must pass them in exactly this sequence.
   */
  protected ActivityMyPcShopDisconnectAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, NPGTextView btBottomButton,
      ConstraintLayout clAgreeLayout, ConstraintLayout clMinorUserView,
      ConstraintLayout clUserInfoLayout, ConstraintLayout clUserPointInfoLayout,
      LinearLayout llGuideLayout, MaterialToolbar toolbar, NPGTextView tvMainText,
      NPGTextView tvMinorUserContents, NPGTextView tvMinorUserText, NPGTextView tvNoticeTitle,
      NPGTextView tvRemainTimeGuideText, NPGTextView tvUserGrade, NPGTextView tvUserGradeTitle,
      NPGTextView tvUserId, NPGTextView tvUserPointInfo, NPGTextView tvUserPointInfoTitle,
      NPGTextView tvUserRecentVisit, NPGTextView tvUserRecentVisitTitle,
      NPGTextView tvUserRemainTime, NPGTextView tvUserRemainTimeTitle, View userInfoDivider,
      View userInfoLayout, View userPointInfoDivider, View viewUserChange, CheckBox vwCheckAgree,
      ImageView vwEmptyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btBottomButton = btBottomButton;
    this.clAgreeLayout = clAgreeLayout;
    this.clMinorUserView = clMinorUserView;
    this.clUserInfoLayout = clUserInfoLayout;
    this.clUserPointInfoLayout = clUserPointInfoLayout;
    this.llGuideLayout = llGuideLayout;
    this.toolbar = toolbar;
    this.tvMainText = tvMainText;
    this.tvMinorUserContents = tvMinorUserContents;
    this.tvMinorUserText = tvMinorUserText;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvRemainTimeGuideText = tvRemainTimeGuideText;
    this.tvUserGrade = tvUserGrade;
    this.tvUserGradeTitle = tvUserGradeTitle;
    this.tvUserId = tvUserId;
    this.tvUserPointInfo = tvUserPointInfo;
    this.tvUserPointInfoTitle = tvUserPointInfoTitle;
    this.tvUserRecentVisit = tvUserRecentVisit;
    this.tvUserRecentVisitTitle = tvUserRecentVisitTitle;
    this.tvUserRemainTime = tvUserRemainTime;
    this.tvUserRemainTimeTitle = tvUserRemainTimeTitle;
    this.userInfoDivider = userInfoDivider;
    this.userInfoLayout = userInfoLayout;
    this.userPointInfoDivider = userPointInfoDivider;
    this.viewUserChange = viewUserChange;
    this.vwCheckAgree = vwCheckAgree;
    this.vwEmptyIcon = vwEmptyIcon;
  }

  /**
   * Abstract so the concrete binding decides how the value is stored and which bindings it marks
   * for rerun.
   */
  public abstract void setViewModel(@Nullable NPGMyPCShopDisconnectAccountViewModel viewModel);

  @Nullable
  public NPGMyPCShopDisconnectAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityMyPcShopDisconnectAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the inflated view is also added to
   * root.
   */
  @NonNull
  public static ActivityMyPcShopDisconnectAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the root overload with root null and attachToRoot false; component is passed on
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityMyPcShopDisconnectAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPcShopDisconnectAccountBinding>inflateInternal(inflater, R.layout.activity_my_pc_shop_disconnect_account, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyPcShopDisconnectAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPcShopDisconnectAccountBinding>inflateInternal(inflater, R.layout.activity_my_pc_shop_disconnect_account, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityMyPcShopDisconnectAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPcShopDisconnectAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding created for this layout id.
    return (ActivityMyPcShopDisconnectAccountBinding)bind(component, view, R.layout.activity_my_pc_shop_disconnect_account);
  }
}
