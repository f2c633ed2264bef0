/*
 * Fills eleven text views in a scrolling layout from the string properties declared in the base
 * class. Each setter stores its value, ORs its own bit into mDirtyFlags, notifies property
 * listeners and requests a rebind. A later executeBindings takes and clears those bits, then
 * refreshes only the views whose bits are set. Bit 0x800 is never set by a setter; invalidateAll
 * uses it to force all eleven views to refresh. Two of the views show formatted price strings
 * built from a string resource rather than the raw value.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bririria.playgeto.R;

public class FragmentKakaoAutoPayHistoryDetailBindingImpl extends FragmentKakaoAutoPayHistoryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids and no includes: all twelve views are found only through their binding tags
        // during mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView10;
    @NonNull
    private final AppCompatTextView mboundView11;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;
    @NonNull
    private final AppCompatTextView mboundView8;
    @NonNull
    private final AppCompatTextView mboundView9;

    public FragmentKakaoAutoPayHistoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are slot 0 for the ScrollView root and slots 1 to 11 for the text views,
        // each of which is read once into a final field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentKakaoAutoPayHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that every view is filled even if no setter is ever called;
        // views then show null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask in executeBindings, so a full invalidation refreshes
                // all eleven views.
                mDirtyFlags = 0x800L;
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
        // Routes a numeric variable id to its setter. Each id equals the one that setter passes to
        // notifyPropertyChanged, for example 16 for setPaymentStatus. An unknown id leaves
        // everything unchanged and returns false. A non-null value that is not a String throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setPaymentStatus((String) variable);
        }
        else if (17 == variableId) {
            setPaymentType((String) variable);
        }
        else if (2 == variableId) {
            setApprovalNumber((String) variable);
        }
        else if (15 == variableId) {
            setPaymentMethod((String) variable);
        }
        else if (23 == variableId) {
            setProductPrice((String) variable);
        }
        else if (22 == variableId) {
            setProductName((String) variable);
        }
        else if (14 == variableId) {
            setPaymentDate((String) variable);
        }
        else if (30 == variableId) {
            setShopAddress((String) variable);
        }
        else if (13 == variableId) {
            setPaymentAmount((String) variable);
        }
        else if (38 == variableId) {
            setUserId((String) variable);
        }
        else if (31 == variableId) {
            setShopName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApprovalNumber(@Nullable String ApprovalNumber) {
        // Each setter does the same four steps in order: store the field, OR its bit under the
        // lock, notify listeners with its property id, then request a rebind. Bits from several
        // setters called before a pass accumulate, so one pass can serve all of them.
        this.mApprovalNumber = ApprovalNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPaymentAmount(@Nullable String PaymentAmount) {
        this.mPaymentAmount = PaymentAmount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPaymentDate(@Nullable String PaymentDate) {
        this.mPaymentDate = PaymentDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPaymentMethod(@Nullable String PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPaymentStatus(@Nullable String PaymentStatus) {
        this.mPaymentStatus = PaymentStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPaymentType(@Nullable String PaymentType) {
        this.mPaymentType = PaymentType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setProductPrice(@Nullable String ProductPrice) {
        this.mProductPrice = ProductPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setShopAddress(@Nullable String ShopAddress) {
        this.mShopAddress = ShopAddress;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setShopName(@Nullable String ShopName) {
        this.mShopName = ShopName;
        synchronized(this) {
            // Bit positions do not follow property ids: shop name uses bit 10 (0x400) but property
            // id 31.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of having it wiped out afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so each view in this pass uses one consistent value
        // even if a setter runs midway.
        java.lang.String paymentStatus = mPaymentStatus;
        java.lang.String paymentType = mPaymentType;
        java.lang.String approvalNumber = mApprovalNumber;
        java.lang.String paymentMethod = mPaymentMethod;
        java.lang.String productPrice = mProductPrice;
        java.lang.String productName = mProductName;
        java.lang.String paymentDate = mPaymentDate;
        java.lang.String shopAddress = mShopAddress;
        java.lang.String paymentAmount = mPaymentAmount;
        java.lang.String userId = mUserId;
        java.lang.String shopName = mShopName;
        java.lang.String paymentAmountText = null;
        java.lang.String productPriceText = null;

        // 0x810 is the productPrice bit 0x10 plus the full-refresh bit 0x800. The formatted text
        // is built here and applied below only under the same mask, so the two steps stay in step.
        if ((dirtyFlags & 0x810L) != 0) {
            productPriceText = mboundView11.getResources().getString(R.string.kakao_auto_pay_price_format, productPrice);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // The payment amount goes through the same format resource as the product price, under
            // mask 0x900, which is bit 0x100 plus 0x800.
            paymentAmountText = mboundView6.getResources().getString(R.string.kakao_auto_pay_price_format, paymentAmount);
        }
        // Example: after only setShopName, dirtyFlags is 0x400. 0x400 & 0xc00 is nonzero, so
        // mboundView1 updates, while 0x400 & 0x810 is 0, so the price view keeps its text.
        if ((dirtyFlags & 0xc00L) != 0) {
            // The adapter leaves the view untouched when the new text equals the current text.
            TextViewBindingAdapter.setText(this.mboundView1, shopName);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, productName);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, productPriceText);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, shopAddress);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, userId);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, paymentStatus);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, approvalNumber);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, paymentAmountText);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, paymentDate);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, paymentType);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, paymentMethod);
        }
    }
    /**
     * All bits start set so that hasPendingBindings reports work before the constructor's
     * invalidateAll narrows the flags to 0x800.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentStatus
        flag 1 (0x2L): paymentType
        flag 2 (0x4L): approvalNumber
        flag 3 (0x8L): paymentMethod
        flag 4 (0x10L): productPrice
        flag 5 (0x20L): productName
        flag 6 (0x40L): paymentDate
        flag 7 (0x80L): shopAddress
        flag 8 (0x100L): paymentAmount
        flag 9 (0x200L): userId
        flag 10 (0x400L): shopName
        flag 11 (0x800L): null
    flag mapping end*/
}
