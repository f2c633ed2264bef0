/*
 * Base binding type for a screen layout that exposes nine child views as public final fields,
 * which are set once by the constructor from the views the subclass resolves. One of these fields
 * is a nested binding for an included layout rather than a view. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * resource. When no component is given, DataBindingUtil's default component is used.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class FragmentMainHomeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final AppCompatTextView dailyPointBubble;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView listLayout;
    /**
     * This is a binding object, not a view; reach the included layout's views through its own
     * fields.
     */
    @NonNull
    public final FragmentPointStation3BottomsheetBinding pointStation3Bottomsheet;
    @NonNull
    public final View pointStation3Dim;
    @NonNull
    public final NPGTextView refresh;
    @NonNull
    public final View statusBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The subclass must pass the views in this parameter order, since each argument is assigned to
     * the field of the same name.
     */
    protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarLayout
        , AppCompatTextView dailyPointBubble
        , LinearLayout emptyLayout
        , RecyclerView listLayout
        , FragmentPointStation3BottomsheetBinding pointStation3Bottomsheet
        , View pointStation3Dim
        , NPGTextView refresh
        , View statusBar
        , SwipeRefreshLayout swipeRefresh
    ) {
        // Passes the local field count through unchanged; it sets how many observable fields the
        // subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.dailyPointBubble = dailyPointBubble;
        this.emptyLayout = emptyLayout;
        this.listLayout = listLayout;
        this.pointStation3Bottomsheet = pointStation3Bottomsheet;
        this.pointStation3Dim = pointStation3Dim;
        this.refresh = refresh;
        this.statusBar = statusBar;
        this.swipeRefresh = swipeRefresh;
    }
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned root is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with no attachment; the caller must add the binding's root to a view
        // tree itself.
        return (FragmentMainHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentMainHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, component));
    }
    public static FragmentMainHomeBinding bind(@NonNull View view) {
        // Use on a view that was already inflated from this layout; the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMainHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_main_home);
    }
}
