/*
 * Declares the payment history detail binding around nine nullable string values, such as shop
 * name and address, card company, payment date and amounts, product name, user id and approval
 * number. Each value has a getter here and an abstract setter that the subclass implements to
 * store the value, mark its views dirty and request a rebind. Unlike the other bindings, it
 * exposes no view fields: callers only set values, and FragmentPaymentHistoryDetailBindingImpl
 * writes them into its private views. The bind and inflate factories follow the same
 * default-component delegation as the other binding classes.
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

public abstract class FragmentPaymentHistoryDetailBinding extends ViewDataBinding {
  /**
   * The fields are protected so the subclass setters can write them directly. The getters read
   * them back without causing a rebind, and each field is null until its setter runs.
   */
  @Bindable
  protected String mApprovalNumber;

  @Bindable
  protected String mCreditCompany;

  @Bindable
  protected String mPaymentAmount;

  @Bindable
  protected String mPaymentDate;

  @Bindable
  protected String mProductName;

  @Bindable
  protected String mProductPrice;

  @Bindable
  protected String mShopAddress;

  @Bindable
  protected String mShopName;

  @Bindable
  protected String mUserId;

  /**
   * No view arguments are taken, because the subclass keeps all of its views private.
   */
  protected FragmentPaymentHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view must come from the fragment_payment_history_detail layout for the cast in the
   * delegate to succeed.
   */
  public static FragmentPaymentHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which relies on the binding registered for the layout id
    // being FragmentPaymentHistoryDetailBindingImpl or another subclass.
    return (FragmentPaymentHistoryDetailBinding)bind(component, view, R.layout.fragment_payment_history_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPaymentHistoryDetailBinding)inflateInternal(inflater, R.layout.fragment_payment_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return the tree unattached for the caller to place.
    return (FragmentPaymentHistoryDetailBinding)inflateInternal(inflater, R.layout.fragment_payment_history_detail, null, false, component);
  }

  /**
   * Implementations must store the value in mApprovalNumber, or getApprovalNumber returns an old
   * value; the same holds for every setter below and its field.
   */
  public abstract void setApprovalNumber(@Nullable String approvalNumber);

  /**
   * Returns the last stored value, which may not be on screen yet if a rebind is still pending.
   */
  @Nullable
  public String getApprovalNumber() {
    return mApprovalNumber;
  }

  public abstract void setCreditCompany(@Nullable String creditCompany);

  @Nullable
  public String getCreditCompany() {
    return mCreditCompany;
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

  public abstract void setProductPrice(@Nullable String productPrice);

  @Nullable
  public String getProductPrice() {
    return mProductPrice;
  }

  public abstract void setShopAddress(@Nullable String shopAddress);

  @Nullable
  public String getShopAddress() {
    return mShopAddress;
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
}
