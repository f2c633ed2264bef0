/*
 * Declares the payment product layout binding, which exposes ten final views: a payment-method
 * radio button, a ticket info container, the custom purchase text view and text views for shop,
 * product, ticket and user details. It has no bindable variables, so callers fill these views
 * directly through the fields. The bind and inflate factories resolve fragment_payment_product,
 * and the overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class FragmentPaymentProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton paymentMethod;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final NPGTextView purchase;

  @NonNull
  public final AppCompatTextView shopAddress;

  @NonNull
  public final AppCompatTextView shopName;

  @NonNull
  public final LinearLayoutCompat ticketInfo;

  @NonNull
  public final AppCompatTextView ticketName;

  @NonNull
  public final AppCompatTextView ticketPrice;

  @NonNull
  public final AppCompatTextView ticketTime;

  @NonNull
  public final AppCompatTextView userId;

  /**
   * Several parameters share the AppCompatTextView type, so a subclass that passes views in the
   * wrong order still compiles but wires the wrong view to a field; the order must match the
   * parameter list exactly.
   */
  protected FragmentPaymentProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton paymentMethod, AppCompatTextView productName,
      NPGTextView purchase, AppCompatTextView shopAddress, AppCompatTextView shopName,
      LinearLayoutCompat ticketInfo, AppCompatTextView ticketName, AppCompatTextView ticketPrice,
      AppCompatTextView ticketTime, AppCompatTextView userId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethod = paymentMethod;
    this.productName = productName;
    this.purchase = purchase;
    this.shopAddress = shopAddress;
    this.shopName = shopName;
    this.ticketInfo = ticketInfo;
    this.ticketName = ticketName;
    this.ticketPrice = ticketPrice;
    this.ticketTime = ticketTime;
    this.userId = userId;
  }

  /**
   * The view must be the root of a fragment_payment_product layout for the cast in the delegate to
   * hold.
   */
  public static FragmentPaymentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id extends this type.
    return (FragmentPaymentProductBinding)bind(component, view, R.layout.fragment_payment_product);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with a null root it is returned
    // unattached.
    return (FragmentPaymentProductBinding)inflateInternal(inflater, R.layout.fragment_payment_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return a detached tree, so the caller is responsible for adding
    // it to a container.
    return (FragmentPaymentProductBinding)inflateInternal(inflater, R.layout.fragment_payment_product, null, false, component);
  }
}
