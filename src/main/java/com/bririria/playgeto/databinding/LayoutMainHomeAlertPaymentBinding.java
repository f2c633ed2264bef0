/*
 * Holds the pay text view of layout_main_home_alert_payment and offers the static inflate and bind
 * entry points. Every entry point ends in inflateInternal or ViewDataBinding.bind with this
 * layout's id, which picks the concrete binding for that layout. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

/**
 * Data binding base for layout_main_home_alert_payment (home pending-payment alert row). It has no variables.
 */
public abstract class LayoutMainHomeAlertPaymentBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass from its mapped bindings array and never reassigned.
   */
  @NonNull
  public final AppCompatTextView pay;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected LayoutMainHomeAlertPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView pay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pay = pay;
  }

  @NonNull
  public static LayoutMainHomeAlertPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot go to the layout inflater; when attachToRoot is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainHomeAlertPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainHomeAlertPaymentBinding>inflateInternal(inflater, R.layout.layout_main_home_alert_payment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainHomeAlertPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainHomeAlertPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<LayoutMainHomeAlertPaymentBinding>inflateInternal(inflater, R.layout.layout_main_home_alert_payment, null, false, component);
  }

  public static LayoutMainHomeAlertPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainHomeAlertPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes it came
    // from that layout.
    return (LayoutMainHomeAlertPaymentBinding)bind(component, view, R.layout.layout_main_home_alert_payment);
  }
}
