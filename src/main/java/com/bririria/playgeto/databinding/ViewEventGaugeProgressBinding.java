/*
 * Declares the data-binding type for a gauge layout holding a progress bar and two text views. All
 * inflate overloads funnel into inflateInternal with this layout id, and both bind overloads go
 * through the library's bind. When no binding component is given, the default one is used. The
 * three view fields are filled by the protected constructor from views the library has already
 * located.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class ViewEventGaugeProgressBinding extends ViewDataBinding {
  @NonNull
  public final NPGTextView leftValueText;

  @NonNull
  public final ProgressBar remainPointProgressBar;

  @NonNull
  public final NPGTextView rightValueText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its storage for observed
   * fields from it.
   */
  protected ViewEventGaugeProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NPGTextView leftValueText, ProgressBar remainPointProgressBar, NPGTextView rightValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftValueText = leftValueText;
    this.remainPointProgressBar = remainPointProgressBar;
    this.rightValueText = rightValueText;
  }

  /**
   * Same as the parent-less overload with the default component: no parent and nothing attached.
   */
  @NonNull
  public static ViewEventGaugeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEventGaugeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventGaugeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEventGaugeProgressBinding>inflateInternal(inflater, R.layout.view_event_gauge_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewEventGaugeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEventGaugeProgressBinding>inflateInternal(inflater, R.layout.view_event_gauge_progress, null, false, component);
  }

  public static ViewEventGaugeProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEventGaugeProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the implementation by layout id; the cast relies on the view having come
    // from this layout.
    return (ViewEventGaugeProgressBinding)bind(component, view, R.layout.view_event_gauge_progress);
  }
}
