/*
 * Holds the views of the event detail layout: app bar, toolbar, and the title, date and contents
 * text views. It has no bindable variables and writes no values to these views; its constructor
 * only stores the references it receives. Its factories either inflate activity_mypc_event_detail
 * or attach to a root already inflated from it.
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
import com.bririria.playgeto.custom.NPGTextView;

public abstract class ActivityMypcEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NPGTextView tvEventContents;

  @NonNull
  public final NPGTextView tvEventDate;

  @NonNull
  public final NPGTextView tvEventTitle;

  /**
   * _localFieldCount is passed through to ViewDataBinding; fields are assigned in argument order.
   */
  protected ActivityMypcEventDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, MaterialToolbar toolbar,
      NPGTextView tvEventContents, NPGTextView tvEventDate, NPGTextView tvEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.toolbar = toolbar;
    this.tvEventContents = tvEventContents;
    this.tvEventDate = tvEventDate;
    this.tvEventTitle = tvEventTitle;
  }

  /**
   * Uses the default component; with attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityMypcEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMypcEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMypcEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMypcEventDetailBinding>inflateInternal(inflater, R.layout.activity_mypc_event_detail, null, false, component);
  }

  /**
   * Every inflate path ends in inflateInternal with the activity_mypc_event_detail layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityMypcEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMypcEventDetailBinding>inflateInternal(inflater, R.layout.activity_mypc_event_detail, root, attachToRoot, component);
  }

  /**
   * view must be the root of an activity_mypc_event_detail layout, and the result is cast to this
   * type.
   */
  public static ActivityMypcEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMypcEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMypcEventDetailBinding)bind(component, view, R.layout.activity_mypc_event_detail);
  }
}
