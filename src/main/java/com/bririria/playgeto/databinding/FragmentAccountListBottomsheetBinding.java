/*
 * Abstract data-binding base for the account list bottom sheet layout, exposing its
 * ConstraintLayout container, two ImageViews and a RecyclerView as final fields. A subclass
 * resolves the views and hands them to the protected constructor. The static inflate and bind
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * deprecated overloads. Those call inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_account_list_bottomsheet and narrow the result to this type.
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
 * Data-binding base for layout fragment_account_list_bottomsheet. It declares no bindable variables; the layout root carries
 * the tag "layout/fragment_account_list_bottomsheet_0".
 */
public abstract class FragmentAccountListBottomsheetBinding extends ViewDataBinding {
  /**
   * In the subclass this field receives slot 0, which is the layout's root view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout accountListBottomSheet;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView upDownArrow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView userIdListView;

  /**
   * Callers must pass the views in this parameter order; swapping the two ImageView arguments
   * would still compile but put the wrong view in each field.
   */
  protected FragmentAccountListBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout accountListBottomSheet, android.widget.ImageView ivClose, android.widget.ImageView upDownArrow, androidx.recyclerview.widget.RecyclerView userIdListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountListBottomSheet = accountListBottomSheet;
    this.ivClose = ivClose;
    this.upDownArrow = upDownArrow;
    this.userIdListView = userIdListView;
  }

  @NonNull
  public static FragmentAccountListBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountListBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountListBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned binding's root is not attached to any view group.
    return ViewDataBinding.<FragmentAccountListBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_account_list_bottomsheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountListBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountListBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_account_list_bottomsheet, root, attachToRoot, component);
  }

  public static FragmentAccountListBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountListBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding for this layout id to this type.
    return (FragmentAccountListBottomsheetBinding)bind(component, view, R.layout.fragment_account_list_bottomsheet);
  }
}
