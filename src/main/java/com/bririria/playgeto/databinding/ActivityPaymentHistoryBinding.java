/*
 * Gives typed, final references to four views of R.layout.activity_payment_history: an
 * AppBarLayout, a MaterialToolbar, a FragmentContainerView and an AppCompatImageView named
 * deletePayment. Instances come from one of the static inflate methods or from bind, which wraps
 * an existing view tree. Every overload without a component argument delegates to its deprecated
 * twin, using DataBindingUtil.getDefaultComponent(). The view references are set only in the
 * constructor.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final AppCompatImageView deletePayment;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Three of the four view arguments have distinct types; swapping appbarLayout and toolbar would
   * not compile, because the casts in the subclass fix each argument's type.
   */
  protected ActivityPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, FragmentContainerView container, AppCompatImageView deletePayment,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.container = container;
    this.deletePayment = deletePayment;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent and no attachment; the caller is responsible for placing the returned
   * root view.
   */
  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentHistoryBinding>inflateInternal(inflater, R.layout.activity_payment_history, null, false, component);
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new tree is also added
   * to it.
   */
  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_history, root, attachToRoot, component);
  }

  public static ActivityPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks ViewDataBinding.bind for the binding of view against R.layout.activity_payment_history
   * and casts it to this type.
   */
  @Deprecated
  public static ActivityPaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentHistoryBinding)bind(component, view, R.layout.activity_payment_history);
  }
}
