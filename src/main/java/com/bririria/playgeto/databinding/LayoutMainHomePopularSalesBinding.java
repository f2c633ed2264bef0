/*
 * Declares typed handles for the views of a popular-sales card and three bindable item strings,
 * leaving the setters to a subclass. It also provides static factories that inflate or bind the
 * layout through the data binding library. Overloads without a component delegate to those taking
 * DataBindingUtil.getDefaultComponent(). Each factory casts the library's result to this type, so
 * the layout id must produce a binding of this class.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bririria.playgeto.R;

public abstract class LayoutMainHomePopularSalesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstItemName;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final LottieAnimationView foodMotion;

  @NonNull
  public final AppCompatTextView popularSalesTitle;

  @NonNull
  public final AppCompatTextView secondItemName;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdItemName;

  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * The three item fields are written only by the subclass setters, and each getter returns the
   * last value set, null until then.
   */
  @Bindable
  protected String mFirstItem;

  @Bindable
  protected String mSecondItem;

  @Bindable
  protected String mThirdItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the views arrive
   * already resolved from the inflated hierarchy.
   */
  protected LayoutMainHomePopularSalesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView firstItemName, AppCompatTextView firstText,
      LottieAnimationView foodMotion, AppCompatTextView popularSalesTitle,
      AppCompatTextView secondItemName, AppCompatTextView secondText,
      AppCompatTextView thirdItemName, AppCompatTextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItemName = firstItemName;
    this.firstText = firstText;
    this.foodMotion = foodMotion;
    this.popularSalesTitle = popularSalesTitle;
    this.secondItemName = secondItemName;
    this.secondText = secondText;
    this.thirdItemName = thirdItemName;
    this.thirdText = thirdText;
  }

  /**
   * This setter is abstract so the implementation can mark its own dirty bit and schedule a rebind
   * on each call.
   */
  public abstract void setFirstItem(@Nullable String firstItem);

  @Nullable
  public String getFirstItem() {
    return mFirstItem;
  }

  public abstract void setSecondItem(@Nullable String secondItem);

  @Nullable
  public String getSecondItem() {
    return mSecondItem;
  }

  public abstract void setThirdItem(@Nullable String thirdItem);

  @Nullable
  public String getThirdItem() {
    return mThirdItem;
  }

  @NonNull
  public static LayoutMainHomePopularSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainHomePopularSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and left detached.
    return (LayoutMainHomePopularSalesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_home_popular_sales, null, false, component);
  }

  @NonNull
  public static LayoutMainHomePopularSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainHomePopularSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return (LayoutMainHomePopularSalesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_home_popular_sales, parent, attachToParent, component);
  }

  /**
   * The view is expected to be the root of layout_main_home_popular_sales; the cast assumes the
   * binding created for it is of this type.
   */
  public static LayoutMainHomePopularSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainHomePopularSalesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMainHomePopularSalesBinding)ViewDataBinding.bind(component, view, R.layout.layout_main_home_popular_sales);
  }
}
