/*
 * Holds four nullable strings for a payment history row and copies each into its text view during
 * the rebind pass. Each setter stores its value, marks its own bit, tells property listeners and
 * schedules a pass. executeBindings later snapshots and clears the flags, then rewrites only the
 * views whose bits, or the full-refresh bit, are set. Values set several times before a pass
 * coalesce, so only the last one reaches its view.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.BR;

/**
 * Binds four text views of a KakaoPay auto-pay history row to four nullable String variables.
 * The views carry the tags binding_1 (user id), binding_2 (product name), binding_3 (amount) and
 * binding_4 (date). Each variable owns one bit of mDirtyFlags, and bit 0x10 refreshes all four.
 */
public class LayoutKakaoAutoPayHistoryItemBindingImpl extends LayoutKakaoAutoPayHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: mapBindings finds the four text views only through their binding tags, so the
        // slot order follows those tag numbers.
        sViewsWithIds = null;
    }
    @NonNull
    private final View rootLayout;
    @NonNull
    private final android.widget.TextView userIdView;
    @NonNull
    private final android.widget.TextView productNameView;
    @NonNull
    private final android.widget.TextView amountView;
    @NonNull
    private final android.widget.TextView dateView;

    public LayoutKakaoAutoPayHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the four tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutKakaoAutoPayHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, and no views go to the base constructor because all four are kept
        // in private fields here.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (View) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to find that view.
        this.rootLayout.setTag(null);
        this.userIdView = (android.widget.TextView) bindings[1];
        this.userIdView.setTag(null);
        this.productNameView = (android.widget.TextView) bindings[2];
        this.productNameView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[3];
        this.amountView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[4];
        this.dateView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so all four views get their initial
        // text, even when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x10 alone covers every view.
                mDirtyFlags = 0x10L;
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
        // Dispatches by BR id. A non-String value for a known id throws ClassCastException at the
        // cast, and an unknown id returns false without touching any state.
        boolean variableSet = true;
        if (BR.paymentDate == variableId) {
            setPaymentDate((String) variable);
        }
        else if (BR.paymentAmount == variableId) {
            setPaymentAmount((String) variable);
        }
        else if (BR.userId == variableId) {
            setUserId((String) variable);
        }
        else if (BR.productName == variableId) {
            setProductName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentDate(@Nullable String PaymentDate) {
        // The value is stored before the bit is marked, so the pass that bit triggers reads the
        // new value.
        this.mPaymentDate = PaymentDate;
        synchronized(this) {
            // Bit 0x1 selects dateView through mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding with BR.paymentDate.
        notifyPropertyChanged(BR.paymentDate);
        super.requestRebind();
    }
    public void setPaymentAmount(@Nullable String PaymentAmount) {
        this.mPaymentAmount = PaymentAmount;
        synchronized(this) {
            // Bit 0x2 selects amountView through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentAmount);
        super.requestRebind();
    }
    public void setUserId(@Nullable String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            // Bit 0x4 alone gives 0x4 & 0x14 = 0x4, so only userIdView is rewritten; masks 0x11,
            // 0x12 and 0x18 all give 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userId);
        super.requestRebind();
    }
    public void setProductName(@Nullable String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            // Bit 0x8 selects productNameView through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.productName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running during the updates sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released; a setter racing this pass may have its value
        // shown now and again on the next pass.
        java.lang.String paymentDate = mPaymentDate;
        java.lang.String paymentAmount = mPaymentAmount;
        java.lang.String userId = mUserId;
        java.lang.String productName = mProductName;
        // Each mask is the variable's bit OR 0x10; after invalidateAll, 0x10 & 0x11 = 0x10, so
        // dateView is written too.
        if ((dirtyFlags & 0x11L) != 0) {
            // The adapter skips setText when the text is unchanged, so a repeat pass with the same
            // string does no work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, paymentDate);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, paymentAmount);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdView, userId);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, productName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentDate
        flag 1 (0x2L): paymentAmount
        flag 2 (0x4L): userId
        flag 3 (0x8L): productName
        flag 4 (0x10L): null
    flag mapping end*/
}
