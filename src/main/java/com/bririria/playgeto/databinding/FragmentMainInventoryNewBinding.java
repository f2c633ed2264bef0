/*
 * Exposes seven views of fragment_main_inventory_new as final fields and creates bindings without
 * DataBindingUtil. inflate(LayoutInflater) calls the three-argument inflate with no parent. That
 * overload inflates the layout itself and passes the view to bind, which constructs
 * FragmentMainInventoryNewBindingImpl with a null component. The protected constructor takes the
 * views from that subclass.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

/**
 * Base of FragmentMainInventoryNewBindingImpl. The layout is not listed in DataBinderMapperImpl,
 * so inflate builds the Impl directly instead of going through DataBindingUtil.
 */
public abstract class FragmentMainInventoryNewBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final FrameLayout flInventoryListLayout;
    @NonNull
    public final LinearLayout llNetworkError;
    @NonNull
    public final TabLayout tlTabLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final NPGTextView tvRefresh;
    @NonNull
    public final NPGTextView tvRegistCouponButton;

    protected FragmentMainInventoryNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarLayout
        , FrameLayout flInventoryListLayout
        , LinearLayout llNetworkError
        , TabLayout tlTabLayout
        , MaterialToolbar toolbar
        , NPGTextView tvRefresh
        , NPGTextView tvRegistCouponButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.flInventoryListLayout = flInventoryListLayout;
        this.llNetworkError = llNetworkError;
        this.tlTabLayout = tlTabLayout;
        this.toolbar = toolbar;
        this.tvRefresh = tvRefresh;
        this.tvRegistCouponButton = tvRegistCouponButton;
    }
    @NonNull
    public static FragmentMainInventoryNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentMainInventoryNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false makes LayoutInflater return the inflated view rather
        // than the parent, while a non-null root still supplies layout params.
        View view = inflater.inflate(R.layout.fragment_main_inventory_new, root, false);
        // When attachToRoot is true, root must be non-null because addView is called on it. The
        // view is added after the parent's existing children.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
    @NonNull
    public static FragmentMainInventoryNewBinding bind(@NonNull View view) {
        // Each call constructs a new binding object around the given view, with a null component.
        return new FragmentMainInventoryNewBindingImpl(null, view);
    }
}
