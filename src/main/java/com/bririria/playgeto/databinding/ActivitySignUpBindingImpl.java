/*
 * Binds the sign-up screen by mapping 26 view slots from the inflated root and passing them to the
 * superclass. Slots 3 to 6 hold four nested user-info bindings, included into the two FrameLayouts
 * at slots 1 and 2. The mDirtyFlags bitmask records which nested binding reported a change:
 * onFieldChange sends local ids 0 to 3 to handlers that set one bit each, invalidateAll sets bit
 * 0x10, and executeBindings clears the mask and runs every nested binding. Lifecycle owner and
 * invalidation are forwarded to all four nested bindings, and no variables are stored here.
 */
package com.bririria.playgeto.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bririria.playgeto.custom.NPGTextView;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 26 to match the slot count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // For the view at slot 1, the two named layouts become nested bindings at slots 3 and 4.
        // The name, slot and layout arrays must line up index by index.
        sIncludes.setIncludes(1, 
            new String[] {"view_user_info_layout", "view_user_info_input_layout"},
            new int[] {3, 4},
            new int[] {R.layout.view_user_info_layout, R.layout.view_user_info_input_layout});
        // Same pattern for slot 2, filling slots 5 and 6, which gives the four nested bindings
        // cast in the constructor.
        sIncludes.setIncludes(2, 
            new String[] {"view_user_info_layout", "view_user_info_input_layout"},
            new int[] {5, 6},
            new int[] {R.layout.view_user_info_layout, R.layout.view_user_info_input_layout});
        // Views that have ids but no binding expressions, each resource id mapped to a fixed slot
        // from 7 to 25, so mapBindings can place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_sign_up_title, 9);
        sViewsWithIds.put(R.id.under_fourteen_layout, 10);
        sViewsWithIds.put(R.id.all_service_check_layout, 11);
        sViewsWithIds.put(R.id.all_service_check_btn, 12);
        sViewsWithIds.put(R.id.individual_under_fourteen_check_layout, 13);
        sViewsWithIds.put(R.id.individual_under_fourteen_check_btn, 14);
        sViewsWithIds.put(R.id.tv_under_fourteen_title, 15);
        sViewsWithIds.put(R.id.individual_under_fourteen_check_terms, 16);
        sViewsWithIds.put(R.id.individual_parent_check_layout, 17);
        sViewsWithIds.put(R.id.individual_parent_check_btn, 18);
        sViewsWithIds.put(R.id.individual_parent_check_terms, 19);
        sViewsWithIds.put(R.id.location_under_fourteen_check_layout, 20);
        sViewsWithIds.put(R.id.location_under_fourteen_check_btn, 21);
        sViewsWithIds.put(R.id.location_under_fourteen_check_terms, 22);
        sViewsWithIds.put(R.id.tv_parent_info_title, 23);
        sViewsWithIds.put(R.id.tv_user_info_title, 24);
        sViewsWithIds.put(R.id.bt_sign_up_button, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object[26] indexed by the slot numbers
        // above. Slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per nested binding watched through onFieldChange ids
        // 0 to 3. Each cast must match the type actually inflated at that slot, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 4
            , (CheckBox) bindings[12]
            , (ConstraintLayout) bindings[11]
            , (AppBarLayout) bindings[7]
            , (AppCompatButton) bindings[25]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (CheckBox) bindings[18]
            , (ConstraintLayout) bindings[17]
            , (AppCompatImageView) bindings[19]
            , (CheckBox) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (AppCompatImageView) bindings[16]
            , (CheckBox) bindings[21]
            , (ConstraintLayout) bindings[20]
            , (AppCompatImageView) bindings[22]
            , (MaterialToolbar) bindings[8]
            , (NPGTextView) bindings[23]
            , (NPGTextView) bindings[9]
            , (NPGTextView) bindings[15]
            , (NPGTextView) bindings[24]
            , (LinearLayoutCompat) bindings[10]
            , (ViewUserInfoInputLayoutBinding) bindings[4]
            , (ViewUserInfoLayoutBinding) bindings[3]
            , (ViewUserInfoInputLayoutBinding) bindings[6]
            , (ViewUserInfoLayoutBinding) bindings[5]
            );
        // Clears the tags that data binding uses to find bound views during mapping, so they do
        // not stay on the views.
        this.clParentInfoContainer.setTag(null);
        this.clUserInfoContainer.setTag(null);
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        // Registers each nested binding with this parent so its rebinds are driven from here.
        setContainedBinding(this.vwParentInfoInputLayout);
        setContainedBinding(this.vwParentInfoLayout);
        setContainedBinding(this.vwUserInputLayout);
        setContainedBinding(this.vwUserLayout);
        // Stores this binding on the root so later lookups from the view return it.
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which has no field behind it. Plain assignment replaces any bits
                // set earlier.
                mDirtyFlags = 0x10L;
        }
        // Nested bindings are invalidated too, so a full rebind also covers their content.
        vwParentInfoLayout.invalidateAll();
        vwParentInfoInputLayout.invalidateAll();
        vwUserLayout.invalidateAll();
        vwUserInputLayout.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock its writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending for this one. These checks run
        // outside the lock.
        if (vwParentInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (vwParentInfoInputLayout.hasPendingBindings()) {
            return true;
        }
        if (vwUserLayout.hasPendingBindings()) {
            return true;
        }
        if (vwUserInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vwParentInfoLayout.setLifecycleOwner(lifecycleOwner);
        vwParentInfoInputLayout.setLifecycleOwner(lifecycleOwner);
        vwUserLayout.setLifecycleOwner(lifecycleOwner);
        vwUserInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the flag mapping at the end of the class: 0 user input, 1 parent info, 2
        // user, 3 parent info input. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVwUserInputLayout((ViewUserInfoInputLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVwParentInfoLayout((ViewUserInfoLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVwUserLayout((ViewUserInfoLayoutBinding) object, fieldId);
            case 3 :
                return onChangeVwParentInfoInputLayout((ViewUserInfoInputLayoutBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties changed
    private boolean onChangeVwParentInfoInputLayout(ViewUserInfoInputLayoutBinding vwParentInfoInputLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the parent-info binding reports that all its properties changed.
     */
    private boolean onChangeVwParentInfoLayout(ViewUserInfoLayoutBinding vwParentInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the user binding under the same fieldId 0 rule.
     */
    private boolean onChangeVwUserLayout(ViewUserInfoLayoutBinding vwUserLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1 for the user-input binding, so a later hasPendingBindings returns true.
     */
    private boolean onChangeVwUserInputLayout(ViewUserInfoInputLayoutBinding vwUserInputLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id, so callers see any variable as
        // accepted while nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask before the nested bindings run means a change reported during the
            // run sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work in this fixed order.
        executeBindingsOn(vwParentInfoLayout);
        executeBindingsOn(vwParentInfoInputLayout);
        executeBindingsOn(vwUserLayout);
        executeBindingsOn(vwUserInputLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vwUserInputLayout
        flag 1 (0x2L): vwParentInfoLayout
        flag 2 (0x4L): vwUserLayout
        flag 3 (0x8L): vwParentInfoInputLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
