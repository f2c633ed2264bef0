/*
 * Declares the typed handle to the payment history layout: an empty-state container, a list, a tab
 * strip and a pull-to-refresh wrapper, all final and fixed at construction. The static bind and
 * inflate factories resolve the fragment_payment_history layout and cast the result to this type.
 * Each overload without a component argument passes DataBindingUtil's default component to the
 * matching deprecated overload. FragmentPaymentHistoryBindingImpl supplies the concrete instance
 * and the view lookups.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.bririria.playgeto.R;

public abstract class FragmentPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat emptyContainer;

  @NonNull
  public final RecyclerView paymentList;

  @NonNull
  public final TabLayout productType;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentPaymentHistoryBindingImpl passes 0.
   */
  protected FragmentPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat emptyContainer, RecyclerView paymentList, TabLayout productType,
      SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.paymentList = paymentList;
    this.productType = productType;
    this.refresh = refresh;
  }

  /**
   * The view must be the root of a fragment_payment_history layout for the cast in the delegate to
   * hold.
   */
  public static FragmentPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a subclass of this type.
    return (FragmentPaymentHistoryBinding)bind(component, view, R.layout.fragment_payment_history);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root, LayoutInflater
    // ignores attachToRoot and returns the view unattached.
    return (FragmentPaymentHistoryBinding)inflateInternal(inflater, R.layout.fragment_payment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the caller gets a detached view and adds it to a container
    // itself.
    return (FragmentPaymentHistoryBinding)inflateInternal(inflater, R.layout.fragment_payment_history, null, false, component);
  }
}
