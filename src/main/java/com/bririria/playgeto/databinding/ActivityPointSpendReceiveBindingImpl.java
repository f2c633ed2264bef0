/*
 * Finds the five views of activity_point_spend_receive that have ids, wraps the bottom sheet view
 * in its own binding and hands them all to the base constructor. The layout binds no data. After
 * the first pass, which the constructor requests, executeBindings only clears the dirty state.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;
import com.bririria.playgeto.databinding.FragmentPointTouchSpendReceiveBottomsheetBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Concrete binding for activity_point_spend_receive. It has no variables, so executeBindings has nothing to write.
 * Included layouts are found by their include id and bound with their own bind().
 */
public class ActivityPointSpendReceiveBindingImpl extends ActivityPointSpendReceiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 line up with the casts in the private constructor. Slot 0 is kept for the
        // root, hence the array size of 6.
        sViewsWithIds.put(R.id.bottom_sheet, 1);
        sViewsWithIds.put(R.id.dim_bottom_sheet, 2);
        sViewsWithIds.put(R.id.participation_history, 3);
        sViewsWithIds.put(R.id.service_agree, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    private final View mboundView0;

    public ActivityPointSpendReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPointSpendReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // FragmentPointTouchSpendReceiveBottomsheetBinding.bind wraps the bottom sheet slot when
        // it holds a view. When no view with that id was found, null is passed instead.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? FragmentPointTouchSpendReceiveBottomsheetBinding.bind((View) bindings[1]) : null
            , (View) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (MaterialToolbar) bindings[5]
            );
        // Slot 0 holds the root view. setTag(null) removes the tag that mapBindings used to place
        // it there.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Attaching this binding to the root lets a later bind() on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pass. hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer is declared last but runs right after the superclass constructor returns
     * and before the constructor body. invalidateAll in that body then overwrites the all-ones
     * start value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
