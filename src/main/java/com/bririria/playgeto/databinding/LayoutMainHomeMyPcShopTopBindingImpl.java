/*
 * Binds a Boolean flag and two strings onto the views of a shop header layout, redrawing only the
 * views whose values changed. The constructor maps the inflated hierarchy into a six-slot array,
 * keeps four views for itself and hands two containers to the superclass, then marks everything
 * dirty. Each setter stores its value, sets its own bit in mDirtyFlags, notifies listeners and
 * requests a rebind. executeBindings later snapshots and clears that mask under the lock and
 * applies only the flagged values; bit 0x8 is set only by invalidateAll and refreshes all three
 * views.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

public class LayoutMainHomeMyPcShopTopBindingImpl extends LayoutMainHomeMyPcShopTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two ids are given fixed slots 4 and 5 of the bindings array, which the private
        // constructor reads back as bindings[4] and bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_pc_shop, 4);
        sViewsWithIds.put(R.id.my_shop_detail, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView pcShopNameView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView otherShopIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView shopUserIdView;

    public LayoutMainHomeMyPcShopTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMainHomeMyPcShopTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so onFieldChange has nothing to react to. Slot 5 is
        // passed before slot 4 because the superclass takes its containers in that order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each captured view has its tag cleared once its reference is held.
        this.containerLayout.setTag(null);
        this.pcShopNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.pcShopNameView.setTag(null);
        this.otherShopIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.otherShopIcon.setTag(null);
        this.shopUserIdView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.shopUserIdView.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first binding pass writes the current values, all null
        // at this point, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings (0x9, 0xa, 0xc)
                // includes bit 0x8, so this alone makes all three views update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 6, 32 and 18 match those passed to notifyPropertyChanged by each setter. Any
        // other id returns false, and a value of the wrong type throws ClassCastException.
        if (6 == variableId) {
            setHasOtherShop((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setShopUserId((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setPcShopName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasOtherShop(@Nullable java.lang.Boolean HasOtherShop) {
        this.mHasOtherShop = HasOtherShop;
        synchronized(this) {
            // The lock guards only the mask, which executeBindings reads and clears; the value
            // field is written outside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setShopUserId(@Nullable java.lang.String ShopUserId) {
        this.mShopUserId = ShopUserId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setPcShopName(@Nullable java.lang.String PcShopName) {
        this.mPcShopName = PcShopName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear, so a setter called during this pass sets its bit again for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasOtherShop = mHasOtherShop;
        java.lang.String shopUserId = mShopUserId;
        java.lang.String pcShopName = mPcShopName;

        // 0x9 is bit 0 or bit 3. For example, after only setHasOtherShop the mask is 0x1: 0x1 &
        // 0x9 is nonzero, while 0x1 & 0xa and 0x1 & 0xc are zero, so only the icon changes.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns null into false, so an unset flag makes the icon INVISIBLE, which
            // keeps its space in the layout.
            this.otherShopIcon.setVisibility(ViewDataBinding.safeUnbox(hasOtherShop)  ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopUserIdView, shopUserId);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pcShopNameView, pcShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasOtherShop
        flag 1 (0x2L): shopUserId
        flag 2 (0x4L): pcShopName
        flag 3 (0x8L): null
    flag mapping end*/
}
