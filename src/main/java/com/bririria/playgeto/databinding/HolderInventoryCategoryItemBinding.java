/*
 * Declares the typed view fields for an inventory category row: a container, three included
 * category item bindings and an all-categories text view, all filled in by a subclass constructor.
 * The static factories either inflate holder_inventory_category_item or bind an existing view.
 * Each non-deprecated overload supplies DataBindingUtil's default component to the matching
 * overload that takes one.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class HolderInventoryCategoryItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCategoryContainer;

    /**
     * These three fields are bindings of included layouts, so their own views are reached through
     * them rather than directly from this class.
     */
    @NonNull
    public final LayoutInventoryCategoryItemBinding layoutCategoryCoupon;

    @NonNull
    public final LayoutInventoryCategoryItemBinding layoutCategoryPCCoupon;

    @NonNull
    public final LayoutInventoryCategoryItemBinding layoutCategoryPoint;

    @NonNull
    public final NPGTextView tvCategoryAll;

    protected HolderInventoryCategoryItemBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, ConstraintLayout clCategoryContainer,
                                                 LayoutInventoryCategoryItemBinding layoutCategoryCoupon,
                                                 LayoutInventoryCategoryItemBinding layoutCategoryPCCoupon,
                                                 LayoutInventoryCategoryItemBinding layoutCategoryPoint, NPGTextView tvCategoryAll) {
        // _localFieldCount tells the base class how many observable slots to track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);

        this.clCategoryContainer = clCategoryContainer;
        this.layoutCategoryCoupon = layoutCategoryCoupon;
        this.layoutCategoryPCCoupon = layoutCategoryPCCoupon;
        this.layoutCategoryPoint = layoutCategoryPoint;
        this.tvCategoryAll = tvCategoryAll;
    }

    @NonNull
    public static HolderInventoryCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HolderInventoryCategoryItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderInventoryCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderInventoryCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // itself.
        return ViewDataBinding.<HolderInventoryCategoryItemBinding>inflateInternal(inflater, R.layout.holder_inventory_category_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static HolderInventoryCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root; the
        // component is passed on to the binding that gets created.
        return ViewDataBinding.<HolderInventoryCategoryItemBinding>inflateInternal(inflater, R.layout.holder_inventory_category_item, root, attachToRoot, component);
    }

    @Deprecated
    public static HolderInventoryCategoryItemBinding bind(@NonNull View root, @Nullable Object component) {
        // Looks up the binding registered for this layout id and casts the result, so root must be
        // the top view of holder_inventory_category_item.
        return (HolderInventoryCategoryItemBinding) bind(component, root, R.layout.holder_inventory_category_item);
    }
}
