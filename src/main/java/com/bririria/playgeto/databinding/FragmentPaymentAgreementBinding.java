/*
 * Abstract data-binding base for the payment agreement layout, holding its three named views as
 * final fields. Each static inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id. Each bind overload ends in ViewDataBinding.bind, and the forms without a component
 * supply DataBindingUtil's default one. The data binding library picks the concrete subclass that
 * is returned.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class FragmentPaymentAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout agreement;

  @NonNull
  public final LottieAnimationView paymentAgreementLottie;

  @NonNull
  public final NPGTextView paymentStart;

  protected FragmentPaymentAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout agreement, LottieAnimationView paymentAgreementLottie,
      NPGTextView paymentStart) {
    // _localFieldCount is forwarded so that the base class can size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.paymentAgreementLottie = paymentAgreementLottie;
    this.paymentStart = paymentStart;
  }

  @NonNull
  public static FragmentPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the library, so when it is true the inflated view is added
    // to root; when root is null nothing is attached.
    return ViewDataBinding.<FragmentPaymentAgreementBinding>inflateInternal(inflater, R.layout.fragment_payment_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attachment, so the caller must add the returned root
    // to a view tree.
    return ViewDataBinding.<FragmentPaymentAgreementBinding>inflateInternal(inflater, R.layout.fragment_payment_agreement, null, false, component);
  }

  public static FragmentPaymentAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_payment_agreement; the layout id tells
    // the library which binding class to build for it.
    return (FragmentPaymentAgreementBinding)bind(component, view, R.layout.fragment_payment_agreement);
  }
}
