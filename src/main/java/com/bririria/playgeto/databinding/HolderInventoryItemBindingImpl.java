/*
 * Maps the root of the inventory item row and its seven named views into an eight-slot array and
 * hands them to the parent fields. No variables, observed fields or expressions are declared, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * bit.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public class HolderInventoryItemBindingImpl extends HolderInventoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; each id maps to a slot, and slot 0 holds the root
        // container.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivThumbnail, 1);
        sViewsWithIds.put(R.id.tvDDay, 2);
        // tvDate and tvDateDesc take slots 6 and 7 but are passed third and fourth to the parent
        // constructor.
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.tvDateDesc, 7);
        sViewsWithIds.put(R.id.tvGameName, 3);
        sViewsWithIds.put(R.id.tvPromotionName, 4);
        sViewsWithIds.put(R.id.vwIcon, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootContainer;
    /**
     * Starts with all bits set, and the constructor's invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HolderInventoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HolderInventoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, because nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (NPGTextView) bindings[2]
                , (NPGTextView) bindings[6]
                , (NPGTextView) bindings[7]
                , (NPGTextView) bindings[3]
                , (NPGTextView) bindings[4]
                , (android.view.View) bindings[5]
        );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is pending, and only executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because there are no expressions to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
