/*
 * Binds the activity_popular_sales layout, whose single variable, shopName, is shown in the
 * shopNameTitle view. Construction maps 29 views with ids into slots and requests a first pass.
 * setShopName, or setVariable with BR.shopName, records a change bit and requests another pass.
 * executeBindings takes and clears the dirty bits under the lock, then writes the current name if
 * either the name bit or the rebind-all bit was set.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.BR;
import com.bririria.playgeto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Concrete binding for activity_popular_sales. Its one variable, shopName, is written into shopNameTitle.
 * Included layouts are found by their include id and bound with their own bind().
 */
public class ActivityPopularSalesBindingImpl extends ActivityPopularSalesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 29 must match the casts in the private constructor. Slot 0 is kept for the
        // root, hence the array size of 30.
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.fifth_layout, 2);
        sViewsWithIds.put(R.id.fifth_text, 3);
        sViewsWithIds.put(R.id.first_layout, 4);
        sViewsWithIds.put(R.id.first_text, 5);
        sViewsWithIds.put(R.id.fourth_layout, 6);
        sViewsWithIds.put(R.id.fourth_text, 7);
        sViewsWithIds.put(R.id.menu_name1st, 8);
        sViewsWithIds.put(R.id.menu_name2nd, 9);
        sViewsWithIds.put(R.id.menu_name3rd, 10);
        sViewsWithIds.put(R.id.menu_name4th, 11);
        sViewsWithIds.put(R.id.menu_name5th, 12);
        sViewsWithIds.put(R.id.menu_price1st, 13);
        sViewsWithIds.put(R.id.menu_price2nd, 14);
        sViewsWithIds.put(R.id.menu_price3rd, 15);
        sViewsWithIds.put(R.id.menu_price4th, 16);
        sViewsWithIds.put(R.id.menu_price5th, 17);
        sViewsWithIds.put(R.id.popular_sales_items, 18);
        sViewsWithIds.put(R.id.second_layout, 19);
        sViewsWithIds.put(R.id.second_text, 20);
        sViewsWithIds.put(R.id.shop_name_title, 21);
        sViewsWithIds.put(R.id.third_layout, 22);
        sViewsWithIds.put(R.id.third_text, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.vw_button_barrier1st, 25);
        sViewsWithIds.put(R.id.vw_button_barrier2nd, 26);
        sViewsWithIds.put(R.id.vw_button_barrier3rd, 27);
        sViewsWithIds.put(R.id.vw_button_barrier4th, 28);
        sViewsWithIds.put(R.id.vw_button_barrier5th, 29);
    }
    @NonNull
    private final View mboundView0;

    public ActivityPopularSalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPopularSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, because the shop name is a plain String and so
        // nothing is registered for onFieldChange.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[21]
            , (LinearLayout) bindings[22]
            , (AppCompatTextView) bindings[23]
            , (MaterialToolbar) bindings[24]
            , (Barrier) bindings[25]
            , (Barrier) bindings[26]
            , (Barrier) bindings[27]
            , (Barrier) bindings[28]
            , (Barrier) bindings[29]
            );
        // Slot 0 holds the root. setTag(null) removes the tag that mapBindings used to place it
        // there.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 marks a shop name change. Setting only
                // 0x2 still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.shopName returns false, meaning the variable was not set. A value
        // that is not a String fails the cast with ClassCastException.
        if (BR.shopName == variableId) {
            setShopName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopName(@Nullable String ShopName) {
        // The field is written before the flag is set under the lock, so a pass that later takes
        // the lock and sees bit 0x1 also sees the new name.
        this.mShopName = ShopName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that shopName changed, then schedules the pass that
        // updates the view.
        notifyPropertyChanged(BR.shopName);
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
            // Taking and clearing the bits in one locked step means that a setShopName landing
            // after this point sets bit 0x1 again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopName = mShopName;
        // Right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the title gets
        // the current name. After setShopName("Cafe") alone the flags are 0x1 and the test also
        // passes. With 0 the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text has not changed, so
            // repeated passes with the same name do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameTitle, shopName);
        }
    }

    /**
     * This initializer is declared last but runs right after the superclass constructor and before
     * the constructor body. invalidateAll in that body replaces the all-ones value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
