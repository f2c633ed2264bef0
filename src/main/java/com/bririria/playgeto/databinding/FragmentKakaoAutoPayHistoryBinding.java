/*
 * Exposes four views of its layout as final fields: a RecyclerView, two LinearLayoutCompat
 * containers and an AppCompatTextView. Static factories produce a binding for that layout id.
 * inflate without a component fetches DataBindingUtil's default component and calls the deprecated
 * overload, which hands the layout id to ViewDataBinding.inflateInternal. bind(View) takes the
 * same route to the three-argument bind for a view that is already inflated. Subclasses locate the
 * views and pass them in through the protected constructor.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bririria.playgeto.R;

/**
 * Data binding base for fragment_kakao_auto_pay_history. It has no variables.
 */
public abstract class FragmentKakaoAutoPayHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView approvalList;

  @NonNull
  public final LinearLayoutCompat emptyContainer;

  @NonNull
  public final LinearLayoutCompat shopList;

  @NonNull
  public final AppCompatTextView shopName;

  /**
   * Fields are set once, from views the subclass has found; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentKakaoAutoPayHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView approvalList, LinearLayoutCompat emptyContainer, LinearLayoutCompat shopList, AppCompatTextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalList = approvalList;
    this.emptyContainer = emptyContainer;
    this.shopList = shopList;
    this.shopName = shopName;
  }

  @NonNull
  public static FragmentKakaoAutoPayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKakaoAutoPayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal exactly as given.
    return ViewDataBinding.<FragmentKakaoAutoPayHistoryBinding>inflateInternal(inflater, R.layout.fragment_kakao_auto_pay_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKakaoAutoPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKakaoAutoPayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentKakaoAutoPayHistoryBinding>inflateInternal(inflater, R.layout.fragment_kakao_auto_pay_history, null, false, component);
  }

  public static FragmentKakaoAutoPayHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKakaoAutoPayHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this class's layout id.
    return (FragmentKakaoAutoPayHistoryBinding)bind(component, view, R.layout.fragment_kakao_auto_pay_history);
  }
}
