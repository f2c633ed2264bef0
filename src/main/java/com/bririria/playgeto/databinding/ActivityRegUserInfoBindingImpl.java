/*
 * Connects the registration user-info layout to its view fields and keeps two included guide-item
 * bindings in step with it. The constructor resolves eighteen view slots through mapBindings,
 * passes them to the parent constructor, registers the two included bindings and calls
 * invalidateAll, which sets the static-text bit and schedules a rebind. Changes reported by either
 * included binding come in through onFieldChange and set that binding's own dirty bit.
 * executeBindings later takes and clears the whole bit set, writes the two fixed notice texts only
 * when the static-text bit was set, then runs both included bindings. Every read and write of the
 * dirty bits happens inside synchronized(this).
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.sdk.R;

public class ActivityRegUserInfoBindingImpl extends ActivityRegUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, hosts two copies of the same guide-item layout,
        // stored in slots 2 and 3. The count 18 is the highest slot index, 17, plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"view_guide_item_layout", "view_guide_item_layout"},
            new int[] {2, 3},
            new int[] {R.layout.view_guide_item_layout, R.layout.view_guide_item_layout});
        // Maps each plain view id to a fixed slot in the bindings array. Slots 0 to 3 are not
        // listed because they hold the root, the bound inner container and the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.topMargin, 6);
        sViewsWithIds.put(R.id.topMargin2, 7);
        sViewsWithIds.put(R.id.topMargin3, 8);
        sViewsWithIds.put(R.id.tvLocationDesc, 9);
        sViewsWithIds.put(R.id.tvGameName, 10);
        sViewsWithIds.put(R.id.tvDeviceId, 11);
        sViewsWithIds.put(R.id.etCcafeId, 12);
        sViewsWithIds.put(R.id.ivCcafeIdWord, 13);
        sViewsWithIds.put(R.id.etPassword, 14);
        sViewsWithIds.put(R.id.ivPasswordWord, 15);
        sViewsWithIds.put(R.id.tvReger, 16);
        sViewsWithIds.put(R.id.btnSave, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityRegUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This 18 must match the size declared for sIncludes, or casts such as bindings[17] would
        // index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRegUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, matching the localFieldId
        // cases 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bririria.playgeto.custom.NPGTextInputEditText) bindings[12]
            , (com.bririria.playgeto.custom.NPGTextInputEditText) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[11]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[16]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[10]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[9]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[17]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding) bindings[2]
            , (com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding) bindings[3]
            );
        // The tags on the root and inner container are cleared after mapBindings has read them, so
        // they no longer carry lookup data.
        this.clRoot.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the included bindings lets this binding drive their updates through
        // executeBindingsOn and forward lifecycle and invalidation calls to them.
        setContainedBinding(this.vwNotice1);
        setContainedBinding(this.vwNotice2);
        setRootTag(root);
        // Starts from the same state invalidateAll sets, so the first executeBindings writes the
        // notice texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4, the static-text bit, is set here. The included bindings are
                // invalidated directly below rather than through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        vwNotice1.invalidateAll();
        vwNotice2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit here or pending work in either included binding counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vwNotice1.hasPendingBindings()) {
            return true;
        }
        if (vwNotice2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vwNotice1.setLifecycleOwner(lifecycleOwner);
        vwNotice2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is vwNotice2 and field 1 is vwNotice1. onChangeVwNotice2 therefore sets
                // 0x1 and onChangeVwNotice1 sets 0x2, matching the flag map at the end of the
                // class.
                return onChangeVwNotice2((com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVwNotice1((com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVwNotice2(com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding ViewNotice2, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVwNotice1(com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding ViewNotice1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step. A change flagged while the writes
            // below are running then stays set for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the bits are 0x4, so 0x4 & 0x4 is nonzero and both texts
        // are written. A change from vwNotice1 alone gives 0x2, which skips the texts but still
        // reaches the included bindings below.
        if ((dirtyFlags & 0x4L) != 0) {
            this.vwNotice1.setText("등록된 PC방 아이디는 다른 게토 아이디에 추가 등록할 수 없어요.");
            this.vwNotice2.setText("비밀번호를 잊어버리신 경우 해당 PC방에 문의해 주세요.");
        }
        // Both included bindings run on every pass, even when none of this binding's bits were
        // set, so their own pending changes still get applied.
        executeBindingsOn(vwNotice1);
        executeBindingsOn(vwNotice2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vwNotice2
        flag 1 (0x2L): vwNotice1
        flag 2 (0x4L): null
    flag mapping end*/
}
