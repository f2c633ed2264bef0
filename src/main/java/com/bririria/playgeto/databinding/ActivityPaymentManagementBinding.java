/*
 * Gives typed, final references to the AppBarLayout, MaterialToolbar and FragmentContainerView of
 * R.layout.activity_payment_management. Instances are created by inflate, which builds the tree,
 * or by bind, which attaches to a tree already inflated elsewhere. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one. The fields are final and filled only by the protected constructor.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityPaymentManagementBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only by a subclass, which resolves the three views from the inflated layout and passes
   * them in parameter order.
   */
  protected ActivityPaymentManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, FragmentContainerView container,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * also added to root.
   */
  @NonNull
  public static ActivityPaymentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_management, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the returned root view still has to be placed by the caller.
   */
  @NonNull
  public static ActivityPaymentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentManagementBinding>inflateInternal(inflater, R.layout.activity_payment_management, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated from R.layout.activity_payment_management, using the
   * default component.
   */
  public static ActivityPaymentManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPaymentManagementBinding)bind(component, view, R.layout.activity_payment_management);
  }
}
