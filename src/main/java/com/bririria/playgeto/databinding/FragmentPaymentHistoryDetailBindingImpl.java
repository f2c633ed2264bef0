/*
 * Fills the payment detail screen's eight text views from nine string variables. Each setter
 * stores its value, ORs one bit into mDirtyFlags, notifies listeners under a property id and
 * requests a rebind. executeBindings later takes a snapshot of the flags, clears them and updates
 * only the views whose inputs changed. Three views show formatted resource strings: product price
 * and payment amount both use the same amount format, and the card line combines credit company
 * with payment date. Flag reads and writes happen under the instance lock, while the view updates
 * happen outside it.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bririria.playgeto.R;

public class FragmentPaymentHistoryDetailBindingImpl extends FragmentPaymentHistoryDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so the nine slots hold only the root and the eight bound text
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * From the executeBindings assignments, views 1 through 8 show shop name, shop address, the
     * card and date line, the formatted payment amount, user id, product name, approval number and
     * the formatted product price.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Starting at -1 sets every bit, so a rebind is pending even before the constructor's
     * invalidateAll narrows the flags to 0x200.
     */
    private long mDirtyFlags = -1L;
    public FragmentPaymentHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 9 counts the root ScrollView plus the eight text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, the invalidate-all flag; every mask in executeBindings includes
                // it, so a full invalidation refreshes all eight views.
                mDirtyFlags = 0x200L;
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id stores nothing and returns false, and a value that is not a String makes the
        // cast throw ClassCastException.
        if (2 == variableId) {
            setApprovalNumber((String) variable);
        }
        else if (3 == variableId) {
            setCreditCompany((String) variable);
        }
        else if (13 == variableId) {
            setPaymentAmount((String) variable);
        }
        else if (14 == variableId) {
            setPaymentDate((String) variable);
        }
        else if (22 == variableId) {
            setProductName((String) variable);
        }
        else if (23 == variableId) {
            setProductPrice((String) variable);
        }
        else if (30 == variableId) {
            setShopAddress((String) variable);
        }
        else if (31 == variableId) {
            setShopName((String) variable);
        }
        else if (38 == variableId) {
            setUserId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter called during this pass sets a
        // new bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productPrice = mProductPrice;
        java.lang.String approvalNumber = mApprovalNumber;
        java.lang.String productName = mProductName;
        java.lang.String paymentDate = mPaymentDate;
        java.lang.String shopAddress = mShopAddress;
        java.lang.String paymentAmount = mPaymentAmount;
        java.lang.String userId = mUserId;
        java.lang.String shopName = mShopName;
        java.lang.String creditCompany = mCreditCompany;
        // The formatted strings stay null when their masks miss; the only reads of them sit behind
        // the same masks.
        java.lang.String priceText = null;
        java.lang.String creditCompanyText = null;
        java.lang.String paymentAmountText = null;

        // 0x201 is the productPrice bit 0x1 plus the invalidate bit 0x200.
        if ((dirtyFlags & 0x201L) != 0) {
            priceText = mboundView8.getResources().getString(R.string.payment_history_detail_amount_format, productPrice);
        }
        // 0x308 combines paymentDate 0x8, creditCompany 0x100 and 0x200, so a change to either
        // input rebuilds the whole line. For example, calling setPaymentDate alone sets 0x8, and
        // 0x8 & 0x308 is non-zero, so the line is rebuilt with the current credit company.
        if ((dirtyFlags & 0x308L) != 0) {
            creditCompanyText = mboundView3.getResources().getString(R.string.payment_history_detail_card_format, creditCompany, paymentDate);
        }
        // The payment amount uses the same format resource as the product price, gated by its own
        // bit 0x20.
        if ((dirtyFlags & 0x220L) != 0) {
            paymentAmountText = mboundView4.getResources().getString(R.string.payment_history_detail_amount_format, paymentAmount);
        }
        // The remaining masks each pair one setter bit with 0x200; for example, 0x280 is
        // shopName's 0x80.
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shopName);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shopAddress);
        }
        // The card line text is set under the same mask that computed it, so the view never
        // receives the null placeholder from an unchanged input.
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, creditCompanyText);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, paymentAmountText);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userId);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, productName);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, approvalNumber);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, priceText);
        }
    }
    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * property listeners, then request a rebind. Here bit 0x2 drives mboundView7 through the mask
     * 0x202.
     */
    @Override
    public void setApprovalNumber(@Nullable String ApprovalNumber) {
        this.mApprovalNumber = ApprovalNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCreditCompany(@Nullable String CreditCompany) {
        this.mCreditCompany = CreditCompany;
        synchronized(this) {
            // The dirty bits and property ids are numbered independently: creditCompany uses bit
            // 0x100 but property id 3.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPaymentAmount(@Nullable String PaymentAmount) {
        this.mPaymentAmount = PaymentAmount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPaymentDate(@Nullable String PaymentDate) {
        this.mPaymentDate = PaymentDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setProductPrice(@Nullable String ProductPrice) {
        this.mProductPrice = ProductPrice;
        synchronized(this) {
            // Bit 0x1 feeds both the price formatting and the mboundView8 update through the mask
            // 0x201.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setShopAddress(@Nullable String ShopAddress) {
        this.mShopAddress = ShopAddress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setShopName(@Nullable String ShopName) {
        this.mShopName = ShopName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): productPrice
        flag 1 (0x2L): approvalNumber
        flag 2 (0x4L): productName
        flag 3 (0x8L): paymentDate
        flag 4 (0x10L): shopAddress
        flag 5 (0x20L): paymentAmount
        flag 6 (0x40L): userId
        flag 7 (0x80L): shopName
        flag 8 (0x100L): creditCompany
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
