/*
 * Abstract data binding for the settings screen. It exposes the app bar, toolbar, push and
 * location sections, terms list, version labels and a set of plain View fields as public final
 * references. The constructor receives every view already resolved and only stores it, so lookup
 * and the local field count are left to a concrete subclass. The static overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 * Those call the ViewDataBinding helpers with the activity_setting layout id.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayoutCompat zenvitecPersonalInfoLayout;

  @NonNull
  public final LinearLayout childLocationLayout;

  @NonNull
  public final ConstraintLayout clNightPush;

  @NonNull
  public final ConstraintLayout clSpendReceivePointPush;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayoutCompat locationLayout;

  @NonNull
  public final LinearLayout pushList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvNightPushTitle;

  @NonNull
  public final NPGTextView tvSpendReceivePushTitle;

  @NonNull
  public final NPGTextView tvVersionName;

  @NonNull
  public final NPGTextView tvVersionStatus;

  /**
   * This field and the View-typed fields after it carry no widget type, so callers can use only
   * View methods on them without a cast.
   */
  @NonNull
  public final View vZenvitecPersonalInfoAgree;

  @NonNull
  public final View vChildLocation;

  @NonNull
  public final View vLocation;

  @NonNull
  public final View vNightPush;

  @NonNull
  public final View vPush;

  @NonNull
  public final View vPushVisibility;

  @NonNull
  public final View vSpendReceivePointPush;

  /**
   * Arguments arrive in the same order as the fields are assigned below. Keep the parameter list
   * and the assignments aligned, because a swapped pair of same-typed views would still compile
   * and store the wrong widget.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, LinearLayoutCompat zenvitecPersonalInfoLayout,
      LinearLayout childLocationLayout, ConstraintLayout clNightPush,
      ConstraintLayout clSpendReceivePointPush, LinearLayout llTerms,
      LinearLayoutCompat locationLayout, LinearLayout pushList, MaterialToolbar toolbar,
      NPGTextView tvNightPushTitle, NPGTextView tvSpendReceivePushTitle, NPGTextView tvVersionName,
      NPGTextView tvVersionStatus, View vZenvitecPersonalInfoAgree, View vChildLocation,
      View vLocation, View vNightPush, View vPush, View vPushVisibility,
      View vSpendReceivePointPush) {
    // The parent constructor has to run first, so the view fields are still unset while it
    // executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.zenvitecPersonalInfoLayout = zenvitecPersonalInfoLayout;
    this.childLocationLayout = childLocationLayout;
    this.clNightPush = clNightPush;
    this.clSpendReceivePointPush = clSpendReceivePointPush;
    this.llTerms = llTerms;
    this.locationLayout = locationLayout;
    this.pushList = pushList;
    this.toolbar = toolbar;
    this.tvNightPushTitle = tvNightPushTitle;
    this.tvSpendReceivePushTitle = tvSpendReceivePushTitle;
    this.tvVersionName = tvVersionName;
    this.tvVersionStatus = tvVersionStatus;
    this.vZenvitecPersonalInfoAgree = vZenvitecPersonalInfoAgree;
    this.vChildLocation = vChildLocation;
    this.vLocation = vLocation;
    this.vNightPush = vNightPush;
    this.vPush = vPush;
    this.vPushVisibility = vPushVisibility;
    this.vSpendReceivePointPush = vSpendReceivePointPush;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers can avoid the deprecated overload
    // that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back unattached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from activity_setting. The library picks the
    // implementation from the layout id, and the result is cast to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
