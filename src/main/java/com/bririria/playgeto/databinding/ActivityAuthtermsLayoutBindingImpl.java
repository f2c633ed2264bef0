/*
 * Connects the terms-agreement screen's views to its binding base class and runs a minimal binding
 * lifecycle. A static table gives each of 18 view IDs a slot number. The constructor has
 * mapBindings fill a 19-slot array from the root view, passes the cast slots to the base
 * constructor, keeps slot 0 as the root ConstraintLayout, and schedules a first pass. The layout
 * has no variables and no observable fields, so a binding pass only clears the dirty flag that
 * invalidateAll sets.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.sdk.R;

public class ActivityAuthtermsLayoutBindingImpl extends ActivityAuthtermsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is kept for the root view, which has no entry
        // here. mapBindings uses each number as an index into the array it returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.all_service_auth_title, 3);
        sViewsWithIds.put(R.id.over_fourteen, 4);
        sViewsWithIds.put(R.id.under_fourteen, 5);
        sViewsWithIds.put(R.id.all_service_auth_layout, 6);
        sViewsWithIds.put(R.id.all_service_check_btn, 7);
        sViewsWithIds.put(R.id.service_auth_layout, 8);
        sViewsWithIds.put(R.id.service_check_btn, 9);
        sViewsWithIds.put(R.id.service_auth_detail_layout, 10);
        sViewsWithIds.put(R.id.individual_auth_layout, 11);
        sViewsWithIds.put(R.id.individual_check_btn, 12);
        sViewsWithIds.put(R.id.individual_auth_detail_layout, 13);
        sViewsWithIds.put(R.id.event_auth_layout, 14);
        sViewsWithIds.put(R.id.event_check_btn, 15);
        sViewsWithIds.put(R.id.night_event_auth_layout, 16);
        sViewsWithIds.put(R.id.night_event_check_btn, 17);
        sViewsWithIds.put(R.id.btn_agree, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAuthtermsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 19 is the root in slot 0 plus the 18 slots numbered in the table. A table
        // entry numbered 19 or higher would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAuthtermsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so each
        // cast must pick the slot whose ID matches that parameter. For example, the first argument
        // is slot 6, the all_service_auth_layout entry. The 0 tells the base class that no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.bririria.playgeto.custom.NPGButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (com.bririria.playgeto.custom.SelectableLinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.bririria.playgeto.custom.SelectableLinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root layout's tag is cleared, then setRootTag records this binding on root.
        // invalidateAll comes last, after every view field and mboundView0 have been assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending pass. The flag is written under the same lock
                // that hasPendingBindings and executeBindings take, and requestRebind runs after
                // that lock is released.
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
        // Returns true for any variableId and stores nothing, because this binding has no variable
        // fields to receive the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and no view is updated. hasPendingBindings then
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
