/*
 * Exposes the four views of the base_bottom_sheet_dialog_v2 layout as final fields and gives
 * static inflate and bind entry points that return this abstract type. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads hand the layout id to ViewDataBinding, which inflates or binds the view and builds the
 * concrete binding.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class BaseBottomSheetDialogV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final NPGTextView tvTitle;

  @NonNull
  public final View vActionbar;

  @NonNull
  public final View vDivider;

  /**
   * The view references are handed in once by a subclass and kept final, so they cannot be swapped
   * after construction; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BaseBottomSheetDialogV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvItems, NPGTextView tvTitle, View vActionbar, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
    this.vActionbar = vActionbar;
    this.vDivider = vDivider;
  }

  @NonNull
  public static BaseBottomSheetDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseBottomSheetDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseBottomSheetDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<BaseBottomSheetDialogV2Binding>inflateInternal(inflater, R.layout.base_bottom_sheet_dialog_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseBottomSheetDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a view that is not attached to any parent.
    return ViewDataBinding.<BaseBottomSheetDialogV2Binding>inflateInternal(inflater, R.layout.base_bottom_sheet_dialog_v2, null, false, component);
  }

  public static BaseBottomSheetDialogV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseBottomSheetDialogV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns its own base type.
    return (BaseBottomSheetDialogV2Binding)bind(component, view, R.layout.base_bottom_sheet_dialog_v2);
  }
}
