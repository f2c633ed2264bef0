/*
 * Connects the spend-and-receive point-touch bottom sheet's views to the fields of its abstract
 * binding. A static id-to-slot table drives mapBindings, which fills an 18-entry array. The
 * private constructor reorders that array into the superclass's field order and then forces one
 * initial rebind. Nothing in the layout is observed or bound to data, so rebinding only resets the
 * dirty flag that hasPendingBindings reads.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bririria.playgeto.R;

public class FragmentPointTouchSpendReceiveBottomsheetBindingImpl extends FragmentPointTouchSpendReceiveBottomsheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout's order of views. agree_geto_push_spend_receive takes
        // slot 7, which shifts every later view up by one; confirm ends at slot 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.smaato.sdk.R.id.close, 1);
        sViewsWithIds.put(R.id.agree_all, 2);
        sViewsWithIds.put(R.id.agree_all_check, 3);
        sViewsWithIds.put(R.id.agree_geto3rd, 4);
        sViewsWithIds.put(R.id.terms_geto3rd, 5);
        sViewsWithIds.put(R.id.terms_geto3rd_show, 6);
        sViewsWithIds.put(R.id.agree_geto_push_spend_receive, 7);
        sViewsWithIds.put(R.id.agree_terms_service, 8);
        sViewsWithIds.put(R.id.terms_service, 9);
        sViewsWithIds.put(R.id.terms_service_show, 10);
        sViewsWithIds.put(R.id.agree_terms_individual, 11);
        sViewsWithIds.put(R.id.terms_individual, 12);
        sViewsWithIds.put(R.id.terms_individual_show, 13);
        sViewsWithIds.put(R.id.agree_terms3rd_info, 14);
        sViewsWithIds.put(R.id.terms_3rd_info, 15);
        sViewsWithIds.put(R.id.terms_3rd_info_show, 16);
        sViewsWithIds.put(R.id.confirm, 17);
    }
    /**
     * Set to -1L so the binding counts as dirty from creation until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentPointTouchSpendReceiveBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 covers the root at slot 0 plus slots 1 to 17. A slot added to the
        // table without raising this size would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPointTouchSpendReceiveBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, agreeGetoPushSpendReceive is fourth among the arguments but reads
        // bindings[7], and confirm reads bindings[17]. Swapping entries here silently wires a
        // field to the wrong view, or fails on the cast if the view types differ.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the container's lookup tag before setRootTag attaches this binding to the root.
        container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true
        // until a frame runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the layout has no variables that would need their own
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // concurrent reset is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no declared variables; every id is answered true and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so the method always reports that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; resetting to 0 is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
