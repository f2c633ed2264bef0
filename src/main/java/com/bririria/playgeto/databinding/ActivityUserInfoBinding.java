/*
 * Gives typed access to the views of the user info layout: each public final field holds one view,
 * and the static inflate and bind methods produce an instance. The inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with the
 * activity_user_info layout id. A subclass hands the located views to the protected constructor,
 * which assigns each one once, so the references never change after construction.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zenvitec.sdk.R;
import com.bririria.playgeto.custom.NPGEditText;
import com.bririria.playgeto.custom.NPGTextView;

@SuppressWarnings("unused")
public abstract class ActivityUserInfoBinding extends ViewDataBinding {

  /**
   * Non-null by annotation, so every view field must be present in the inflated layout: the
   * constructor takes each one directly and nothing reassigns it later.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final NPGTextView channnelName;

  @NonNull
  public final NPGEditText etPcPassword;

  @NonNull
  public final NPGTextView logoutBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvAccountEmail;

  @NonNull
  public final NPGTextView tvChangePcPassword;

  @NonNull
  public final NPGTextView tvManageId;

  @NonNull
  public final NPGTextView tvManagePrivacy;

  @NonNull
  public final NPGTextView tvSetPasswordText;

  @NonNull
  public final NPGTextView tvUserGrade;

  @NonNull
  public final NPGTextView tvUserName;

  @NonNull
  public final NPGTextView userDisconnectBtn;

  @NonNull
  public final View vwUserGradeStatus;

  /**
   * Views are passed by position. Swapping two parameters of the same type, such as two
   * NPGTextView views, would still compile and attach fields to the wrong views. _localFieldCount
   * is handed to ViewDataBinding unchanged.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, NPGTextView channnelName, NPGEditText etPcPassword,
      NPGTextView logoutBtn, MaterialToolbar toolbar, NPGTextView tvAccountEmail,
      NPGTextView tvChangePcPassword, NPGTextView tvManageId, NPGTextView tvManagePrivacy,
      NPGTextView tvSetPasswordText, NPGTextView tvUserGrade, NPGTextView tvUserName,
      NPGTextView userDisconnectBtn, View vwUserGradeStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.channnelName = channnelName;
    this.etPcPassword = etPcPassword;
    this.logoutBtn = logoutBtn;
    this.toolbar = toolbar;
    this.tvAccountEmail = tvAccountEmail;
    this.tvChangePcPassword = tvChangePcPassword;
    this.tvManageId = tvManageId;
    this.tvManagePrivacy = tvManagePrivacy;
    this.tvSetPasswordText = tvSetPasswordText;
    this.tvUserGrade = tvUserGrade;
    this.tvUserName = tvUserName;
    this.userDisconnectBtn = userDisconnectBtn;
    this.vwUserGradeStatus = vwUserGradeStatus;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout root gets no parent layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id comes from com.zenvitec.sdk.R, so activity_user_info has to resolve in that R
    // class.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
