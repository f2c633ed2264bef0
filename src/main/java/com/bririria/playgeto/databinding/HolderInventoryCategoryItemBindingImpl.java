/*
 * Fills the three included category item bindings of the inventory category row with fixed titles
 * and icons. The constructor maps the inflated view tree into a six-slot array, hands the slots to
 * the parent fields, registers the included bindings and marks everything dirty. mDirtyFlags
 * records what needs rebinding: bit 0x8 comes from invalidateAll, and bits 0x1, 0x2 and 0x4 come
 * from changes reported by the includes. executeBindings consumes the bits, applies the fixed
 * values only for 0x8, then runs each include's pending work.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bririria.playgeto.BR;
import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public class HolderInventoryCategoryItemBindingImpl extends HolderInventoryCategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six slots: 0 is the scroll view root, 1 the container, 2 to 4 the three
        // includes and 5 the all-categories text view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three includes sit inside the view at slot 1 and land in slots 2, 3 and 4, in that
        // order.
        sIncludes.setIncludes(1, new String[]{"layout_inventory_category_item", "layout_inventory_category_item", "layout_inventory_category_item"},
                new int[]{2, 3, 4}, new int[]{R.layout.layout_inventory_category_item, R.layout.layout_inventory_category_item, R.layout.layout_inventory_category_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCategoryAll, 5);
    }

    // views
    @NonNull
    private final HorizontalScrollView scrollView;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    public HolderInventoryCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HolderInventoryCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields, one per include. Slot 4 goes to the PC coupon field and
        // slot 3 to the point field, following the parameter order rather than the slot order.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.bririria.playgeto.databinding.LayoutInventoryCategoryItemBinding) bindings[2]
                , (com.bririria.playgeto.databinding.LayoutInventoryCategoryItemBinding) bindings[4]
                , (com.bririria.playgeto.databinding.LayoutInventoryCategoryItemBinding) bindings[3]
                , (NPGTextView) bindings[5]
        );
        this.clCategoryContainer.setTag(null);
        // Registers each include as a child of this binding.
        setContainedBinding(this.layoutCategoryCoupon);
        setContainedBinding(this.layoutCategoryPCCoupon);
        setContainedBinding(this.layoutCategoryPoint);
        this.scrollView = (HorizontalScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, and each include is invalidated too, so the
            // next pass reapplies every title and icon.
            mDirtyFlags = 0x8L;
        }
        layoutCategoryCoupon.invalidateAll();
        layoutCategoryPoint.invalidateAll();
        layoutCategoryPCCoupon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding or any of its three includes still has
            // dirty state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCategoryCoupon.hasPendingBindings()) {
            return true;
        }
        if (layoutCategoryPoint.hasPendingBindings()) {
            return true;
        }
        if (layoutCategoryPCCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every variable id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCategoryCoupon.setLifecycleOwner(lifecycleOwner);
        layoutCategoryPoint.setLifecycleOwner(lifecycleOwner);
        layoutCategoryPCCoupon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the PC coupon include, 1 the point include and 2 the coupon include;
        // any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutCategoryPCCoupon((com.bririria.playgeto.databinding.LayoutInventoryCategoryItemBinding) object, fieldId);
            case 1:
                return onChangeLayoutCategoryPoint((com.bririria.playgeto.databinding.LayoutInventoryCategoryItemBinding) object, fieldId);
            case 2:
                return onChangeLayoutCategoryCoupon((com.bririria.playgeto.databinding.LayoutInventoryCategoryItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutCategoryPCCoupon(com.bririria.playgeto.databinding.LayoutInventoryCategoryItemBinding ViewModel, int fieldId) {
        // Only a change to all fields (BR._all) sets bit 0x1 and returns true to request a rebind;
        // a specific field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutCategoryPoint(com.bririria.playgeto.databinding.LayoutInventoryCategoryItemBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutCategoryCoupon(com.bririria.playgeto.databinding.LayoutInventoryCategoryItemBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes reported during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after a change from the PC coupon include, dirtyFlags is 0x1, so this test
        // fails and only the includes' own pending bindings run below.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutCategoryCoupon.setTitle(getRoot().getResources().getString(R.string.inventory_category_coupon));
            this.layoutCategoryCoupon.setImage(R.drawable.ic_coupon);
            this.layoutCategoryPCCoupon.setTitle(getRoot().getResources().getString(R.string.inventory_category_pc_coupon));
            this.layoutCategoryPCCoupon.setImage(R.drawable.ic_ticket);
            this.layoutCategoryPoint.setTitle(getRoot().getResources().getString(R.string.inventory_category_point));
            this.layoutCategoryPoint.setImage(R.drawable.ic_point_s);
        }
        // Runs each include's pending bindings now, so the values set above are applied in this
        // same pass.
        executeBindingsOn(layoutCategoryCoupon);
        executeBindingsOn(layoutCategoryPoint);
        executeBindingsOn(layoutCategoryPCCoupon);
    }
}
