/*
 * Declares the views of the user-info calendar bottom sheet and the static ways to obtain its
 * binding. A subclass supplies the concrete views once through the protected constructor, and the
 * fields stay fixed afterwards. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads call
 * into ViewDataBinding with this layout's resource id and cast the result to this type.
 */
package com.bririria.playgeto.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

/**
 * Callers hold this abstract type; the slot mapping and dirty tracking live in the subclass.
 */
public abstract class FragmentUserInfoCalendarBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView ivClose;
    /**
     * The list the sheet shows; this binding only exposes it and sets no adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final NPGTextView tvTitle;
    @NonNull
    public final View vActionbar;
    @NonNull
    public final View vDivider;
    /**
     * The six view parameters arrive in alphabetical field order, which the subclass must match
     * when it unpacks its bindings array.
     */
    protected FragmentUserInfoCalendarBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , ImageView ivClose
        , RecyclerView rvItems
        , NPGTextView tvTitle
        , View vActionbar
        , View vDivider
    ) {
        // Initialises the base state first so the root and component are in place before any field
        // is read.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivClose = ivClose;
        this.rvItems = rvItems;
        this.tvTitle = tvTitle;
        this.vActionbar = vActionbar;
        this.vDivider = vDivider;
    }

    @NonNull
    public static FragmentUserInfoCalendarBottomsheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so results match those of the four-argument overload given a
        // null component source.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserInfoCalendarBottomsheetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the returned root has no layout params from a container until the
        // caller adds it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserInfoCalendarBottomsheetBinding bind(@NonNull android.view.View view) {
        // Obtains the binding for an existing view of this layout through the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserInfoCalendarBottomsheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflation and the choice of binding class both go through inflateInternal, keyed on
        // fragment_user_info_calendar_bottomsheet.
        return (FragmentUserInfoCalendarBottomsheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info_calendar_bottomsheet, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentUserInfoCalendarBottomsheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Same as the four-argument form with no parent and no attachment.
        return (FragmentUserInfoCalendarBottomsheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info_calendar_bottomsheet, null, false, component);
    }
    @Deprecated
    public static FragmentUserInfoCalendarBottomsheetBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The base bind is given this layout's id, so the view must have been inflated from it for
        // the cast to hold.
        return (FragmentUserInfoCalendarBottomsheetBinding)bind(component, view, R.layout.fragment_user_info_calendar_bottomsheet);
    }
}
