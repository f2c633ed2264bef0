/*
 * Holds final references to the fifteen views and nested bindings of the "more" screen layout. A
 * subclass supplies them through the protected constructor. The static inflate overloads build the
 * layout fragment_main_more through inflateInternal. The bind overloads attach to a view that has
 * already been inflated. The four-argument inflate and the two-argument bind take a component
 * object and are deprecated. The other overloads pass the default component from DataBindingUtil.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class FragmentMainMoreBinding extends ViewDataBinding {

    /**
     * Arguments are taken in this exact order. Several share a type (four LayoutMyMenuItemBinding,
     * two LayoutMyMenuPaymentItemBinding, two NPGTextView), so swapping two of them still compiles
     * but wires the wrong view.
     */
    protected FragmentMainMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbarLayout, ViewPager2 eventBanner, RecyclerView eventBannerIndicator,
        LayoutMyMenuItemBinding menuCs, LayoutMyMenuItemBinding menuFaq,
        LayoutMyMenuItemBinding menuMyPcShop, LayoutMyMenuItemBinding menuNotice,
        LayoutMyMenuPaymentItemBinding menuPaymentGetoApp,
        LayoutMyMenuPaymentItemBinding menuPaymentKakaoPay, LayoutMyPointBinding myPoint,
        NPGTextView privacyTerms, NPGTextView serviceTerms, ImageView setting,
        MaterialToolbar toolbar, LayoutMyUserInfoBinding userInfo) {
        // The local field count sizes the superclass table that tracks observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.eventBanner = eventBanner;
        this.eventBannerIndicator = eventBannerIndicator;
        this.menuCs = menuCs;
        this.menuFaq = menuFaq;
        this.menuMyPcShop = menuMyPcShop;
        this.menuNotice = menuNotice;
        this.menuPaymentGetoApp = menuPaymentGetoApp;
        this.menuPaymentKakaoPay = menuPaymentKakaoPay;
        this.myPoint = myPoint;
        this.privacyTerms = privacyTerms;
        this.serviceTerms = serviceTerms;
        this.setting = setting;
        this.toolbar = toolbar;
        this.userInfo = userInfo;
    }
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final ViewPager2 eventBanner;
    @NonNull
    public final RecyclerView eventBannerIndicator;
    @NonNull
    public final LayoutMyMenuItemBinding menuCs;
    @NonNull
    public final LayoutMyMenuItemBinding menuFaq;
    @NonNull
    public final LayoutMyMenuItemBinding menuMyPcShop;
    @NonNull
    public final LayoutMyMenuItemBinding menuNotice;
    @NonNull
    public final LayoutMyMenuPaymentItemBinding menuPaymentGetoApp;
    @NonNull
    public final LayoutMyMenuPaymentItemBinding menuPaymentKakaoPay;
    /**
     * myPoint and userInfo are nested bindings too, for the point and user-info sections.
     */
    @NonNull
    public final LayoutMyPointBinding myPoint;
    @NonNull
    public final NPGTextView privacyTerms;
    @NonNull
    public final NPGTextView serviceTerms;
    @NonNull
    public final ImageView setting;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final LayoutMyUserInfoBinding userInfo;
    /**
     * With a parent, the layout params of the inflated root are resolved against it. It is
     * attached only when attachToRoot is true.
     */
    @NonNull
    public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout id and returns its binding, typed by the
        // explicit type argument.
        return ViewDataBinding.<FragmentMainMoreBinding>inflateInternal(inflater, R.layout.fragment_main_more, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout params are not applied until the view
        // is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach false means the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<FragmentMainMoreBinding>inflateInternal(inflater, R.layout.fragment_main_more, null, false, component);
    }
    public static FragmentMainMoreBinding bind(@NonNull View view) {
        // bind expects a view inflated from fragment_main_more. The cast below fails for any other
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMainMoreBinding)bind(component, view, R.layout.fragment_main_more);
    }
}
