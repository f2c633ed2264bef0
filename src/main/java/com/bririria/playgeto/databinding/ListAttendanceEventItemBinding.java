/*
 * Binds the list_attendance_event_item layout to a typed object that exposes its two views,
 * attendanceImage and attendanceInfo. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads without a component argument pass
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
import com.bririria.playgeto.custom.NPGTextView;

public abstract class ListAttendanceEventItemBinding extends ViewDataBinding {
  @NonNull
  public final View attendanceImage;

  @NonNull
  public final NPGTextView attendanceInfo;

  /**
   * Subclasses pass in the views they have already looked up, and the base class keeps them as
   * final public fields. The local field count goes to ViewDataBinding unchanged.
   */
  protected ListAttendanceEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View attendanceImage, NPGTextView attendanceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceImage = attendanceImage;
    this.attendanceInfo = attendanceInfo;
  }

  @NonNull
  public static ListAttendanceEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListAttendanceEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent passes a null root and attachToRoot false, so the inflated root
    // gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListAttendanceEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListAttendanceEventItemBinding>inflateInternal(inflater, R.layout.list_attendance_event_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListAttendanceEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListAttendanceEventItemBinding>inflateInternal(inflater, R.layout.list_attendance_event_item, null, false, component);
  }

  public static ListAttendanceEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListAttendanceEventItemBinding bind(@NonNull View view, @Nullable Object component)
      {
    // The cast holds only if the layout id resolves to a binding of this type. The view must be
    // the root of a list_attendance_event_item layout.
    return (ListAttendanceEventItemBinding)bind(component, view, R.layout.list_attendance_event_item);
  }
}
