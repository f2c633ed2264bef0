/*
 * Abstract data binding for the renewal terms-agreement screen. It holds the agree button, app
 * bar, recycler view and toolbar. Every static inflate and bind method ends in a ViewDataBinding
 * helper keyed by the activity_renewal_auth_term layout id. The overloads without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads that take one,
 * so callers get a concrete binding instance chosen by the library.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGButton;

public abstract class ActivityRenewalAuthTermBinding extends ViewDataBinding {
  @NonNull
  public final NPGButton agreeButton;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Subclasses pass their observed-field count through _localFieldCount; the implementation shown
   * passes zero. The four views arrive already resolved and are only stored here.
   */
  protected ActivityRenewalAuthTermBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NPGButton agreeButton, AppBarLayout appbarLayout,
      RecyclerView recyclerView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.appbarLayout = appbarLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRenewalAuthTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers never need the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRenewalAuthTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRenewalAuthTermBinding>inflateInternal(inflater, R.layout.activity_renewal_auth_term, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRenewalAuthTermBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which passes a null parent and false, so the inflated view
    // comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRenewalAuthTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRenewalAuthTermBinding>inflateInternal(inflater, R.layout.activity_renewal_auth_term, null, false, component);
  }

  public static ActivityRenewalAuthTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenewalAuthTermBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for a view inflated from this
    // layout.
    return (ActivityRenewalAuthTermBinding)bind(component, view, R.layout.activity_renewal_auth_term);
  }
}
