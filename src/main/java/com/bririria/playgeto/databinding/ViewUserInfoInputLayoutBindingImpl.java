/*
 * Binds the user-info input form, whose only bound values are fixed string resources: three
 * required-field hints and one required-field label. There are no variables and no observed
 * fields, so the single dirty bit is set only by invalidateAll, which the constructor calls. Each
 * later rebind reads and clears that bit and, if it was set, applies all four strings again. The
 * other views are found by id and handed to the base class.
 */
package com.bririria.playgeto.databinding;

import app.support.AndroidExtensionsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bririria.playgeto.R;

public class ViewUserInfoInputLayoutBindingImpl extends ViewUserInfoInputLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 5 to 18 of the 19-slot array. Slots 1 to 4 are the views whose tags
        // are cleared below, and slot 0 is the root.
        sViewsWithIds.put(R.id.vw_input_name_layout, 5);
        sViewsWithIds.put(R.id.tvInputNameWarningMessage, 6);
        sViewsWithIds.put(R.id.vw_input_birthday_layout, 7);
        sViewsWithIds.put(R.id.tvInputBirthdayWarningMessage, 8);
        sViewsWithIds.put(R.id.ll_sex_radio_view, 9);
        sViewsWithIds.put(R.id.vw_sex_radio_group, 10);
        sViewsWithIds.put(R.id.vw_radio_male, 11);
        sViewsWithIds.put(R.id.vw_radio_female, 12);
        sViewsWithIds.put(R.id.vw_input_phone_layout, 13);
        sViewsWithIds.put(R.id.tvInputPhoneLayoutWarningMessage, 14);
        sViewsWithIds.put(R.id.vw_user_ID_layout, 15);
        sViewsWithIds.put(R.id.tvIDTitle, 16);
        sViewsWithIds.put(R.id.tvChannelName, 17);
        sViewsWithIds.put(R.id.tv_user_id, 18);
    }
    // views
    @NonNull
    private final com.bririria.playgeto.custom.NPGTextView boundLabel;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ViewUserInfoInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewUserInfoInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's argument order, so slot 2 (birthday edit text)
        // comes before slot 1 (name edit text). A mismatch would show up as the wrong view in a
        // field or as a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[17]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[16]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[8]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[6]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[14]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        this.etInputBirthDay.setTag(null);
        this.etInputName.setTag(null);
        this.etInputPhone.setTag(null);
        // Slot 3 is the required-field label. It is kept private here because the base class has
        // no field for it, and executeBindings writes to it.
        this.boundLabel = (com.bririria.playgeto.custom.NPGTextView) bindings[3];
        this.boundLabel.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it replaces the all-ones start value, so the first
                // rebind sees exactly this bit.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means that if invalidateAll sets the bit during
            // this run, the bit is kept for the next rebind instead of being lost.
            mDirtyFlags = 0;
        }


        // Each string is read through the Resources of the view it goes to, and
        // AndroidExtensionsKt receives the resolved text rather than the resource id.
        if ((dirtyFlags & 0x1L) != 0) {
            AndroidExtensionsKt.setRequiredHint(this.etInputBirthDay, this.etInputBirthDay.getResources().getString(R.string.user_info_input_hint_birthday));
            AndroidExtensionsKt.setRequiredHint(this.etInputName, this.etInputName.getResources().getString(R.string.user_info_input_hint_name));
            AndroidExtensionsKt.setRequiredHint(this.etInputPhone, this.etInputPhone.getResources().getString(R.string.user_info_input_hint_phone));
            AndroidExtensionsKt.setRequiredText(this.boundLabel, this.boundLabel.getResources().getString(R.string.user_info_input_label_required));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
