/*
 * Declares the data-binding contract for layout_kakao_auto_pay_history_item: four String variables
 * (paymentAmount, paymentDate, productName and userId) and no view fields. Getters return the
 * protected fields. Setters are abstract, so a concrete subclass decides how each value reaches
 * the views. Instances come from ViewDataBinding.inflateInternal or the inherited static bind for
 * this layout id; the non-deprecated overloads pass DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutKakaoAutoPayHistoryItemBinding extends ViewDataBinding {
  @Bindable
  protected String mPaymentAmount;

  @Bindable
  protected String mPaymentDate;

  @Bindable
  protected String mProductName;

  @Bindable
  protected String mUserId;

  /**
   * Only forwards to ViewDataBinding. Unlike the bindings with view fields, this class keeps no
   * child references.
   */
  protected LayoutKakaoAutoPayHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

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

  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  @NonNull
  public static LayoutKakaoAutoPayHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. The three-argument form lets a parent supply layout params
    // and, when attachToRoot is true, attaches the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKakaoAutoPayHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKakaoAutoPayHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKakaoAutoPayHistoryItemBinding>inflateInternal(inflater, R.layout.layout_kakao_auto_pay_history_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutKakaoAutoPayHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKakaoAutoPayHistoryItemBinding>inflateInternal(inflater, R.layout.layout_kakao_auto_pay_history_item, null, false, component);
  }

  public static LayoutKakaoAutoPayHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKakaoAutoPayHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the inherited bind resolves
    // the binding by this layout id.
    return (LayoutKakaoAutoPayHistoryItemBinding)bind(component, view, R.layout.layout_kakao_auto_pay_history_item);
  }
}
