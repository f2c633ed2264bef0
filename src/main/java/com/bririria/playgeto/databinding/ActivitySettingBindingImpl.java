/*
 * Concrete data binding for the settings screen: the public constructor has mapBindings walk the
 * inflated tree into a 21-slot array, and the private constructor casts each slot to the view type
 * the base class expects. With no variables or observed fields, the only state is mDirtyFlags:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Concrete binding for activity_setting. It has no variables, so executeBindings has nothing to write.
 * Included layouts are found by their include id and bound with their own bind().
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // ids take 1 through 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.zenvitec_personal_info_layout, 2);
        sViewsWithIds.put(R.id.child_location_layout, 3);
        sViewsWithIds.put(R.id.cl_night_push, 4);
        sViewsWithIds.put(R.id.cl_spend_receive_point_push, 5);
        sViewsWithIds.put(R.id.ll_terms, 6);
        sViewsWithIds.put(R.id.location_layout, 7);
        sViewsWithIds.put(R.id.push_list, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_night_push_title, 10);
        sViewsWithIds.put(R.id.tv_spend_receive_push_title, 11);
        sViewsWithIds.put(R.id.tv_version_name, 12);
        sViewsWithIds.put(R.id.tv_version_status, 13);
        sViewsWithIds.put(R.id.v_zenvitec_personal_info_agree, 14);
        sViewsWithIds.put(R.id.v_child_location, 15);
        sViewsWithIds.put(R.id.v_location, 16);
        sViewsWithIds.put(R.id.v_night_push, 17);
        sViewsWithIds.put(R.id.v_push, 18);
        sViewsWithIds.put(R.id.v_push_visibility, 19);
        sViewsWithIds.put(R.id.v_spend_receive_point_push, 20);
    }
    @NonNull
    private final View mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is one root slot plus the twenty mapped ids; it must stay at least one more
        // than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor, because each bindings index is cast to
        // the type declared at that position; the 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (LinearLayoutCompat) bindings[2]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayoutCompat) bindings[7]
            , (LinearLayout) bindings[8]
            , (MaterialToolbar) bindings[9]
            , (NPGTextView) bindings[10]
            , (NPGTextView) bindings[11]
            , (NPGTextView) bindings[12]
            , (NPGTextView) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[20]
            );
        // Slot 0 holds the root view that mapBindings recognised by its layout tag.
        this.mboundView0 = (View) bindings[0];
        // The layout tag is only needed while mapping, so it is cleared here.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup on the same view returns this
        // instance instead of binding again.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the base class to schedule
     * executeBindings; the request is made outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under, so it sees their latest value.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; instance initializers run right after super(...), so the
     * constructor's invalidateAll then replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
