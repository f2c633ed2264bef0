/*
 * Maps the fragment_payment_product layout into an eleven-slot array. Slot 0 is the root, kept
 * privately as mboundView0, and slots 1 to 10 are the views with ids from sViewsWithIds. Those ten
 * slots are cast in order into the base constructor: one AppCompatRadioButton, one NPGTextView,
 * one LinearLayoutCompat and the rest AppCompatTextView. Construction clears the root's tag, sets
 * the root tag and calls invalidateAll, which sets bit 0x1 and schedules a rebind. executeBindings
 * then resets the flag without writing to any view, so hasPendingBindings turns false.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

/**
 * Concrete binding for fragment_payment_product. It has no variables, so executeBindings has nothing to write.
 * Included layouts are found by their include id and bound with their own bind().
 */
public class FragmentPaymentProductBindingImpl extends FragmentPaymentProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices must line up with the cast order in the private constructor. For example, index
        // 6, ticket_info, is the LinearLayoutCompat passed as the sixth view argument.
        sViewsWithIds.put(R.id.payment_method, 1);
        sViewsWithIds.put(R.id.product_name, 2);
        sViewsWithIds.put(R.id.purchase, 3);
        sViewsWithIds.put(R.id.shop_address, 4);
        sViewsWithIds.put(R.id.shop_name, 5);
        sViewsWithIds.put(R.id.ticket_info, 6);
        sViewsWithIds.put(R.id.ticket_name, 7);
        sViewsWithIds.put(R.id.ticket_price, 8);
        sViewsWithIds.put(R.id.ticket_time, 9);
        sViewsWithIds.put(R.id.user_id, 10);
    }
    @NonNull
    private final View mboundView0;

    public FragmentPaymentProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatRadioButton) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (NPGTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (LinearLayoutCompat) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This runs from the constructor after field initializers, so 0x1 replaces the
                // starting all-ones value.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set, giving a nonzero value that the constructor's invalidateAll overwrites
     * with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
