/*
 * Holds typed references to the five views of the activity_cs_write layout, including the two
 * NPGEditText fields, and offers static factories to create or attach the binding. Every inflate
 * overload funnels into inflateInternal with R.layout.activity_cs_write, and both bind overloads
 * pass that id to ViewDataBinding's bind. The library then picks the concrete subclass, which
 * fills the fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGEditText;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class ActivityCsWriteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final NPGEditText etContent;

  @NonNull
  public final NPGEditText etTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvWriteCS;

  /**
   * Only subclasses construct this. The base class receives the binding component, root and
   * observed-field count, and the five views are stored exactly as passed.
   */
  protected ActivityCsWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, NPGEditText etContent, NPGEditText etTitle,
      MaterialToolbar toolbar, NPGTextView tvWriteCS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.toolbar = toolbar;
    this.tvWriteCS = tvWriteCS;
  }

  @NonNull
  public static ActivityCsWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCsWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Routes to the component overload with the default component. attachToParent decides whether
    // the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCsWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCsWriteBinding>inflateInternal(inflater, R.layout.activity_cs_write, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCsWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCsWriteBinding>inflateInternal(inflater, R.layout.activity_cs_write, null, false, component);
  }

  public static ActivityCsWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCsWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind. The layout id selects which
    // binding the library creates for the view.
    return (ActivityCsWriteBinding)bind(component, view, R.layout.activity_cs_write);
  }
}
