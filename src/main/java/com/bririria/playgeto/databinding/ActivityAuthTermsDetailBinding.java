/*
 * Gives typed, non-null references to eight views of the activity_auth_terms_detail layout: app
 * bar, toolbar and its title, a Spinner with a handle image, a WebView, and an error container
 * with a refresh text. It also provides static factories that inflate that layout or attach to an
 * existing view. Each overload without a component argument passes DataBindingUtil's default
 * component to the deprecated overload that takes one. That overload does the work through
 * ViewDataBinding.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class ActivityAuthTermsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Spinner dropDownMenu;

  @NonNull
  public final ImageView dropDownMenuHandle;

  @NonNull
  public final LinearLayout llNetworkError;

  @NonNull
  public final WebView termsClause;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final NPGTextView tvRefresh;

  /**
   * Subclasses pass in the views already found in the layout and the count of observed fields. The
   * fields are final and assigned only here.
   */
  protected ActivityAuthTermsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, Spinner dropDownMenu,
      ImageView dropDownMenuHandle, LinearLayout llNetworkError, WebView termsClause,
      MaterialToolbar toolbar, AppCompatTextView toolbarTitle, NPGTextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.dropDownMenu = dropDownMenu;
    this.dropDownMenuHandle = dropDownMenuHandle;
    this.llNetworkError = llNetworkError;
    this.termsClause = termsClause;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static ActivityAuthTermsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthTermsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<ActivityAuthTermsDetailBinding>inflateInternal(inflater, R.layout.activity_auth_terms_detail, null, false, component);
  }

  @NonNull
  public static ActivityAuthTermsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthTermsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot are passed through unchanged. When root is non-null and
    // attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityAuthTermsDetailBinding>inflateInternal(inflater, R.layout.activity_auth_terms_detail, root, attachToRoot, component);
  }

  public static ActivityAuthTermsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthTermsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding for this view is looked up under the activity_auth_terms_detail layout id and
    // cast to this type.
    return (ActivityAuthTermsDetailBinding)bind(component, view, R.layout.activity_auth_terms_detail);
  }
}
