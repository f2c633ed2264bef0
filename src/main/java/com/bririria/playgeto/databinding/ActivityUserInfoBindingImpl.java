/*
 * Builds the user info binding from a 17-slot array that mapBindings fills in one walk of the
 * inflated tree. Slot 0 is the root ConstraintLayout and slot 1 a LinearLayout holding an included
 * guide item layout, whose binding sits in slot 2. Slots 3 to 16 hold the views found by id. A
 * single dirty bit drives executeBindings, which pushes a fixed notice text into the included
 * binding. Invalidation, pending checks and the lifecycle owner are all forwarded to that included
 * binding.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.sdk.R;

@SuppressWarnings("unused")
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 must equal the slot count passed to mapBindings. The include entry says the view in
        // slot 1 contains view_guide_item_layout, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"view_guide_item_layout"},
            new int[] {2},
            new int[] {R.layout.view_guide_item_layout});
        // Maps each view id to its slot. These slot numbers must match the bindings indexes read
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.channnelName, 5);
        sViewsWithIds.put(R.id.tv_account_email, 6);
        sViewsWithIds.put(R.id.tv_manage_id, 7);
        sViewsWithIds.put(R.id.vw_user_grade_status, 8);
        sViewsWithIds.put(R.id.tv_user_grade, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.tv_manage_privacy, 11);
        sViewsWithIds.put(R.id.et_pc_password, 12);
        sViewsWithIds.put(R.id.tv_set_password_text, 13);
        sViewsWithIds.put(R.id.tv_change_pc_password, 14);
        sViewsWithIds.put(R.id.user_disconnect_btn, 15);
        sViewsWithIds.put(R.id.logout_btn, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding mboundView11;

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // bindings[12], the et_pc_password view, is the third view argument and becomes
        // etPcPassword. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[5]
            , (com.bririria.playgeto.custom.NPGEditText) bindings[12]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[6]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[14]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[7]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[11]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[13]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[9]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[10]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[15]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Sets the dirty bit so that the first executeBindings pass writes the notice text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so its own bindings run again on the next pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, even when this
        // binding's flags are zero.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for every id, so setting a variable
        // changes no view.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. An invalidateAll arriving during
        // this pass sets the bit again and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // The fixed notice string is not tied to any variable, so it is set only when
                    // the dirty bit is on, such as after construction or invalidateAll.
                    this.mboundView11.setText("게토에는 PC방 정보. 저장된 충전시간을 비롯한 개인정보가 포함되기때문에 본인 인증이 된 정회원만 수정할 수 있어요.");
        }
        // Runs the included binding's pending work after its text is set, whether or not this
        // binding's flag was on.
        ViewDataBinding.executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
