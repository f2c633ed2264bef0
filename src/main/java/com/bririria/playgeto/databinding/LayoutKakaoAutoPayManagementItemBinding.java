/*
 * Declares the view fields and two bindable string variables for an auto-pay management list item,
 * plus the static ways to inflate or bind that layout. The setters are abstract, so a concrete
 * subclass decides how a new value reaches the views. The getters return the protected fields
 * mShopName and mUserId, which start out null. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the ones naming
 * R.layout.layout_kakao_auto_pay_management_item, and the library builds the matching subclass.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

import androidx.databinding.Bindable;

/**
 * Data-binding base for layout layout_kakao_auto_pay_management_item. Variables: shopName, userId.
 */
public abstract class LayoutKakaoAutoPayManagementItemBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null and is fixed at construction; only the two variables
   * change after that.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView autoPayStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView autoPayStatusReason;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView autoPayStatusReasonTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView chargeProduct;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView chargeStatus;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat chargeStatusLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView chargeStatusReason;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView chargeStatusReasonTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView chargeStatusToggle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView paymentAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView paymentMethod;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView shopNameText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView userIdText;

  @Bindable
  protected java.lang.String mShopName;

  @Bindable
  protected java.lang.String mUserId;

  /**
   * Assigns the thirteen views in parameter order, which is alphabetical by field name. A subclass
   * must pass views in that same order, because most share the AppCompatTextView type and a swap
   * would still compile.
   */
  protected LayoutKakaoAutoPayManagementItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView autoPayStatus, androidx.appcompat.widget.AppCompatTextView autoPayStatusReason, androidx.appcompat.widget.AppCompatTextView autoPayStatusReasonTitle, androidx.appcompat.widget.AppCompatTextView chargeProduct, androidx.appcompat.widget.AppCompatTextView chargeStatus, androidx.appcompat.widget.LinearLayoutCompat chargeStatusLayout, androidx.appcompat.widget.AppCompatTextView chargeStatusReason, androidx.appcompat.widget.AppCompatTextView chargeStatusReasonTitle, androidx.appcompat.widget.AppCompatImageView chargeStatusToggle, androidx.appcompat.widget.AppCompatTextView paymentAmount, androidx.appcompat.widget.AppCompatTextView paymentMethod, androidx.appcompat.widget.AppCompatTextView shopNameText, androidx.appcompat.widget.AppCompatTextView userIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPayStatus = autoPayStatus;
    this.autoPayStatusReason = autoPayStatusReason;
    this.autoPayStatusReasonTitle = autoPayStatusReasonTitle;
    this.chargeProduct = chargeProduct;
    this.chargeStatus = chargeStatus;
    this.chargeStatusLayout = chargeStatusLayout;
    this.chargeStatusReason = chargeStatusReason;
    this.chargeStatusReasonTitle = chargeStatusReasonTitle;
    this.chargeStatusToggle = chargeStatusToggle;
    this.paymentAmount = paymentAmount;
    this.paymentMethod = paymentMethod;
    this.shopNameText = shopNameText;
    this.userIdText = userIdText;
  }

  /**
   * Implemented by the concrete binding; null is an allowed value.
   */
  public abstract void setShopName(@Nullable java.lang.String shopName);

  @Nullable
  public java.lang.String getShopName() {
    // Returns whatever was last stored, or null until a setter assigns it.
    return mShopName;
  }

  public abstract void setUserId(@Nullable java.lang.String userId);

  @Nullable
  public java.lang.String getUserId() {
    return mUserId;
  }

  @NonNull
  public static LayoutKakaoAutoPayManagementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree joins root, yet this binding, not root, is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKakaoAutoPayManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKakaoAutoPayManagementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's XML layout parameters are dropped until the view is added to a
    // container.
    return ViewDataBinding.<LayoutKakaoAutoPayManagementItemBinding>inflateInternal(inflater, R.layout.layout_kakao_auto_pay_management_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutKakaoAutoPayManagementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which concrete binding the library creates.
    return ViewDataBinding.<LayoutKakaoAutoPayManagementItemBinding>inflateInternal(inflater, R.layout.layout_kakao_auto_pay_management_item, root, attachToRoot, component);
  }

  public static LayoutKakaoAutoPayManagementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKakaoAutoPayManagementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree of this layout instead of inflating a new one.
    return (LayoutKakaoAutoPayManagementItemBinding)bind(component, view, R.layout.layout_kakao_auto_pay_management_item);
  }
}
