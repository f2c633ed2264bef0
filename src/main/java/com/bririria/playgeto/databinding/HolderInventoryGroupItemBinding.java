/*
 * Declares the typed view fields for an inventory group row: groupImageTop, a thumbnail, text
 * views tvDDay, tvDate, tvGameName and tvPromotionName, and an icon view, all filled in by a
 * subclass constructor. The static factories inflate holder_inventory_group_item or bind an
 * existing view. The non-deprecated overloads supply DataBindingUtil's default component to the
 * overloads that take one.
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

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class HolderInventoryGroupItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView groupImageTop;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final NPGTextView tvDDay;

    @NonNull
    public final NPGTextView tvDate;

    @NonNull
    public final NPGTextView tvGameName;

    @NonNull
    public final NPGTextView tvPromotionName;

    @NonNull
    public final View vwIcon;

    protected HolderInventoryGroupItemBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ImageView groupImageTop, ImageView ivThumbnail,
                                              NPGTextView tvDDay, NPGTextView tvDate, NPGTextView tvGameName,
                                              NPGTextView tvPromotionName, View vwIcon) {
        // The count passed up sets how many observable slots the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);

        this.groupImageTop = groupImageTop;
        this.ivThumbnail = ivThumbnail;
        this.tvDDay = tvDDay;
        this.tvDate = tvDate;
        this.tvGameName = tvGameName;
        this.tvPromotionName = tvPromotionName;
        this.vwIcon = vwIcon;
    }

    @NonNull
    public static HolderInventoryGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates through the deprecated overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HolderInventoryGroupItemBinding bind(@NonNull View root) {
        // Binds an already inflated holder_inventory_group_item view, using the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderInventoryGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderInventoryGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must add the returned root to a parent itself.
        return ViewDataBinding.<HolderInventoryGroupItemBinding>inflateInternal(inflater, R.layout.holder_inventory_group_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static HolderInventoryGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return ViewDataBinding.<HolderInventoryGroupItemBinding>inflateInternal(inflater, R.layout.holder_inventory_group_item, root, attachToRoot, component);
    }

    @Deprecated
    public static HolderInventoryGroupItemBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes root was inflated from holder_inventory_group_item.
        return (HolderInventoryGroupItemBinding) bind(component, root, R.layout.holder_inventory_group_item);
    }
}
