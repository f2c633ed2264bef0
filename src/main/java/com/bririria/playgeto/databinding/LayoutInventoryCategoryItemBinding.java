/*
 * Declares the data-binding contract for layout_inventory_category_item: two views, tvCategory and
 * vwIcon, and two bindable variables, an Integer image and a String title. Getters return the
 * protected fields. Setters are abstract, so a concrete subclass decides how a value reaches the
 * views. Instances come from ViewDataBinding.inflateInternal or the inherited static bind; the
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class LayoutInventoryCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final NPGTextView tvCategory;

  @NonNull
  public final View vwIcon;

  /**
   * Boxed and nullable, so an image that was never set reads as null rather than 0.
   */
  @Bindable
  protected Integer mImage;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields
   * this binding tracks.
   */
  protected LayoutInventoryCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NPGTextView tvCategory, View vwIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
    this.vwIcon = vwIcon;
  }

  public abstract void setImage(@Nullable Integer image);

  @Nullable
  public Integer getImage() {
    return mImage;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutInventoryCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInventoryCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInventoryCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is handed to data binding with this layout id, and the result is cast to this
    // abstract type.
    return ViewDataBinding.<LayoutInventoryCategoryItemBinding>inflateInternal(inflater, R.layout.layout_inventory_category_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInventoryCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInventoryCategoryItemBinding>inflateInternal(inflater, R.layout.layout_inventory_category_item, null, false, component);
  }

  public static LayoutInventoryCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInventoryCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_inventory_category_item.
    return (LayoutInventoryCategoryItemBinding)bind(component, view, R.layout.layout_inventory_category_item);
  }
}
