/*
 * Exposes the inventory layout's views as typed fields and keeps no bindable data. The static
 * table gives seven view ids their slots, 1 to 7, in an array of eight. Slot 0 holds the root
 * ConstraintLayout. The constructor casts each slot and passes it to the superclass, which has no
 * variables or observed fields, so each binding pass only clears one dirty bit.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainInventoryNewBindingImpl extends FragmentMainInventoryNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's slot number must match the index read back in the private constructor. For
        // example, tvRefresh lands in slot 7 and is passed as the sixth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bririria.playgeto.R.id.appbarLayout, 1);
        sViewsWithIds.put(com.bririria.playgeto.R.id.toolbar, 2);
        sViewsWithIds.put(com.bririria.playgeto.R.id.tvRegistCouponButton, 3);
        sViewsWithIds.put(com.bririria.playgeto.R.id.tlTabLayout, 4);
        sViewsWithIds.put(com.bririria.playgeto.R.id.flInventoryListLayout, 5);
        sViewsWithIds.put(com.bririria.playgeto.R.id.llNetworkError, 6);
        sViewsWithIds.put(com.bririria.playgeto.R.id.tvRefresh, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainInventoryNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 8 is the root slot 0 plus the seven ids above. No layouts are included, which
        // is why sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMainInventoryNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The views follow the superclass
        // parameter order, not slot order, so slot 5 comes second.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[7]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag(root) records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this first invalidation the initial pass would not be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is defined. Setting it replaces the all-ones value the field starts
                // with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means executeBindings still owes a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags under the same lock
            // the other methods use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
