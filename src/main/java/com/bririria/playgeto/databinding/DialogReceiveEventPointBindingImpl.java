/*
 * Concrete binding for the receive-event-point dialog layout. The public constructor finds the
 * views once through mapBindings, using sViewsWithIds to place each id at an array index. It then
 * passes the views to the parent constructor in the order that constructor expects. onFieldChange
 * reports no change, and executeBindings only clears mDirtyFlags, so a rebind sets no view values.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.sdk.R;

public class DialogReceiveEventPointBindingImpl extends DialogReceiveEventPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; for example, iv_thumbnail goes to
        // slot 1. Slot 0 is the root, which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumbnail, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tvContents, 3);
        sViewsWithIds.put(R.id.confirmButton, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogReceiveEventPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5: index 0 holds the root, and indexes 1 to 4 hold the
        // children as listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogReceiveEventPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order: slot 4 is the confirm button, slot 1
        // the thumbnail, slot 3 the contents and slot 2 the title.
        super(bindingComponent, root, 0
            , (com.bririria.playgeto.custom.NPGTextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[3]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit; hasPendingBindings then reports true until
                // executeBindings clears it.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // all flags start dirty so the first binding pass runs
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
