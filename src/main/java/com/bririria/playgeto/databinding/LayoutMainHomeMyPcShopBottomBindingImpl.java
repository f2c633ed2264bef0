/*
 * Binds two text views to three values. latestVisitDate and loginDate are formatted into string
 * resources, and loggedIn chooses which of the two views is visible. Setters mark a bit and
 * request a rebind; executeBindings consumes the bits and updates only the affected views. No
 * fields are observed, so changes arrive only through the setters or setVariable.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririria.playgeto.BR;
import com.bririria.playgeto.R;

public class LayoutMainHomeMyPcShopBottomBindingImpl extends LayoutMainHomeMyPcShopBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // buy_ticket has an id but no expression, so it is located by id into slot 3; slot 0 is
        // the root and slots 1 and 2 are the bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buy_ticket, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public LayoutMainHomeMyPcShopBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMainHomeMyPcShopBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit, and each of the masks 0x9, 0xa and 0xc contains
                // it, so the first pass formats both texts and sets both visibilities.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
            if (BR.latestVisitDate == variableId) {
                setLatestVisitDate((String) variable);
            }
            else if (BR.loginDate == variableId) {
                setLoginDate((String) variable);
            }
            else if (BR.loggedIn == variableId) {
                setLoggedIn((Boolean) variable);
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
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter called during binding
            // leaves bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String latestVisitDate = mLatestVisitDate;
        java.lang.String loginDate = mLoginDate;
        java.lang.Boolean loggedIn = mLoggedIn;

        int loggedInViewINVISIBLEViewVISIBLE = 0;
        boolean loggedInBoolean = false;
        java.lang.String latestVisitDateText = null;
        java.lang.String loginDateText = null;
        int loggedInViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x9 is latestVisitDate or full refresh. The value is passed as the format argument
        // of the string resource, read through the text view's resources.
        if ((dirtyFlags & 0x9L) != 0) {
                    // read @string/login_buy_ticket_last_connect_text
                    latestVisitDateText = mboundView1.getResources().getString(R.string.login_buy_ticket_last_connect_text, latestVisitDate);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                    // read @string/login_buy_ticket_login_date_text
                    loginDateText = mboundView2.getResources().getString(R.string.login_buy_ticket_login_date_text, loginDate);
        }
        // Example: loggedIn true makes the visit-date view INVISIBLE and the login-date view
        // VISIBLE; false or null unboxes to false and swaps them. INVISIBLE keeps the hidden
        // view's space in the layout.
        if ((dirtyFlags & 0xcL) != 0) {
            // read LoggedIn
            loggedInBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loggedIn);
            if((dirtyFlags & 0xcL) != 0) {
                if(loggedInBoolean) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


            // read LoggedIn ? INVISIBLE : VISIBLE
            loggedInViewINVISIBLEViewVISIBLE = ((loggedInBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
            // read LoggedIn ? VISIBLE : INVISIBLE
            loggedInViewVISIBLEViewINVISIBLE = ((loggedInBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(loggedInViewINVISIBLEViewVISIBLE);
            this.mboundView2.setVisibility(loggedInViewVISIBLEViewINVISIBLE);
        }
        // A setLatestVisitDate call sets only 0x1, which passes 0x9 but not 0xa or 0xc, so only
        // this text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, latestVisitDateText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginDateText);
        }
    }
    /**
     * Each setter stores its value, ORs in its own bit (0x1, 0x2 or 0x4) under the lock, notifies
     * observers and requests a rebind, so calls made before the rebind runs share one pass.
     */
    @Override
    public void setLatestVisitDate(@Nullable java.lang.String LatestVisitDate) {
        this.mLatestVisitDate = LatestVisitDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.latestVisitDate);
        super.requestRebind();
    }
    @Override
    public void setLoginDate(@Nullable java.lang.String LoginDate) {
        this.mLoginDate = LoginDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.loginDate);
        super.requestRebind();
    }
    @Override
    public void setLoggedIn(@Nullable java.lang.Boolean LoggedIn) {
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.loggedIn);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): latestVisitDate
        flag 1 (0x2L): loginDate
        flag 2 (0x4L): loggedIn
        flag 3 (0x8L): null
        flag 4 (0x10L): !LoggedIn
        flag 5 (0x20L): LoggedIn
        flag 6 (0x40L): !LoggedIn
        flag 7 (0x80L): LoggedIn
    flag mapping end*/
}
