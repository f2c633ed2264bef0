/*
 * Connects the coupon-detail screen's 21 identified views to the abstract base binding and runs a
 * minimal binding lifecycle. A static table maps each view ID to a slot number. mapBindings fills
 * a 22-slot array from the root, the constructor passes the cast slots to the base class in that
 * class's parameter order, and it keeps slot 0 as the root LinearLayout. The layout has no
 * variables or observable fields, so a binding pass only clears the dirty flag that invalidateAll
 * sets.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.sdk.R;

public class ActivityCouponDetailBindingImpl extends ActivityCouponDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 21 because slot 0 is the root view, which is not listed. A new ID
        // added here needs both a fresh slot number and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.iv_remove, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.iv_promotion_image, 6);
        sViewsWithIds.put(R.id.tvCompanyName, 7);
        sViewsWithIds.put(R.id.tv_promotion_name, 8);
        sViewsWithIds.put(R.id.tvDate, 9);
        sViewsWithIds.put(R.id.vw_coupon_state_view, 10);
        sViewsWithIds.put(R.id.tvCouponStateTitile, 11);
        sViewsWithIds.put(R.id.tvCouponState, 12);
        sViewsWithIds.put(R.id.ll_used_date_layout, 13);
        sViewsWithIds.put(R.id.tv_used_date, 14);
        sViewsWithIds.put(R.id.tvContent, 15);
        sViewsWithIds.put(R.id.vw_move_used_button, 16);
        sViewsWithIds.put(R.id.btn_coupon_down, 17);
        sViewsWithIds.put(R.id.v_expired_view, 18);
        sViewsWithIds.put(R.id.userGradeWarningView, 19);
        sViewsWithIds.put(R.id.NPGTextView4, 20);
        sViewsWithIds.put(R.id.tvPCRegister, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root in slot 0 plus the 21 numbered slots. The table's highest number, 21 for
        // tvPCRegister, must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. The first
        // argument, NPGTextView4, takes slot 20, its table entry, and the third, btnCouponDown,
        // takes slot 17. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.bririria.playgeto.custom.NPGTextView) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[7]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[15]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[12]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[11]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[9]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[21]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[8]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on root. invalidateAll
        // runs only after every field is assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. The flag is written under the lock that
                // hasPendingBindings and executeBindings also take, and requestRebind is called
                // after the lock is released.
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
        // Accepts any variableId and discards the value, returning true, because no variable
        // fields exist here.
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
            // Clearing the flag is the entire pass and no view changes, so later calls to
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
