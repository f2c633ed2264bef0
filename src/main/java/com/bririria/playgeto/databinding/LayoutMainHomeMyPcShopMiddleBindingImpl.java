/*
 * Implements the middle-section binding with a bit mask that records which bound values changed,
 * so a rebind touches only the matching views. Each setter stores its value, sets its own bit
 * under the object's lock, notifies listeners with its property id and requests a rebind.
 * executeBindings later takes and clears the mask under the same lock, then updates the text or
 * visibility of each view whose bit is set. Bit 0x200 marks a full refresh: invalidateAll sets it,
 * and every check includes it, so the first pass after construction writes every view.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;

public class LayoutMainHomeMyPcShopMiddleBindingImpl extends LayoutMainHomeMyPcShopMiddleBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 11 to 13 are located by view id. The constructor clears the tag of every
        // other bound view once mapBindings has placed it in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remain_time_description, 11);
        sViewsWithIds.put(R.id.hour, 12);
        sViewsWithIds.put(R.id.minute, 13);
    }
    /**
     * These views have no id fields but are still written. The root is slot 0; slots 10, 7 and 8
     * receive minUseTime, usageFee and usageTime; slot 9's visibility follows hasMinUseTime.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;

    public LayoutMainHomeMyPcShopMiddleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, one slot for each index 0 to 13 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutMainHomeMyPcShopMiddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots go to the superclass in its parameter order: slot 6 becomes
        // conditionContainer, 12 becomes hour, 2 becomes hours, and so on. A slot holding a
        // different view type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.conditionContainer.setTag(null);
        this.hours.setTag(null);
        this.latestRefreshTime.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.minutes.setTag(null);
        this.refreshRemainTime.setTag(null);
        this.seatNo.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then sets the
        // full-refresh bit, so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (25 == variableId) {
            setRemainHours((String) variable);
        }
        else if (12 == variableId) {
            setMinUseTime((String) variable);
        }
        else if (37 == variableId) {
            setUsageTime((String) variable);
        }
        else if (26 == variableId) {
            setRemainMinutes((String) variable);
        }
        else if (36 == variableId) {
            setUsageFee((String) variable);
        }
        else if (28 == variableId) {
            setSeatNumber((String) variable);
        }
        else if (5 == variableId) {
            setHasMinUseTime((Boolean) variable);
        }
        else if (24 == variableId) {
            setRefreshTime((String) variable);
        }
        else if (10 == variableId) {
            setLoggedIn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken, and the lock guards only the mask. Listeners
     * are notified and the rebind requested after the lock is released.
     */
    @Override
    public void setHasMinUseTime(@Nullable Boolean HasMinUseTime) {
        this.mHasMinUseTime = HasMinUseTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is tested through the 0x300 mask, which recomputes the visibility shared by three
     * views.
     */
    @Override
    public void setLoggedIn(@Nullable Boolean LoggedIn) {
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setMinUseTime(@Nullable String MinUseTime) {
        this.mMinUseTime = MinUseTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setRefreshTime(@Nullable String RefreshTime) {
        this.mRefreshTime = RefreshTime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setRemainHours(@Nullable String RemainHours) {
        this.mRemainHours = RemainHours;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setRemainMinutes(@Nullable String RemainMinutes) {
        this.mRemainMinutes = RemainMinutes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setSeatNumber(@Nullable String SeatNumber) {
        this.mSeatNumber = SeatNumber;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setUsageFee(@Nullable String UsageFee) {
        this.mUsageFee = UsageFee;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setUsageTime(@Nullable String UsageTime) {
        this.mUsageTime = UsageTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the mask in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers its own rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every view in this pass sees the values as they
        // were at this point.
        java.lang.String remainHours = mRemainHours;
        java.lang.String minUseTime = mMinUseTime;
        java.lang.String usageTime = mUsageTime;
        java.lang.String remainMinutes = mRemainMinutes;
        java.lang.String usageFee = mUsageFee;
        java.lang.String seatNumber = mSeatNumber;
        java.lang.Boolean hasMinUseTime = mHasMinUseTime;
        java.lang.String refreshTime = mRefreshTime;
        java.lang.Boolean loggedIn = mLoggedIn;

        int loggedInVisibleGone = 0;
        int hasMinUseTimeVisibleGone = 0;

        // 0x240 combines the hasMinUseTime bit 0x40 with the full-refresh bit 0x200.
        if ((dirtyFlags & 0x240L) != 0) {
            boolean hasMinUseTimeJavaLangBooleanFalse = false;
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasMinUseTime)
            hasMinUseTimeJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(hasMinUseTime);
            if((dirtyFlags & 0x240L) != 0) {
                if(hasMinUseTimeJavaLangBooleanFalse) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(hasMinUseTime) ? View.VISIBLE : View.GONE
                hasMinUseTimeVisibleGone = ((hasMinUseTimeJavaLangBooleanFalse) ? (0) : (8));
        }
        // 0x300 combines the loggedIn bit 0x100 with the full-refresh bit.
        if ((dirtyFlags & 0x300L) != 0) {
            boolean loggedInJavaLangBooleanFalse = false;
            // read androidx.databinding.ViewDataBinding.safeUnbox(loggedIn)
            loggedInJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(loggedIn);
            if((dirtyFlags & 0x300L) != 0) {
                if(loggedInJavaLangBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loggedIn) ? View.VISIBLE : View.GONE
                loggedInVisibleGone = ((loggedInJavaLangBooleanFalse) ? (0) : (8));
        }
        // One value drives all three views, so the condition container, the remaining-time row and
        // the seat number always show or hide together.
        if ((dirtyFlags & 0x300L) != 0) {

            this.conditionContainer.setVisibility(loggedInVisibleGone);
            this.refreshRemainTime.setVisibility(loggedInVisibleGone);
            this.seatNo.setVisibility(loggedInVisibleGone);
        }
        // Each text view updates only when its own bit or the full-refresh bit is set. For
        // example, after setRemainHours alone the mask is 0x1, so only hours changes.
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hours, remainHours);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latestRefreshTime, refreshTime);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, minUseTime);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, usageFee);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, usageTime);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // The container at slot 9 is hidden unless hasMinUseTime is true, but the minUseTime
            // text at slot 10 is still written either way.
            this.mboundView9.setVisibility(hasMinUseTimeVisibleGone);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minutes, remainMinutes);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // seatNo receives text here independently of the visibility set from loggedIn above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatNo, seatNumber);
        }
    }
    /**
     * The all-ones starting value is replaced with 0x200 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remainHours
        flag 1 (0x2L): minUseTime
        flag 2 (0x4L): usageTime
        flag 3 (0x8L): remainMinutes
        flag 4 (0x10L): usageFee
        flag 5 (0x20L): seatNumber
        flag 6 (0x40L): hasMinUseTime
        flag 7 (0x80L): refreshTime
        flag 8 (0x100L): loggedIn
        flag 9 (0x200L): null
        flag 10 (0x400L): loggedIn ? View.VISIBLE : View.GONE (false)
        flag 11 (0x800L): loggedIn ? View.VISIBLE : View.GONE (true)
        flag 12 (0x1000L): hasMinUseTime ? View.VISIBLE : View.GONE (false)
        flag 13 (0x2000L): hasMinUseTime ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
