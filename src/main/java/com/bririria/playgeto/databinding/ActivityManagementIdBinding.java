/*
 * Exposes the views of the activity_management_id layout as final fields and holds an
 * NPGManagementIDViewModel for binding. Callers get an instance either by inflating the layout
 * with one of the inflate overloads or by attaching to an already inflated view with bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * component-taking overloads, which do the work. A subclass constructor receives every view
 * already located and hands them to the constructor here. Subclasses supply setViewModel, which
 * stores into mViewModel so that getViewModel reflects it.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;
import com.bririria.playgeto.userinfo.manageid.NPGManagementIDViewModel;

public abstract class ActivityManagementIdBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout llGuideLayout;

  @NonNull
  public final LinearLayout llNoticeLayout;

  @NonNull
  public final LinearLayout llUserInfoView;

  @NonNull
  public final NPGTextView signInApple;

  @NonNull
  public final NPGTextView signInGoogle;

  @NonNull
  public final NPGTextView signInKaKao;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvChannelName;

  @NonNull
  public final NPGTextView tvCurrentId;

  @NonNull
  public final NPGTextView tvRecentChangeDate;

  @NonNull
  public final NPGTextView tvUserId;

  /**
   * Protected so the concrete subclass can write it in setViewModel; it stays null until a view
   * model is set, and getViewModel returns it unchanged.
   */
  @Bindable
  protected NPGManagementIDViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the subclass passes
   * 4, one per LiveData it watches.
   */
  protected ActivityManagementIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, LinearLayout llGuideLayout, LinearLayout llNoticeLayout,
      LinearLayout llUserInfoView, NPGTextView signInApple, NPGTextView signInGoogle,
      NPGTextView signInKaKao, MaterialToolbar toolbar, NPGTextView tvChannelName,
      NPGTextView tvCurrentId, NPGTextView tvRecentChangeDate, NPGTextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.llGuideLayout = llGuideLayout;
    this.llNoticeLayout = llNoticeLayout;
    this.llUserInfoView = llUserInfoView;
    this.signInApple = signInApple;
    this.signInGoogle = signInGoogle;
    this.signInKaKao = signInKaKao;
    this.toolbar = toolbar;
    this.tvChannelName = tvChannelName;
    this.tvCurrentId = tvCurrentId;
    this.tvRecentChangeDate = tvRecentChangeDate;
    this.tvUserId = tvUserId;
  }

  /**
   * The subclass marks every binding dirty and schedules a rebind here; null is accepted, and
   * after the rebind the bound texts become null and the date text is hidden.
   */
  public abstract void setViewModel(@Nullable NPGManagementIDViewModel viewModel);

  @Nullable
  public NPGManagementIDViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManagementIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManagementIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagementIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_management_id and builds its binding in one call; component may
    // be null.
    return ViewDataBinding.<ActivityManagementIdBinding>inflateInternal(inflater, R.layout.activity_management_id, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityManagementIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ActivityManagementIdBinding>inflateInternal(inflater, R.layout.activity_management_id, null, false, component);
  }

  public static ActivityManagementIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagementIdBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated elsewhere; the result is cast, so the view must be the root of
    // activity_management_id.
    return (ActivityManagementIdBinding)bind(component, view, R.layout.activity_management_id);
  }
}
