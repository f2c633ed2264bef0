/*
 * Concrete binding for the invite code dialog: mapBindings collects the root and three text views
 * into a four-slot array, the constructor hands slots 1 to 3 to the base fields and keeps the root
 * ConstraintLayout, and mDirtyFlags tracks whether the first pass is pending.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;

/**
 * Concrete binding for dialog_register_invite_code. It has no variables, so executeBindings has nothing to write.
 */
public class DialogRegisterInviteCodeBindingImpl extends DialogRegisterInviteCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers line up with the base constructor's argument order: confirm_button 1,
        // tv_contents 2, tv_title 3.
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.tv_contents, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRegisterInviteCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRegisterInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bririria.playgeto.custom.NPGTextView) bindings[1]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[2]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[3]
            );
        // The cast throws ClassCastException if the dialog layout's root is not a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag has served its purpose once mapping is done, so it is cleared.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so later lookups return it.
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first executeBindings.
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
        // Any variable id is accepted and dropped, since the dialog declares none.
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
            // Clearing the flag is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at construction; invalidateAll in the constructor then replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
