/*
 * Concrete binding for the gauge layout. mapBindings walks the inflated tree and fills a four-slot
 * array: slot 0 holds the root and slots 1 to 3 hold the views listed in sViewsWithIds, which the
 * constructor casts into the inherited fields. The layout binds no variables, so setVariable,
 * onFieldChange and executeBindings do no view work. mDirtyFlags only tracks whether a rebind is
 * pending; invalidateAll sets it and executeBindings clears it, both under the instance lock.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public class ViewEventGaugeProgressBindingImpl extends ViewEventGaugeProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and these numbers must match the casts in
        // the constructor; for example, slot 2 is cast to NPGTextView for leftValueText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remain_point_progress_bar, 1);
        sViewsWithIds.put(R.id.left_value_text, 2);
        sViewsWithIds.put(R.id.right_value_text, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewEventGaugeProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewEventGaugeProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NPGTextView) bindings[2]
            , (ProgressBar) bindings[1]
            , (NPGTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then stores this binding on the root
        // view so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit, but invalidateAll narrows it to the single flag
        // bit and requests a rebind, so the first executeBindings clears it.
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
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, since there is nothing to write to the views; after this,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
