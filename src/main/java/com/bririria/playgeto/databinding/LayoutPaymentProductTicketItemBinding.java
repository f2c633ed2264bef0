/*
 * Declares the binding for layout_payment_product_ticket_item: seven public view references, four
 * @Bindable string values with getters, and abstract setters that a subclass implements. The
 * static inflate and bind methods resolve the layout through ViewDataBinding and cast the result
 * to this type. Overloads without a component fill in DataBindingUtil's default component, and the
 * ones that take a component are deprecated. Each getter returns the last value stored, which is
 * null until a setter runs.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

public abstract class LayoutPaymentProductTicketItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView hour;

  @NonNull
  public final AppCompatTextView hours;

  @NonNull
  public final AppCompatTextView minute;

  @NonNull
  public final AppCompatTextView minutes;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final LinearLayoutCompat ticket;

  @NonNull
  public final AppCompatTextView title;

  /**
   * These are protected so that a subclass setter can store the values that the getters and the
   * binding pass then read.
   */
  @Bindable
  protected String mProductHours;

  @Bindable
  protected String mProductMinutes;

  @Bindable
  protected String mProductName;

  @Bindable
  protected String mProductPrice;

  /**
   * The subclass has already located the views; this constructor only stores them and passes the
   * field count on to ViewDataBinding.
   */
  protected LayoutPaymentProductTicketItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView hour, AppCompatTextView hours,
      AppCompatTextView minute, AppCompatTextView minutes, AppCompatTextView price,
      LinearLayoutCompat ticket, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hour = hour;
    this.hours = hours;
    this.minute = minute;
    this.minutes = minutes;
    this.price = price;
    this.ticket = ticket;
    this.title = title;
  }

  /**
   * The implementation in this package stores the value, sets a dirty bit and schedules a rebind.
   */
  public abstract void setProductHours(@Nullable String productHours);

  @Nullable
  public String getProductHours() {
    return mProductHours;
  }

  public abstract void setProductMinutes(@Nullable String productMinutes);

  @Nullable
  public String getProductMinutes() {
    return mProductMinutes;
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

  @NonNull
  public static LayoutPaymentProductTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPaymentProductTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentProductTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached layout view wrapped in its binding.
    return ViewDataBinding.<LayoutPaymentProductTicketItemBinding>inflateInternal(inflater, R.layout.layout_payment_product_ticket_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentProductTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentProductTicketItemBinding>inflateInternal(inflater, R.layout.layout_payment_product_ticket_item, root, attachToRoot, component);
  }

  public static LayoutPaymentProductTicketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentProductTicketItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Precondition: view must be the root of layout_payment_product_ticket_item, because the
    // result of the layout lookup is cast to this type.
    return (LayoutPaymentProductTicketItemBinding)bind(component, view, R.layout.layout_payment_product_ticket_item);
  }
}
