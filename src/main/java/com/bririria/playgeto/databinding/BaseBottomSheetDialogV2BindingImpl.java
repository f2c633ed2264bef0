/*
 * Implements the bottom-sheet binding for a layout that has no variables or binding expressions.
 * The public constructor collects the root and the four id-tagged views into one array and passes
 * each slot to the parent constructor. A single dirty flag records that a rebind is pending, and
 * executeBindings only clears it.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;

public class BaseBottomSheetDialogV2BindingImpl extends BaseBottomSheetDialogV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are array slots for mapBindings, and slot 0 holds the root, which is why the
        // size passed below is 5 (root plus four ids).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_items, 1);
        sViewsWithIds.put(R.id.v_actionbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.v_divider, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * With every bit set, a binding counts as pending from the moment the object exists, even
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public BaseBottomSheetDialogV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaseBottomSheetDialogV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, and each cast slot must match
        // the numbering in sViewsWithIds, e.g. slot 3 is tv_title, cast to NPGTextView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root layout's own tag is cleared, and setRootTag then tags the root view with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has only a single thing that can be dirty.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which resets the flag.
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
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once this runs, hasPendingBindings reports false until invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
    }
}
