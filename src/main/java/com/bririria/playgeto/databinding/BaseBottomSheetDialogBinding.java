/*
 * Declares the data binding for the base_bottom_sheet_dialog layout, with public fields for a
 * close ImageView, a RecyclerView of items, a title, an action bar view and a divider. Unlike the
 * plain view bindings, it extends ViewDataBinding, so creation goes through the data binding
 * library, which inflates or binds the layout and builds the concrete subclass. The inflate and
 * bind overloads only fill in defaults for root, attach flag and binding component before
 * delegating.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class BaseBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final NPGTextView tvTitle;

  @NonNull
  public final View vActionbar;

  @NonNull
  public final View vDivider;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The view arguments must already be resolved by the subclass.
   */
  protected BaseBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvItems, NPGTextView tvTitle, View vActionbar,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
    this.vActionbar = vActionbar;
    this.vDivider = vDivider;
  }

  @NonNull
  public static BaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseBottomSheetDialogBinding>inflateInternal(inflater, R.layout.base_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is passed, so the layout gets no parent layout params and is not attached anywhere.
    return ViewDataBinding.<BaseBottomSheetDialogBinding>inflateInternal(inflater, R.layout.base_bottom_sheet_dialog, null, false, component);
  }

  public static BaseBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being a
    // BaseBottomSheetDialogBinding subclass.
    return (BaseBottomSheetDialogBinding)bind(component, view, R.layout.base_bottom_sheet_dialog);
  }
}
