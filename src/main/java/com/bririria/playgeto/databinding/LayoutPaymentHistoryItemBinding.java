/*
 * Declares five bindable string values for a payment history row, with getters here and setters
 * left to a generated subclass. Unlike the menu bindings it exposes no view fields, so views are
 * reached only through expressions in the layout. The static inflate and bind overloads forward to
 * deprecated versions that pass the layout resource and an optional component to the data binding
 * library.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;

public abstract class LayoutPaymentHistoryItemBinding extends ViewDataBinding {
  /**
   * Each getter returns whatever was last stored in its field, and null until then.
   */
  @Bindable
  protected String mPaymentAmount;

  @Bindable
  protected String mPaymentDate;

  @Bindable
  protected String mProductName;

  @Bindable
  protected String mShopName;

  @Bindable
  protected String mUserId;

  /**
   * No views are passed in because none are exposed as fields.
   */
  protected LayoutPaymentHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the matching getter returns only the field, never the text shown in a view.
   */
  public abstract void setPaymentAmount(@Nullable String paymentAmount);

  @Nullable
  public String getPaymentAmount() {
    return mPaymentAmount;
  }

  public abstract void setPaymentDate(@Nullable String paymentDate);

  @Nullable
  public String getPaymentDate() {
    return mPaymentDate;
  }

  public abstract void setProductName(@Nullable String productName);

  @Nullable
  public String getProductName() {
    return mProductName;
  }

  public abstract void setShopName(@Nullable String shopName);

  @Nullable
  public String getShopName() {
    return mShopName;
  }

  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  @NonNull
  public static LayoutPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the caller does not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPaymentHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which generated binding is created.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_payment_history_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentHistoryItemBinding>inflateInternal(inflater, R.layout.layout_payment_history_item, null, false, component);
  }

  @Deprecated
  public static LayoutPaymentHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (LayoutPaymentHistoryItemBinding)bind(component, view, R.layout.layout_payment_history_item);
  }
}
