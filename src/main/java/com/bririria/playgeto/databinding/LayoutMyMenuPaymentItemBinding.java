/*
 * Declares the views and the bindable icon and title state for a payment menu row, and leaves the
 * setters to a generated subclass that schedules the rebinding. Every static inflate and bind
 * method ends in a deprecated overload, which passes the layout resource and an optional binding
 * component to the data binding library. The non-deprecated overloads supply the default
 * component.
 */
package com.bririria.playgeto.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class LayoutMyMenuPaymentItemBinding extends ViewDataBinding {
  /**
   * The views are set once in the constructor; of these, the implementation's executeBindings
   * writes only to anchor and menuTitle.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final View bullet;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView menuTitle;

  @NonNull
  public final NPGTextView paymentHistory;

  @NonNull
  public final NPGTextView paymentManage;

  /**
   * Returned by getIcon; in the implementation it becomes anchor's background, and null selects a
   * fallback drawable.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields being tracked; the implementation passes
   * 0.
   */
  protected LayoutMyMenuPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, View bullet, ConstraintLayout container, AppCompatTextView menuTitle,
      NPGTextView paymentHistory, NPGTextView paymentManage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.bullet = bullet;
    this.container = container;
    this.menuTitle = menuTitle;
    this.paymentHistory = paymentHistory;
    this.paymentManage = paymentManage;
  }

  /**
   * Implementations store the value and mark it dirty; getIcon only returns the stored field.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * When attachToRoot is true the inflated view is added under root; the default component is
   * fetched on each call.
   */
  @NonNull
  public static LayoutMyMenuPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMyMenuPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of this layout; the result is cast to this type.
   */
  public static LayoutMyMenuPaymentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyMenuPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which generated binding is created and returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_menu_payment_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMyMenuPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMyMenuPaymentItemBinding>inflateInternal(inflater, R.layout.layout_my_menu_payment_item, null, false, component);
  }

  @Deprecated
  public static LayoutMyMenuPaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMyMenuPaymentItemBinding)bind(component, view, R.layout.layout_my_menu_payment_item);
  }
}
