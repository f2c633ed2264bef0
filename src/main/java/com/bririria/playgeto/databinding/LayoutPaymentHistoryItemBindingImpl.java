/*
 * Shows five strings (payment date, amount, user id, product name and shop name) in the text views
 * of a payment history row whose root is a LinearLayoutCompat. Each setter stores its value, sets
 * its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the object lock, and updates only the views whose bit, or the shared 0x20
 * full-refresh bit, is set. setVariable sends numeric variable ids to the same setters, so generic
 * callers and typed callers follow one path.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

public class LayoutPaymentHistoryItemBindingImpl extends LayoutPaymentHistoryItemBinding  {

    /**
     * Both tables are handed to mapBindings below, and both are null, so this binding registers no
     * included layouts and no views located by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView shopNameView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView userIdView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView productNameView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView amountView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView dateView;

    /**
     * Gathers 6 views from root into an array and passes it on; the private constructor takes
     * index 0 as the root layout and indexes 1 to 5 as the text views.
     */
    public LayoutPaymentHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view is taken from its fixed array slot, and its tag is reset to null once the view
        // is captured.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.shopNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.shopNameView.setTag(null);
        this.userIdView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.userIdView.setTag(null);
        this.productNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.productNameView.setTag(null);
        this.amountView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.amountView.setTag(null);
        this.dateView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.dateView.setTag(null);
        // setRootTag ties root to this binding; invalidateAll then marks everything dirty, so the
        // first executeBindings fills every view even while all values are still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so setting only this bit forces all
                // five views to refresh.
                mDirtyFlags = 0x20L;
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
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout; a value that is not a String throws ClassCastException at the cast.
        if (14 == variableId) {
            setPaymentDate((String) variable);
        }
        else if (13 == variableId) {
            setPaymentAmount((String) variable);
        }
        else if (38 == variableId) {
            setUserId((String) variable);
        }
        else if (22 == variableId) {
            setProductName((String) variable);
        }
        else if (31 == variableId) {
            setShopName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentDate(@Nullable String PaymentDate) {
        // The field is written before the dirty bit is set under the lock, so executeBindings,
        // which reads the fields after taking the bits under the same lock, sees the new value.
        this.mPaymentDate = PaymentDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setPaymentAmount(@Nullable String PaymentAmount) {
        this.mPaymentAmount = PaymentAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setUserId(@Nullable String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setProductName(@Nullable String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setShopName(@Nullable String ShopName) {
        this.mShopName = ShopName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count passed to super is 0), so a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step; a setter that runs after this point
        // sets a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentDate = mPaymentDate;
        java.lang.String paymentAmount = mPaymentAmount;
        java.lang.String userId = mUserId;
        java.lang.String productName = mProductName;
        java.lang.String shopName = mShopName;
        // Example: after only setUserId, dirtyFlags is 0x4. 0x4 & 0x21 is 0, so the date view is
        // skipped, while 0x4 & 0x24 is nonzero, so only userIdView is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, paymentDate);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The amount is not shown as given: it is inserted as the argument of the
            // payment_history_item_amount_format string resource, which is resolved through the
            // view's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amountView.getResources().getString(R.string.payment_history_item_amount_format, paymentAmount));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdView, userId);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, productName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameView, shopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentDate
        flag 1 (0x2L): paymentAmount
        flag 2 (0x4L): userId
        flag 3 (0x8L): productName
        flag 4 (0x10L): shopName
        flag 5 (0x20L): null
    flag mapping end*/
}
