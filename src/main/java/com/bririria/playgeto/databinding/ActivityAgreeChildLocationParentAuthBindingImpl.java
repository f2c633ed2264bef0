/*
 * Concrete binding for the parent-authorization layout. It finds the layout's views once, passes
 * them to the parent's constructor and keeps its own reference to the root ConstraintLayout. The
 * layout has no variables or observable fields, so rebinding only toggles a dirty flag.
 * invalidateAll sets the flag, requestRebind schedules executeBindings, and executeBindings resets
 * the flag to zero without touching any view.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public class ActivityAgreeChildLocationParentAuthBindingImpl extends ActivityAgreeChildLocationParentAuthBinding {
    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 is the root, so the
     * ids use slots 1 through 23, and the array has 24 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, and the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout boundView0;

    static {
        // Slot numbers must match the casts in the private constructor. For example,
        // bt_parent_auth is put in slot 23, and the constructor casts bindings[23] to
        // AppCompatButton for btParentAuth.
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.appbar_layout, 1);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.toolbar, 2);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.tv_sign_up_title, 3);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.vw_under_fourteen_view, 4);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.vw_parent_auth_agree_check_view, 5);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.bt_parent_auth_agree, 6);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.tv_parent_auth_agree, 7);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.iv_parent_auth_agree_detail, 8);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.vw_under_fourteen_all_check_view, 9);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.bt_child_location_agree, 10);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.tvbt_child_location_agree, 11);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.iv_child_location_agree_detail, 12);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.tv_parent_info_title, 13);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.cl_parent_info_container, 14);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.tvNameTitle, 15);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.tvName, 16);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.tvBirthDayTitle, 17);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.tvBirthDay, 18);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.tv_sex_title, 19);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.tv_sex, 20);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.tv_phone_title, 21);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.tv_phone, 22);
        ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds.put(R.id.bt_parent_auth, 23);
    }

    @SuppressWarnings("RestrictTo")
    public ActivityAgreeChildLocationParentAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 24-slot array. Each view whose id appears in
        // sViewsWithIds goes to its mapped index, and the root goes to index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, ActivityAgreeChildLocationParentAuthBindingImpl.sIncludes, ActivityAgreeChildLocationParentAuthBindingImpl.sViewsWithIds));
    }

    private ActivityAgreeChildLocationParentAuthBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 0 local observable fields. The casts follow the parent constructor's parameter
        // order, not slot order. For example, slot 10 (bt_child_location_agree) is passed second,
        // as btChildLocationAgree.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[18]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[17]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[16]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[15]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[7]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[13]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[22]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[21]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[20]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[19]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[3]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag; setRootTag then records this binding on root so it can be
        // found from the view later.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under the same monitor.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called outside the lock: requestRebind schedules executeBindings for a later frame
        // rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as the 1 left by invalidateAll, reports pending work until
            // executeBindings sets it back to zero.
            if (dirtyFlags != 0) {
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
        // No observable fields are registered (the count is 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate, so the views keep
            // whatever the layout or the screen code gave them.
            this.dirtyFlags = 0;
        }
    }
}
