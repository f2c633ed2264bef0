/*
 * Binds a layout with four included child bindings (top, middle, bottom, revalidate) to sixteen
 * values set through setVariable or the typed setters. Each setter stores its value, marks a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * pushes only the changed values into the children. Most values are forwarded unchanged, but
 * revalidate decides which children are visible, and allowLogin gates the loggedIn flag given to
 * the middle child. Full invalidation and the lifecycle owner are passed down to all four
 * children, and each child is registered as contained so its changes mark this binding dirty.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririria.playgeto.BR;
import com.bririria.playgeto.R;

public class LayoutMainHomeMyPcShopBindingImpl extends LayoutMainHomeMyPcShopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the bindings array that mapBindings fills: index 0 is the root, 1 the
        // container holding the includes, 2 to 5 the included layouts and 6 to 11 the id-only
        // views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        String[] includedLayoutNames = {
                "layout_main_home_my_pc_shop_top",
                "layout_main_home_my_pc_shop_middle",
                "layout_main_home_my_pc_shop_bottom",
                "layout_main_home_my_pc_shop_revalidate"
        };
        int[] includedLayoutIndexes = {
                2,
                3,
                4,
                5
        };
        int[] includedLayoutIds = {
                R.layout.layout_main_home_my_pc_shop_top,
                R.layout.layout_main_home_my_pc_shop_middle,
                R.layout.layout_main_home_my_pc_shop_bottom,
                R.layout.layout_main_home_my_pc_shop_revalidate
        };
        // The leading 1 says the four layouts are included inside the view at binding index 1. The
        // three arrays are parallel, so entry k of names, indexes and layout ids describes one
        // include; for example, the bottom layout lands at bindings[4].
        sIncludes.setIncludes(1,
                includedLayoutNames,
                includedLayoutIndexes,
                includedLayoutIds);
        // Views that carry an id but no binding expression are found by id and stored at these
        // indexes, and the constructor passes them to the superclass as plain view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remain_time_bubble, 6);
        sViewsWithIds.put(R.id.buy_ticket_bubble, 7);
        sViewsWithIds.put(R.id.caution_lack_time_bubble, 8);
        sViewsWithIds.put(R.id.remain_time_refresh_fail_bubble, 9);
        sViewsWithIds.put(R.id.empty_container, 10);
        sViewsWithIds.put(R.id.register_my_pc_shop, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The root is already inflated; mapBindings walks it using sIncludes and sViewsWithIds to
     * build the 12-element array that the private constructor reads by index.
     */
    public LayoutMainHomeMyPcShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutMainHomeMyPcShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, matching the four child bindings that
        // onFieldChange handles as ids 0 to 3. The casts depend on the index layout set up in the
        // static block, so changing one side without the other puts the wrong object in a field or
        // throws ClassCastException.
        super(bindingComponent, root, 4
            , (com.bririria.playgeto.databinding.LayoutMainHomeMyPcShopBottomBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.bririria.playgeto.databinding.LayoutMainHomeMyPcShopMiddleBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.bririria.playgeto.databinding.LayoutMainHomeMyPcShopRevalidateBinding) bindings[5]
            , (com.bririria.playgeto.databinding.LayoutMainHomeMyPcShopTopBinding) bindings[2]
            );
        // Registering each child as contained lets a change it reports reach onFieldChange here;
        // the tags on the container and root are cleared once the views have been located.
        setContainedBinding(this.bottomContainer);
        this.containers.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.middleContainer);
        setContainedBinding(this.revalidateContainer);
        setContainedBinding(this.topContainer);
        // invalidateAll runs last, after every field is assigned, because it calls into the child
        // bindings and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: it replaces any pending bits with the single
        // full-refresh bit 0x100000. Every mask in executeBindings that reads a variable contains
        // that bit, so the next pass writes every child value and visibility.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The children are invalidated as well, so their own views are rebound and not only the
        // values pushed into them.
        topContainer.invalidateAll();
        middleContainer.invalidateAll();
        bottomContainer.invalidateAll();
        revalidateContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the four children has dirty bits, so a
        // caller waiting for a settled state also waits for the nested layouts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        if (middleContainer.hasPendingBindings()) {
            return true;
        }
        if (bottomContainer.hasPendingBindings()) {
            return true;
        }
        if (revalidateContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id falls through to false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
            if (BR.remainHours == variableId) {
                setRemainHours((String) variable);
            }
            else if (BR.hasOtherShop == variableId) {
                setHasOtherShop((Boolean) variable);
            }
            else if (BR.minUseTime == variableId) {
                setMinUseTime((String) variable);
            }
            else if (BR.usageTime == variableId) {
                setUsageTime((String) variable);
            }
            else if (BR.allowLogin == variableId) {
                setAllowLogin((Boolean) variable);
            }
            else if (BR.remainMinutes == variableId) {
                setRemainMinutes((String) variable);
            }
            else if (BR.shopUserId == variableId) {
                setShopUserId((String) variable);
            }
            else if (BR.pcShopName == variableId) {
                setPcShopName((String) variable);
            }
            else if (BR.usageFee == variableId) {
                setUsageFee((String) variable);
            }
            else if (BR.seatNumber == variableId) {
                setSeatNumber((String) variable);
            }
            else if (BR.latestVisitDate == variableId) {
                setLatestVisitDate((String) variable);
            }
            else if (BR.revalidate == variableId) {
                setRevalidate((Boolean) variable);
            }
            else if (BR.loginDate == variableId) {
                setLoginDate((String) variable);
            }
            else if (BR.hasMinUseTime == variableId) {
                setHasMinUseTime((Boolean) variable);
            }
            else if (BR.refreshTime == variableId) {
                setRefreshTime((String) variable);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each child so the included layouts observe with the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topContainer.setLifecycleOwner(lifecycleOwner);
        middleContainer.setLifecycleOwner(lifecycleOwner);
        bottomContainer.setLifecycleOwner(lifecycleOwner);
        revalidateContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order in which the children are observed: 0 revalidate, 1
        // top, 2 bottom, 3 middle. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRevalidateContainer((com.bririria.playgeto.databinding.LayoutMainHomeMyPcShopRevalidateBinding) object, fieldId);
            case 1 :
                return onChangeTopContainer((com.bririria.playgeto.databinding.LayoutMainHomeMyPcShopTopBinding) object, fieldId);
            case 2 :
                return onChangeBottomContainer((com.bririria.playgeto.databinding.LayoutMainHomeMyPcShopBottomBinding) object, fieldId);
            case 3 :
                return onChangeMiddleContainer((com.bririria.playgeto.databinding.LayoutMainHomeMyPcShopMiddleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRevalidateContainer(com.bririria.playgeto.databinding.LayoutMainHomeMyPcShopRevalidateBinding RevalidateContainer, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. No mask in executeBindings tests bits
        // 0x1 to 0x8, so the effect is that hasPendingBindings reports true and the rebind reaches
        // the children through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopContainer(com.bririria.playgeto.databinding.LayoutMainHomeMyPcShopTopBinding TopContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomContainer(com.bririria.playgeto.databinding.LayoutMainHomeMyPcShopBottomBinding BottomContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMiddleContainer(com.bririria.playgeto.databinding.LayoutMainHomeMyPcShopMiddleBinding MiddleContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for a later pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every check below works on one consistent set
        // of values.
        java.lang.String remainHours = mRemainHours;
        java.lang.Boolean hasOtherShop = mHasOtherShop;
        java.lang.String minUseTime = mMinUseTime;
        java.lang.String usageTime = mUsageTime;
        java.lang.Boolean allowLogin = mAllowLogin;
        java.lang.String remainMinutes = mRemainMinutes;
        java.lang.String shopUserId = mShopUserId;
        java.lang.String pcShopName = mPcShopName;
        java.lang.String usageFee = mUsageFee;
        java.lang.String seatNumber = mSeatNumber;
        java.lang.String latestVisitDate = mLatestVisitDate;
        java.lang.Boolean revalidate = mRevalidate;
        java.lang.String loginDate = mLoginDate;
        java.lang.Boolean hasMinUseTime = mHasMinUseTime;
        java.lang.String refreshTime = mRefreshTime;
        java.lang.Boolean loggedIn = mLoggedIn;

        boolean allowLoginBoolean = false;
        boolean accBoolean = false;
        boolean revalidateBoolean = false;
        int revalidateViewVISIBLEViewGONE = 0;
        int revalidateBooleanViewGONEViewVISIBLE = 0;
        boolean loggedInBoolean = false;

        // Mask 0x180100 is full refresh, loggedIn (0x80000) or allowLogin (0x100); any of these
        // means the middle child's login flag must be recomputed. safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x180100L) != 0) {
            // read allowLogin
            allowLoginBoolean = androidx.databinding.ViewDataBinding.safeUnbox(allowLogin);
            if((dirtyFlags & 0x180100L) != 0) {
                // Only the true case sets 0x1000000, and that bit is what later allows loggedIn to
                // be read, so loggedIn is never unboxed when allowLogin is false.
                if(allowLoginBoolean) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // Mask 0x108000 is full refresh or revalidate. A null revalidate unboxes to false, which
        // shows the middle and bottom children and hides the revalidate child.
        if ((dirtyFlags & 0x108000L) != 0) {
            // read revalidate
            revalidateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(revalidate);
            if((dirtyFlags & 0x108000L) != 0) {
                if(revalidateBoolean) {
                        dirtyFlags |= 0x4400000L;
                }
                else {
                        dirtyFlags |= 0x2200000L;
                }
            }


            // read revalidate ? VISIBLE : GONE
            revalidateViewVISIBLEViewGONE = ((revalidateBoolean) ? (View.VISIBLE) : (View.GONE));
            // read revalidate ? GONE : VISIBLE
            revalidateBooleanViewGONEViewVISIBLE = ((revalidateBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: with allowLogin true and loggedIn null, 0x1000000 is set above, loggedIn
        // unboxes to false, and the middle child receives false.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read LoggedIn
            loggedInBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loggedIn);
        }
        // Login counts for the middle child only when it is allowed: allowLogin false yields false
        // even when loggedIn is true.
        if ((dirtyFlags & 0x180100L) != 0) {
            // read allowLogin ? LoggedIn : false
            accBoolean = ((allowLoginBoolean) ? (loggedInBoolean) : (false));
        }

        if ((dirtyFlags & 0x108000L) != 0) {

            // With revalidate true, middle and bottom are GONE and revalidate is VISIBLE; with
            // false or null it is the reverse. GONE removes a view from the layout instead of
            // keeping its space.
            this.bottomContainer.getRoot().setVisibility(revalidateBooleanViewGONEViewVISIBLE);
            this.middleContainer.getRoot().setVisibility(revalidateBooleanViewGONEViewVISIBLE);
            this.revalidateContainer.getRoot().setVisibility(revalidateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180000L) != 0) {

                // The bottom child receives the raw, possibly null loggedIn, unlike the middle
                // child, which gets the allowLogin-gated value. This runs only on a full refresh
                // or a loggedIn change.
                this.bottomContainer.setLoggedIn(loggedIn);
        }
        // Each block below pairs one variable's bit with the full-refresh bit, so one setter call
        // pushes only that value. For example, setSeatNumber sets 0x2000, and of these blocks only
        // the 0x102000 one runs.
        if ((dirtyFlags & 0x104000L) != 0) {

                this.bottomContainer.setLatestVisitDate(latestVisitDate);
        }
        if ((dirtyFlags & 0x110000L) != 0) {

                this.bottomContainer.setLoginDate(loginDate);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

                this.middleContainer.setLoggedIn(accBoolean);
        }
        if ((dirtyFlags & 0x102000L) != 0) {

                this.middleContainer.setSeatNumber(seatNumber);
        }
        if ((dirtyFlags & 0x100010L) != 0) {

                this.middleContainer.setRemainHours(remainHours);
        }
        if ((dirtyFlags & 0x100200L) != 0) {

                this.middleContainer.setRemainMinutes(remainMinutes);
        }
        if ((dirtyFlags & 0x140000L) != 0) {

                this.middleContainer.setRefreshTime(refreshTime);
        }
        if ((dirtyFlags & 0x101000L) != 0) {

                this.middleContainer.setUsageFee(usageFee);
        }
        if ((dirtyFlags & 0x100080L) != 0) {

                this.middleContainer.setUsageTime(usageTime);
        }
        if ((dirtyFlags & 0x120000L) != 0) {

                this.middleContainer.setHasMinUseTime(hasMinUseTime);
        }
        if ((dirtyFlags & 0x100040L) != 0) {

                this.middleContainer.setMinUseTime(minUseTime);
        }

        if ((dirtyFlags & 0x100800L) != 0) {

                this.topContainer.setPcShopName(pcShopName);
        }
        if ((dirtyFlags & 0x100400L) != 0) {

                this.topContainer.setShopUserId(shopUserId);
        }
        if ((dirtyFlags & 0x100020L) != 0) {

                this.topContainer.setHasOtherShop(hasOtherShop);
        }
        // The children are executed inside this pass, so the values just pushed into them reach
        // their views now and do not wait for a separate rebind of each child.
        executeBindingsOn(topContainer);
        executeBindingsOn(middleContainer);
        executeBindingsOn(bottomContainer);
        executeBindingsOn(revalidateContainer);
    }
    /**
     * Every setter follows the same order: store the field, OR in its own bit under the lock,
     * notify observers of the property, then request a rebind. Several setter calls made before
     * the rebind runs are handled together in one executeBindings pass that sees all their bits.
     */
    @Override
    public void setRemainHours(@Nullable java.lang.String RemainHours) {
        this.mRemainHours = RemainHours;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.remainHours);
        super.requestRebind();
    }
    @Override
    public void setHasOtherShop(@Nullable java.lang.Boolean HasOtherShop) {
        this.mHasOtherShop = HasOtherShop;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.hasOtherShop);
        super.requestRebind();
    }
    @Override
    public void setMinUseTime(@Nullable java.lang.String MinUseTime) {
        this.mMinUseTime = MinUseTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.minUseTime);
        super.requestRebind();
    }
    @Override
    public void setUsageTime(@Nullable java.lang.String UsageTime) {
        this.mUsageTime = UsageTime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.usageTime);
        super.requestRebind();
    }
    /**
     * allowLogin's bit 0x100 appears only in mask 0x180100, so changing it recomputes just the
     * middle child's login flag.
     */
    @Override
    public void setAllowLogin(@Nullable java.lang.Boolean AllowLogin) {
        this.mAllowLogin = AllowLogin;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.allowLogin);
        super.requestRebind();
    }
    @Override
    public void setRemainMinutes(@Nullable java.lang.String RemainMinutes) {
        this.mRemainMinutes = RemainMinutes;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.remainMinutes);
        super.requestRebind();
    }
    @Override
    public void setShopUserId(@Nullable java.lang.String ShopUserId) {
        this.mShopUserId = ShopUserId;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.shopUserId);
        super.requestRebind();
    }
    @Override
    public void setPcShopName(@Nullable java.lang.String PcShopName) {
        this.mPcShopName = PcShopName;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.pcShopName);
        super.requestRebind();
    }
    @Override
    public void setUsageFee(@Nullable java.lang.String UsageFee) {
        this.mUsageFee = UsageFee;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.usageFee);
        super.requestRebind();
    }
    @Override
    public void setSeatNumber(@Nullable java.lang.String SeatNumber) {
        this.mSeatNumber = SeatNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.seatNumber);
        super.requestRebind();
    }
    @Override
    public void setLatestVisitDate(@Nullable java.lang.String LatestVisitDate) {
        this.mLatestVisitDate = LatestVisitDate;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.latestVisitDate);
        super.requestRebind();
    }
    /**
     * revalidate's bit 0x8000 falls only in mask 0x108000, so setting it changes the visibility of
     * three children and forwards nothing else.
     */
    @Override
    public void setRevalidate(@Nullable java.lang.Boolean Revalidate) {
        this.mRevalidate = Revalidate;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.revalidate);
        super.requestRebind();
    }
    @Override
    public void setLoginDate(@Nullable java.lang.String LoginDate) {
        this.mLoginDate = LoginDate;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.loginDate);
        super.requestRebind();
    }
    @Override
    public void setHasMinUseTime(@Nullable java.lang.Boolean HasMinUseTime) {
        this.mHasMinUseTime = HasMinUseTime;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.hasMinUseTime);
        super.requestRebind();
    }
    @Override
    public void setRefreshTime(@Nullable java.lang.String RefreshTime) {
        this.mRefreshTime = RefreshTime;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.refreshTime);
        super.requestRebind();
    }
    /**
     * loggedIn's bit 0x80000 lies in both 0x180000 and 0x180100, so one change updates both the
     * bottom child's raw flag and the middle child's gated flag.
     */
    @Override
    public void setLoggedIn(@Nullable java.lang.Boolean LoggedIn) {
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(com.bririria.playgeto.BR.loggedIn);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): revalidateContainer
        flag 1 (0x2L): topContainer
        flag 2 (0x4L): bottomContainer
        flag 3 (0x8L): middleContainer
        flag 4 (0x10L): remainHours
        flag 5 (0x20L): hasOtherShop
        flag 6 (0x40L): minUseTime
        flag 7 (0x80L): usageTime
        flag 8 (0x100L): allowLogin
        flag 9 (0x200L): remainMinutes
        flag 10 (0x400L): shopUserId
        flag 11 (0x800L): pcShopName
        flag 12 (0x1000L): usageFee
        flag 13 (0x2000L): seatNumber
        flag 14 (0x4000L): latestVisitDate
        flag 15 (0x8000L): revalidate
        flag 16 (0x10000L): loginDate
        flag 17 (0x20000L): hasMinUseTime
        flag 18 (0x40000L): refreshTime
        flag 19 (0x80000L): loggedIn
        flag 20 (0x100000L): null
        flag 21 (0x200000L): revalidate ? VISIBLE : GONE
        flag 22 (0x400000L): revalidate ? VISIBLE : GONE
        flag 23 (0x800000L): !allowLogin
        flag 24 (0x1000000L): allowLogin
        flag 25 (0x2000000L): revalidate ? GONE : VISIBLE
        flag 26 (0x4000000L): revalidate ? GONE : VISIBLE
    flag mapping end*/
}
