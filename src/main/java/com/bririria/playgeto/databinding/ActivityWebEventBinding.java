/*
 * Gives typed access to the app bar, toolbar and WebView of the web event layout, and the
 * constructor stores them once in final fields. The inflate and bind methods without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * inflate or bind against the activity_web_event layout id.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zenvitec.sdk.R;

@SuppressWarnings("unused")
public abstract class ActivityWebEventBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final WebView eventWeb;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Views are passed by position, so a subclass must give them in this order: app bar layout, web
   * view, toolbar.
   */
  protected ActivityWebEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, WebView eventWeb, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.eventWeb = eventWeb;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ActivityWebEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout root is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ActivityWebEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityWebEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is resolved from com.zenvitec.sdk.R.
    return ViewDataBinding.<ActivityWebEventBinding>inflateInternal(inflater, R.layout.activity_web_event, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebEventBinding>inflateInternal(inflater, R.layout.activity_web_event, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebEventBinding)bind(component, view, R.layout.activity_web_event);
  }
}
