/*
 * Implements the my-info binding. It maps the inflated card's views into twelve slots and tracks
 * changed bindable values in a dirty bitmask. On executeBindings it writes point into
 * pointHistory. setPoint and invalidateAll set bits and request a rebind; executeBindings
 * snapshots and clears the bits under the lock, then updates pointHistory only when a relevant bit
 * is set. userName is stored but never written to a view here.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tnkfactory.ad.R;

public class LayoutMainHomeMyInfoBindingImpl extends LayoutMainHomeMyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id. Slot 0, the root card, and slot 1, pointHistory, are
        // located through their tags instead, so they are absent from this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_point, 2); // myPoint
        sViewsWithIds.put(R.id.major_user, 3); // majorUser
        sViewsWithIds.put(R.id.point_receive, 4); // pointReceive
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.point_use, 6); // pointUse
        sViewsWithIds.put(R.id.minor_user, 7); // minorUser
        sViewsWithIds.put(R.id.self_auth, 8); // selfAuth
        sViewsWithIds.put(R.id.under_fourteen_user, 9); // underFourteenUser
        sViewsWithIds.put(R.id.under_fourteen, 10); // underFourteen
        sViewsWithIds.put(R.id.spend_receive_point, 11); // spendReceivePoint
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public LayoutMainHomeMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indices 0 through 11 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutMainHomeMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[1]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[4]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[6]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[8]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[11]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The tags on the root card and pointHistory serve only to locate them during mapping and
        // are reset to null here.
        this.mboundView0.setTag(null);
        this.pointHistory.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit meaning everything is invalid; executeBindings tests it together
                // with 0x1.
                mDirtyFlags = 0x4L;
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
        // The id checked for point is the same one setPoint passes to notifyPropertyChanged. Any
        // unknown id returns false, so the caller can tell nothing was set.
        if (19 == variableId) {
            setPoint((String) variable);
        }
        else if (39 == variableId) {
            setUserName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoint(@Nullable String Point) {
        this.mPoint = Point;
        synchronized(this) {
            // Marks bit 0x1. For example, after setPoint alone the flags are 0x1, and 0x1 & 0x5 is
            // nonzero, so the next executeBindings rewrites pointHistory.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable String UserName) {
        // Only stores the value, with no dirty bit and no rebind request, so changing userName
        // alone leaves the views as they are.
        this.mUserName = UserName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing the flags under the lock means a setPoint that arrives
            // during binding sets a fresh bit and is handled on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String point = mPoint;
        // rebind the point text when the point changed or everything was invalidated
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointHistory, point);
        }
    }
    /**
     * Starts with every bit set, before the constructor body calls invalidateAll, which replaces
     * the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
