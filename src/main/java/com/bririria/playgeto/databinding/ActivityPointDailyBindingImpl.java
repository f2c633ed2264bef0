/*
 * Implements the daily-point screen binding, which has no variables of its own and mainly relays
 * work to the included bottom-sheet binding. The constructor maps the layout's views into a
 * six-slot array, hands them to the base constructor and registers the bottom sheet as a contained
 * binding. A change in the bottom sheet sets a dirty bit here. executeBindings clears the bits and
 * runs the bottom sheet's pending bindings. Invalidation, pending-state checks and the lifecycle
 * owner are forwarded to the bottom sheet as well.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenvitec.sdk.R;

public class ActivityPointDailyBindingImpl extends ActivityPointDailyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Layout slot 0, the root, includes fragment_point_touch_daily_bottomsheet, and that
        // layout's binding is placed at array index 1.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_point_touch_daily_bottomsheet"},
            new int[] {1},
            new int[] {R.layout.fragment_point_touch_daily_bottomsheet});
        // Views that are reached only by id get the fixed array slots 2 to 5, which match the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.service_agree, 4);
        sViewsWithIds.put(R.id.dim_bottom_sheet, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPointDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPointDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.bririria.playgeto.databinding.FragmentPointTouchDailyBottomsheetBinding) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Links the included binding to this one, so rebind requests from the bottom sheet go
        // through this binding.
        setContainedBinding(this.bottomSheet);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, because this binding's executeBindings only
        // runs what the bottom sheet has pending.
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the bottom sheet's own LiveData observers follow the same lifecycle as
        // this screen.
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((com.bririria.playgeto.databinding.FragmentPointTouchDailyBottomsheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(com.bririria.playgeto.databinding.FragmentPointTouchDailyBottomsheetBinding BottomSheet, int fieldId) {
        // Field id 0 stands for a change of the whole object, so any change reported by the bottom
        // sheet marks flag 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomSheet);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): null
    flag mapping end*/
}
