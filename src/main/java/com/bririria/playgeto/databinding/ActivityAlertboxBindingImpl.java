/*
 * Concrete binding for the alert-box layout. The constructor maps the layout's six named views,
 * plus the root in slot 0, into a 7-slot array and passes them by type to the parent. The layout
 * has no variables, so the cycle of invalidateAll, requestRebind and executeBindings only sets and
 * clears a dirty flag.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvitec.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class ActivityAlertboxBindingImpl extends ActivityAlertboxBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indexes per id. For example, swipe_refresh is 4 and alert_list_view is 5. The
     * constructor reads bindings[5] first because alertListView is the parent's first view
     * parameter.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout boundView0;

    static {
        ActivityAlertboxBindingImpl.sViewsWithIds.put(R.id.appbar_layout, 1);
        ActivityAlertboxBindingImpl.sViewsWithIds.put(R.id.toolbar, 2);
        ActivityAlertboxBindingImpl.sViewsWithIds.put(R.id.iv_remove, 3);
        ActivityAlertboxBindingImpl.sViewsWithIds.put(R.id.swipe_refresh, 4);
        ActivityAlertboxBindingImpl.sViewsWithIds.put(R.id.alert_list_view, 5);
        ActivityAlertboxBindingImpl.sViewsWithIds.put(R.id.emptyView, 6);
    }

    @SuppressWarnings("RestrictTo")
    public ActivityAlertboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: six mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, ActivityAlertboxBindingImpl.sIncludes, ActivityAlertboxBindingImpl.sViewsWithIds));
    }

    @SuppressWarnings("RestrictTo")
    private ActivityAlertboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's tag before setRootTag records this binding on root.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // the value 1.
            if (dirtyFlags != 0) {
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
        // No local fields are observed, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flag ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
