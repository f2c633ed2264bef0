/*
 * Binds the pc shop bottom sheet layout through data binding, with no variables or expressions. A
 * static table gives each named child view a slot from 1 to 11 in a 12-slot array, and slot 0
 * holds the root. The public constructor fills that array with mapBindings and passes the typed
 * views to the superclass. The dirty flags only record whether a rebind is pending, and
 * executeBindings just clears them because nothing here is bound to data.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririria.playgeto.R;

public class FragmentMainPcShopBottomsheetBindingImpl extends FragmentMainPcShopBottomsheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indices that the private constructor casts.
        // For example, tv_refresh maps to slot 10, which is cast to NPGTextView, and ivFold maps
        // to slot 1, which is cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFold, 1);
        sViewsWithIds.put(R.id.sb_filter, 2);
        sViewsWithIds.put(R.id.tv_filter_all, 3);
        sViewsWithIds.put(R.id.tv_filter_new, 4);
        sViewsWithIds.put(R.id.tv_filter_event, 5);
        sViewsWithIds.put(R.id.tv_filter_mobile, 6);
        sViewsWithIds.put(R.id.tv_filter_kakao, 7);
        sViewsWithIds.put(R.id.tv_filter_point, 8);
        sViewsWithIds.put(R.id.tv_filter_time_coupon, 9);
        sViewsWithIds.put(R.id.tv_refresh, 10);
        sViewsWithIds.put(R.id.rv_search, 11);
    }

    public FragmentMainPcShopBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: 11 mapped ids plus slot 0 for the root, which the constructor
        // casts to LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMainPcShopBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[10]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[3]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[6]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[8]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[4]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.pcSearchBottomSheet.setTag(null);
        setRootTag(root);
        // Sets the dirty flags so that hasPendingBindings reports true and a rebind is requested
        // once the view is set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id and any value and reports success, because there are no variables to
        // store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings returns false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 1; any nonzero
     * value counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
