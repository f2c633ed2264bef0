/*
 * Abstract data-binding holder for the activity_popular_sales layout. It exposes final references
 * to that layout's views, most of which come in five ordinal sets (first to fifth): LinearLayouts,
 * texts, menuName and menuPrice texts and Barriers. Alongside them it holds the app bar, the
 * toolbar, shopNameTitle and the popularSalesItems container. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which builds the concrete subclass and supplies
 * every view through the constructor. One bindable String, mShopName, is set through the abstract
 * setShopName and read back through getShopName.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityPopularSalesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final AppCompatTextView fifthText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView menuName1st;

  @NonNull
  public final AppCompatTextView menuName2nd;

  @NonNull
  public final AppCompatTextView menuName3rd;

  @NonNull
  public final AppCompatTextView menuName4th;

  @NonNull
  public final AppCompatTextView menuName5th;

  @NonNull
  public final AppCompatTextView menuPrice1st;

  @NonNull
  public final AppCompatTextView menuPrice2nd;

  @NonNull
  public final AppCompatTextView menuPrice3rd;

  @NonNull
  public final AppCompatTextView menuPrice4th;

  @NonNull
  public final AppCompatTextView menuPrice5th;

  @NonNull
  public final LinearLayout popularSalesItems;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView shopNameTitle;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * One Barrier per ordinal. These ConstraintLayout helpers draw nothing themselves but are held
   * here like any other view.
   */
  @NonNull
  public final Barrier vwButtonBarrier1st;

  @NonNull
  public final Barrier vwButtonBarrier2nd;

  @NonNull
  public final Barrier vwButtonBarrier3rd;

  @NonNull
  public final Barrier vwButtonBarrier4th;

  @NonNull
  public final Barrier vwButtonBarrier5th;

  @Bindable
  protected String mShopName;

  protected ActivityPopularSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, LinearLayout fifthLayout, AppCompatTextView fifthText,
      LinearLayout firstLayout, AppCompatTextView firstText, LinearLayout fourthLayout,
      AppCompatTextView fourthText, AppCompatTextView menuName1st, AppCompatTextView menuName2nd,
      AppCompatTextView menuName3rd, AppCompatTextView menuName4th, AppCompatTextView menuName5th,
      AppCompatTextView menuPrice1st, AppCompatTextView menuPrice2nd,
      AppCompatTextView menuPrice3rd, AppCompatTextView menuPrice4th,
      AppCompatTextView menuPrice5th, LinearLayout popularSalesItems, LinearLayout secondLayout,
      AppCompatTextView secondText, AppCompatTextView shopNameTitle, LinearLayout thirdLayout,
      AppCompatTextView thirdText, MaterialToolbar toolbar, Barrier vwButtonBarrier1st,
      Barrier vwButtonBarrier2nd, Barrier vwButtonBarrier3rd, Barrier vwButtonBarrier4th,
      Barrier vwButtonBarrier5th) {
    // The base constructor receives the component, the root and the subclass's observable local
    // field count before any view field is assigned. Because the fields are final, this
    // constructor is the only place they are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.fifthLayout = fifthLayout;
    this.fifthText = fifthText;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.fourthLayout = fourthLayout;
    this.fourthText = fourthText;
    this.menuName1st = menuName1st;
    this.menuName2nd = menuName2nd;
    this.menuName3rd = menuName3rd;
    this.menuName4th = menuName4th;
    this.menuName5th = menuName5th;
    this.menuPrice1st = menuPrice1st;
    this.menuPrice2nd = menuPrice2nd;
    this.menuPrice3rd = menuPrice3rd;
    this.menuPrice4th = menuPrice4th;
    this.menuPrice5th = menuPrice5th;
    this.popularSalesItems = popularSalesItems;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
    this.shopNameTitle = shopNameTitle;
    this.thirdLayout = thirdLayout;
    this.thirdText = thirdText;
    this.toolbar = toolbar;
    this.vwButtonBarrier1st = vwButtonBarrier1st;
    this.vwButtonBarrier2nd = vwButtonBarrier2nd;
    this.vwButtonBarrier3rd = vwButtonBarrier3rd;
    this.vwButtonBarrier4th = vwButtonBarrier4th;
    this.vwButtonBarrier5th = vwButtonBarrier5th;
  }

  /**
   * Implementations store the value in mShopName and request a rebind; null is accepted.
   */
  public abstract void setShopName(@Nullable String shopName);

  @Nullable
  public String getShopName() {
    // Returns the last value set, or null if setShopName has not been called.
    return mShopName;
  }

  @NonNull
  public static ActivityPopularSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new hierarchy is added to root
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPopularSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPopularSalesBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_popular_sales instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPopularSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate route ends here; the layout id lets ViewDataBinding choose the concrete
    // binding class.
    return ViewDataBinding.<ActivityPopularSalesBinding>inflateInternal(inflater, R.layout.activity_popular_sales, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPopularSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false, so the caller
    // must add the result to a parent.
    return ViewDataBinding.<ActivityPopularSalesBinding>inflateInternal(inflater, R.layout.activity_popular_sales, null, false, component);
  }

  @Deprecated
  public static ActivityPopularSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result. The view must come from
    // activity_popular_sales for the lookup by layout id to return this type.
    return (ActivityPopularSalesBinding)bind(component, view, R.layout.activity_popular_sales);
  }
}
