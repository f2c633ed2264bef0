/*
 * Connects the customer-support detail screen's 10 identified views to the abstract base binding.
 * mapBindings fills an 11-slot array from the root using the static ID table. The constructor
 * passes the cast slots to the base class in its parameter order and keeps slot 0 as the root
 * LinearLayout. With no variables or observable fields, a binding pass only clears the dirty flag.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.sdk.R;

public class ActivityCsDetailBindingImpl extends ActivityCsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the unlisted root, so the numbered slots run from 1 to 10. Each number is an
        // index into the array mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.ll_contents, 4);
        sViewsWithIds.put(R.id.tvCsTitle, 5);
        sViewsWithIds.put(R.id.tv_reg_date, 6);
        sViewsWithIds.put(R.id.tvContents, 7);
        sViewsWithIds.put(R.id.ll_answer_layout, 8);
        sViewsWithIds.put(R.id.tv_reply_date, 9);
        sViewsWithIds.put(R.id.tv_reply, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the 10 numbered slots. Adding a table entry means raising this count
        // to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow parameter order, not slot order. For example, appbarLayout takes slot 1
        // and llAnswerLayout takes slot 8, the ll_answer_layout entry.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[7]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[5]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[6]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[10]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and this binding is recorded on root before the first rebind
        // is requested.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero flag marks a pending pass. It is written under the same lock that the
                // other flag methods use.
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
        // Returns true for any variableId without storing the value, because no variable fields
        // exist.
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
            // Clearing the flag is all a pass does, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
