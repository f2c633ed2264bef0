/*
 * Abstract data-binding base for the add-account bottom sheet layout, exposing its LinearLayout
 * container and a TextView. A subclass passes the resolved views through the protected
 * constructor. The static inflate and bind overloads that take no component supply
 * DataBindingUtil's default component and forward to deprecated overloads. Those call
 * inflateInternal or ViewDataBinding.bind with R.layout.fragment_add_account_bottomsheet, and the
 * result is narrowed to this type.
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
 * Data-binding base for layout fragment_add_account_bottomsheet. It declares no bindable variables; the layout root carries
 * the tag "layout/fragment_add_account_bottomsheet_0".
 */
public abstract class FragmentAddAccountBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout addAccountBottomSheet;

  @NonNull
  public final android.widget.TextView addAccount;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0 because nothing here is observed.
   */
  protected FragmentAddAccountBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout addAccountBottomSheet, android.widget.TextView addAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccountBottomSheet = addAccountBottomSheet;
    this.addAccount = addAccount;
  }

  @NonNull
  public static FragmentAddAccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddAccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the layout is inflated with no parent and left detached.
    return ViewDataBinding.<FragmentAddAccountBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_add_account_bottomsheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddAccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAccountBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_add_account_bottomsheet, root, attachToRoot, component);
  }

  public static FragmentAddAccountBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAccountBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding for this layout id to this type.
    return (FragmentAddAccountBottomsheetBinding)bind(component, view, R.layout.fragment_add_account_bottomsheet);
  }
}
