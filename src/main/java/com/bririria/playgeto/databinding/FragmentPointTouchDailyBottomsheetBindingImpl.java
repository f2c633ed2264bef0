/*
 * Wires the daily point-touch bottom sheet's views into its binding object. The static id table
 * tells mapBindings which slot of a 17-entry array each view goes to, and the private constructor
 * hands those slots to the superclass's view fields. A single dirty-flag long tracks whether a
 * rebind is pending. The layout declares no variables and no observed fields, so a rebind only
 * clears that flag.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bririria.playgeto.R;

public class FragmentPointTouchDailyBottomsheetBindingImpl extends FragmentPointTouchDailyBottomsheetBinding  {

    /**
     * Null because this layout pulls in no other layouts through include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // container, so slots run 1 to 16, and the size passed to mapBindings (17) must stay one
        // more than the largest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.smaato.sdk.R.id.close, 1);
        sViewsWithIds.put(R.id.agree_all, 2);
        sViewsWithIds.put(R.id.agree_all_check, 3);
        sViewsWithIds.put(R.id.agree_geto3rd, 4);
        sViewsWithIds.put(R.id.terms_geto3rd, 5);
        sViewsWithIds.put(R.id.terms_geto3rd_show, 6);
        sViewsWithIds.put(R.id.agree_terms_service, 7);
        sViewsWithIds.put(R.id.terms_service, 8);
        sViewsWithIds.put(R.id.terms_service_show, 9);
        sViewsWithIds.put(R.id.agree_terms_individual, 10);
        sViewsWithIds.put(R.id.terms_individual, 11);
        sViewsWithIds.put(R.id.terms_individual_show, 12);
        sViewsWithIds.put(R.id.agree_terms3rd_info, 13);
        sViewsWithIds.put(R.id.terms_3rd_info, 14);
        sViewsWithIds.put(R.id.terms_3rd_info_show, 15);
        sViewsWithIds.put(R.id.confirm, 16);
    }
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentPointTouchDailyBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array indexed by the slots above,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPointTouchDailyBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's field order, not in slot order. For example, the
        // fourth check box argument is bindings[13], the slot the table gives agree_terms3rd_info.
        // The leading 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // Drops the tag mapBindings used to find the container; setRootTag then stores this
        // binding on the root, so a later bind on the same view finds it.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for the next frame, or runs it at once when the framework
        // rebinds immediately.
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
        // The layout declares no variables, so nothing is stored and any id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is observed, so no field change ever triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock as invalidateAll; there are no expressions to
        // evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
