/*
 * Concrete data binding for list_attendance_event_item that holds no variables and no observed
 * fields. The public constructor collects the root and two id'd views into a three-slot array
 * through mapBindings. It then hands those views to the parent constructor and marks itself dirty.
 * mDirtyFlags is guarded by synchronized(this). invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;

public class ListAttendanceEventItemBindingImpl extends ListAttendanceEventItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. attendance_info goes to slot 1 and
        // attendance_image to slot 2, and slot 0 holds the root.
        sViewsWithIds.put(R.id.attendance_info, 1);
        sViewsWithIds.put(R.id.attendance_image, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListAttendanceEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListAttendanceEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds. Slot 2 is the image and slot 1 is the info
        // text. A zero local field count means no observables are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first so that setRootTag can attach this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough to make hasPendingBindings report true until the
                // scheduled rebind runs executeBindings.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only resets the dirty flags to zero.
            mDirtyFlags = 0;
        }
    }
    /**
     * The flags start with every bit set, so a binding counts as pending even before invalidateAll
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
