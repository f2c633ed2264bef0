/*
 * The public constructor asks mapBindings to fill a six-slot array, with the root in slot 0 and
 * the views listed in sViewsWithIds in slots 1 to 5. The private constructor passes those slots to
 * the base class, tags the root and marks the binding dirty. No field is observed, so the dirty
 * flag only tells whether the first pass has run.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Concrete binding for activity_kakao_auto_pay_history. It has no variables, so executeBindings has nothing to write.
 * Included layouts are found by their include id and bound with their own bind().
 */
public class ActivityKakaoAutoPayHistoryBindingImpl extends ActivityKakaoAutoPayHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot, and these slot numbers must match the indexes the private
        // constructor reads, e.g. R.id.toolbar → 5 → bindings[5] cast to MaterialToolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.select_pc_shop_bottom_sheet, 3);
        sViewsWithIds.put(R.id.select_pc_shop_dim, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    private final View mboundView0;

    public ActivityKakaoAutoPayHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityKakaoAutoPayHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange can simply return false; slot 3 is
        // wrapped as an included binding only when it was found, and otherwise null is passed.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (FragmentContainerView) bindings[2]
            , (bindings[3] != null) ? FragmentMainHomeSelectPcShopBinding.bind((View) bindings[3]) : null
            , (View) bindings[4]
            , (MaterialToolbar) bindings[5]
            );
        // The root's own tag is cleared once mapped, and setRootTag stores this binding on the
        // root view so it can be found again from that view.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value means a pass is
                // pending.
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
            // Accepts any id and value without storing anything, and reports success.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock that hasPendingBindings uses means it reports false after
        // this pass, until invalidateAll sets the bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
