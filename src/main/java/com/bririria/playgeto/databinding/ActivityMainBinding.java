/*
 * Exposes the views of layout activity_main as public final fields and offers static entry points
 * that inflate the layout or wrap a view already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_main, and bind ends in
 * ViewDataBinding.bind. ActivityMainBindingImpl receives the found views and passes them up
 * through the protected constructor, which stores each one once.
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

/**
 * Data-binding base for layout activity_main. It declares no bindable variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a raw view, so the included layout's own views
   * are reached through this object's fields.
   */
  @NonNull
  public final com.bririria.playgeto.databinding.FragmentMainInventoryInduceReviewBinding induceReviewBottom;

  @NonNull
  public final android.view.View induceReviewDim;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIconNew;

  @NonNull
  public final android.widget.LinearLayout mTabHome;

  @NonNull
  public final android.widget.LinearLayout mTabInventory;

  @NonNull
  public final android.widget.LinearLayout mTabMore;

  @NonNull
  public final android.widget.LinearLayout mTabMyPC;

  @NonNull
  public final android.widget.LinearLayout mTabQRCode;

  @NonNull
  public final com.bririria.playgeto.databinding.FragmentMainHomeSelectPcShopBinding selectPcShopBottomSheet;

  @NonNull
  public final android.view.View selectPcShopDim;

  /**
   * The subclass must pass arguments in this exact order. The five LinearLayout tab parameters
   * share one type, so swapping two of them still compiles and binds the wrong tab.
   * _localFieldCount is handed to the superclass as the number of observable local fields the
   * subclass tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bririria.playgeto.databinding.FragmentMainInventoryInduceReviewBinding induceReviewBottom, android.view.View induceReviewDim, androidx.appcompat.widget.AppCompatImageView ivIconNew, android.widget.LinearLayout mTabHome, android.widget.LinearLayout mTabInventory, android.widget.LinearLayout mTabMore, android.widget.LinearLayout mTabMyPC, android.widget.LinearLayout mTabQRCode, com.bririria.playgeto.databinding.FragmentMainHomeSelectPcShopBinding selectPcShopBottomSheet, android.view.View selectPcShopDim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.induceReviewBottom = induceReviewBottom;
    this.induceReviewDim = induceReviewDim;
    this.ivIconNew = ivIconNew;
    this.mTabHome = mTabHome;
    this.mTabInventory = mTabInventory;
    this.mTabMore = mTabMore;
    this.mTabMyPC = mTabMyPC;
    this.mTabQRCode = mTabQRCode;
    this.selectPcShopBottomSheet = selectPcShopBottomSheet;
    this.selectPcShopDim = selectPcShopDim;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the process-wide default component from DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates with a null parent and attachToRoot false, so the
    // inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths end in this call or the one above, with the layout id fixed to
    // activity_main. When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another class for
    // this view.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
