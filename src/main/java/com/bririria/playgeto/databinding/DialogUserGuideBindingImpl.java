/*
 * Concrete data binding for the user guide dialog layout. mapBindings fills a four-slot array,
 * with the root at slot 0 and the pager, indicator list and button at slots 1 to 3 as
 * sViewsWithIds lists them. The private constructor casts those slots into the base-class fields,
 * clears the root's tag, sets the root tag on the binding and calls invalidateAll. With no
 * variables and no observed fields, a rebind only resets mDirtyFlags to 0.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;

/**
 * Concrete binding for dialog_user_guide (root tag "layout/dialog_user_guide_0"). No variables
 * and no observed fields, so executeBindings has nothing to write.
 */
public class DialogUserGuideBindingImpl extends DialogUserGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the bindings[1..3] casts in the private constructor
        // and stay below the count 4 given to mapBindings.
        sViewsWithIds.put(R.id.vp_view_pager, 1);
        sViewsWithIds.put(R.id.vp_indicator_view_pager, 2);
        sViewsWithIds.put(R.id.bt_enter, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public DialogUserGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogUserGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings has used it to find the root;
        // setRootTag then ties the root to this binding.
        this.rootContainer.setTag(null);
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
            // Returns true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This all-ones start is overwritten with 1 by the constructor's invalidateAll call, because
     * field initializers run right after super returns and before the rest of the constructor
     * body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
