/*
 * Holds the typed view fields of the point station bottom sheet layout: a LinearLayout container,
 * a confirm text, an arrow image, a service check box and its label. It also provides the static
 * ways to inflate or bind that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions, which pass
 * R.layout.fragment_point_station_3_bottomsheet to ViewDataBinding. The library then constructs
 * the concrete subclass, which supplies the views. All fields are final and are set once in the
 * constructor.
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

/**
 * Data-binding base for layout fragment_point_station_3_bottomsheet. It declares no bindable variables; the layout root carries
 * the tag "layout/fragment_point_station_3_bottomsheet_0".
 */
public abstract class FragmentPointStation3BottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView confirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView eventArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox serviceCheckBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView serviceCheckText;

  /**
   * Receives views located by the subclass; container is the layout root itself, and the other
   * four come from their ids.
   */
  protected FragmentPointStation3BottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, androidx.appcompat.widget.AppCompatTextView confirm, androidx.appcompat.widget.AppCompatImageView eventArrow, androidx.appcompat.widget.AppCompatCheckBox serviceCheckBtn, androidx.appcompat.widget.AppCompatTextView serviceCheckText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.confirm = confirm;
    this.eventArrow = eventArrow;
    this.serviceCheckBtn = serviceCheckBtn;
    this.serviceCheckText = serviceCheckText;
  }

  @NonNull
  public static FragmentPointStation3BottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are dropped because there is no
    // parent to build them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPointStation3BottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root, but the binding of the inflated layout
    // is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointStation3BottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPointStation3BottomsheetBinding>inflateInternal(inflater, R.layout.fragment_point_station_3_bottomsheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPointStation3BottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which concrete binding the library builds.
    return ViewDataBinding.<FragmentPointStation3BottomsheetBinding>inflateInternal(inflater, R.layout.fragment_point_station_3_bottomsheet, root, attachToRoot, component);
  }

  public static FragmentPointStation3BottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointStation3BottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout; the cast narrows the general result to this
    // type.
    return (FragmentPointStation3BottomsheetBinding)bind(component, view, R.layout.fragment_point_station_3_bottomsheet);
  }
}
