/*
 * Holds final references to the twelve views of the PC-shop bottom sheet layout: a list, a header
 * image, an empty-state text and a row of filter views. A subclass supplies them through the
 * protected constructor. The static inflate overloads build fragment_main_pc_shop_bottomsheet
 * through inflateInternal. The bind overloads wrap a view that has already been inflated. The
 * overloads that take an explicit component are deprecated, and the rest pass DataBindingUtil's
 * default component.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class FragmentMainPcShopBottomsheetBinding extends ViewDataBinding {

    /**
     * Arguments are taken in this exact order. Seven NPGTextView parameters and two ImageView
     * parameters share types, so a swap compiles silently and points fields at the wrong views.
     */
    protected FragmentMainPcShopBottomsheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, HorizontalScrollView filterLayout, RecyclerView mMapModeShopListView,
        LinearLayout pcSearchBottomSheet, NPGTextView tvEmptyView,
        NPGTextView tvFilterAllBottomSheet, NPGTextView tvFilterEventBottomSheet,
        ImageView tvFilterKakaoBottomSheet, NPGTextView tvFilterMobileBottomSheet,
        NPGTextView tvFilterNewBottomSheet, NPGTextView tvFilterPointBottomSheet,
        NPGTextView tvFilterTimeCouponBottomSheet, ImageView viewHeader) {
        // The local field count is passed through for the superclass to size its observed-field
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLayout = filterLayout;
        this.mMapModeShopListView = mMapModeShopListView;
        this.pcSearchBottomSheet = pcSearchBottomSheet;
        this.tvEmptyView = tvEmptyView;
        this.tvFilterAllBottomSheet = tvFilterAllBottomSheet;
        this.tvFilterEventBottomSheet = tvFilterEventBottomSheet;
        this.tvFilterKakaoBottomSheet = tvFilterKakaoBottomSheet;
        this.tvFilterMobileBottomSheet = tvFilterMobileBottomSheet;
        this.tvFilterNewBottomSheet = tvFilterNewBottomSheet;
        this.tvFilterPointBottomSheet = tvFilterPointBottomSheet;
        this.tvFilterTimeCouponBottomSheet = tvFilterTimeCouponBottomSheet;
        this.viewHeader = viewHeader;
    }
    @NonNull
    public final HorizontalScrollView filterLayout;
    /**
     * mMapModeShopListView is a RecyclerView whose adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView mMapModeShopListView;
    @NonNull
    public final LinearLayout pcSearchBottomSheet;
    @NonNull
    public final NPGTextView tvEmptyView;
    @NonNull
    public final NPGTextView tvFilterAllBottomSheet;
    @NonNull
    public final NPGTextView tvFilterEventBottomSheet;
    /**
     * tvFilterKakaoBottomSheet is typed ImageView, unlike the NPGTextView filters around it, so
     * text calls do not apply to it.
     */
    @NonNull
    public final ImageView tvFilterKakaoBottomSheet;
    @NonNull
    public final NPGTextView tvFilterMobileBottomSheet;
    @NonNull
    public final NPGTextView tvFilterNewBottomSheet;
    @NonNull
    public final NPGTextView tvFilterPointBottomSheet;
    @NonNull
    public final NPGTextView tvFilterTimeCouponBottomSheet;
    @NonNull
    public final ImageView viewHeader;
    /**
     * This overload resolves layout params against the given parent and attaches only if
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentMainPcShopBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainPcShopBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding, typed by the explicit
        // type argument.
        return ViewDataBinding.<FragmentMainPcShopBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_main_pc_shop_bottomsheet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMainPcShopBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent, so the caller must add its root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainPcShopBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach false leaves the root's layout params unresolved until the
        // root is added.
        return ViewDataBinding.<FragmentMainPcShopBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_main_pc_shop_bottomsheet, null, false, component);
    }
    public static FragmentMainPcShopBottomsheetBinding bind(@NonNull View view) {
        // The view must come from fragment_main_pc_shop_bottomsheet, or the cast in the overload
        // below fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainPcShopBottomsheetBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentMainPcShopBottomsheetBinding)bind(component, view, R.layout.fragment_main_pc_shop_bottomsheet);
    }
}
