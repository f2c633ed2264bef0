/*
 * Concrete binding for the point station screen. The constructor maps the inflated hierarchy into
 * a 23-slot array, hands the slots to the abstract parent, registers three included bindings as
 * contained and queues a full rebind. Shared state lives in mDirtyFlags, a bit set guarded by
 * synchronized(this): setters and child-change callbacks OR bits into it, invalidateAll resets it
 * to the full-rebind bit, and executeBindings takes and clears it in one locked step. The only
 * value bound to a view is the user name, which executeBindings writes to displayUserName before
 * running the three children's bindings.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.sdk.R;

public class ActivityPointStationBindingImpl extends ActivityPointStationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares 23 binding slots. Each setIncludes call names the parent slot holding an
        // included layout and the slot its nested binding goes into; for example, the bottom sheet
        // included under the root (slot 0) lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_point_station_3_bottomsheet"},
            new int[] {6},
            new int[] {R.layout.fragment_point_station_3_bottomsheet});
        sIncludes.setIncludes(2, 
            new String[] {"layout_point_station_drariria_video_reward_item"},
            new int[] {4},
            new int[] {R.layout.layout_point_station_drariria_video_reward_item});
        sIncludes.setIncludes(3, 
            new String[] {"layout_point_station_buzzad_native_item"},
            new int[] {5},
            new int[] {R.layout.layout_point_station_buzzad_native_item});
        // Views found by resource id go into fixed slots 7 to 22. Slots 0 to 6 hold the root,
        // displayUserName (slot 1), the two LinearLayoutCompat containers and the three nested
        // bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.point_title, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.my_point, 11);
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.move_tnk_offerwall, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.move_buzzad_feed, 15);
        sViewsWithIds.put(R.id.tnk_offerwall, 16);
        sViewsWithIds.put(R.id.tnk_placement_container, 17);
        sViewsWithIds.put(R.id.tnk_placement_empty_ad, 18);
        sViewsWithIds.put(R.id.tnk_placement_empty_ad_image, 19);
        sViewsWithIds.put(R.id.tnk_placement_empty_ad_desc, 20);
        sViewsWithIds.put(R.id.buzzad_feed, 21);
        sViewsWithIds.put(R.id.point_station3_dim, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slots 2 and 3 are the containers in which the drariria and buzzadNative layouts are
     * included, as set in sIncludes.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

    public ActivityPointStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 23-slot array filled according to sIncludes
        // and sViewsWithIds; the private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPointStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three ids handled in onFieldChange. Each cast
        // must agree with the slot the maps above assign; for example, slot 11 is the
        // DigitCountTextView myPoint.
        super(bindingComponent, root, 3
            , (com.bririria.playgeto.databinding.LayoutPointStationDraririaVideoRewardItemBinding) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.bririria.playgeto.databinding.LayoutPointStationBuzzadNativeItemBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.bririria.playgeto.util.ui.DigitCountTextView) bindings[11]
            , (com.bririria.playgeto.databinding.FragmentPointStation3BottomsheetBinding) bindings[6]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            );
        // Registering the included bindings as contained ties them to this binding, so their
        // changes report back through onFieldChange.
        setContainedBinding(this.drariria);
        setContainedBinding(this.buzzadNative);
        // Clears the tags that were used to locate these views now that they are mapped.
        this.displayUserName.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.pointStation3Bottomsheet);
        // The root is tagged with this binding, and then a first full rebind is queued. This gives
        // displayUserName its text even if setUserName is never called, and replaces the all-ones
        // initial flags with 0x10 before any bind runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any other pending bits with flag 4 alone. That is enough, because
                // 0x10 by itself makes executeBindings reapply the user name. The children are
                // invalidated too, so their views refresh in the same pass.
                mDirtyFlags = 0x10L;
        }
        drariria.invalidateAll();
        buzzadNative.invalidateAll();
        pointStation3Bottomsheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads its own flags under the same lock the writers use, then checks each child in
            // order; the first child with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (drariria.hasPendingBindings()) {
            return true;
        }
        if (buzzadNative.hasPendingBindings()) {
            return true;
        }
        if (pointStation3Bottomsheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id this binding treats as userName, and setUserName notifies the same id. Any
        // other id returns false, telling the caller the variable does not belong to this layout;
        // a non-String value for id 39 fails at the cast.
        if (39 == variableId) {
            setUserName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserName(@Nullable String UserName) {
        // The field is written before the flag is set, so executeBindings, which reads mUserName
        // after taking the flags, sees the new value. notifyPropertyChanged informs observers of
        // property 39, and requestRebind schedules executeBindings.
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner to the parent and to all three included bindings, so they all
        // observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        drariria.setLifecycleOwner(lifecycleOwner);
        buzzadNative.setLifecycleOwner(lifecycleOwner);
        pointStation3Bottomsheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots 0 to 2; any other id returns false, meaning
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePointStation3Bottomsheet((com.bririria.playgeto.databinding.FragmentPointStation3BottomsheetBinding) object, fieldId);
            case 1 :
                return onChangeDrariria((com.bririria.playgeto.databinding.LayoutPointStationDraririaVideoRewardItemBinding) object, fieldId);
            case 2 :
                return onChangeBuzzadNative((com.bririria.playgeto.databinding.LayoutPointStationBuzzadNativeItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointStation3Bottomsheet(com.bririria.playgeto.databinding.FragmentPointStation3BottomsheetBinding PointStation3Bottomsheet, int fieldId) {
        // fieldId 0 means the child changed as a whole. The matching bit is set and true is
        // returned so the change counts as needing a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrariria(com.bririria.playgeto.databinding.LayoutPointStationDraririaVideoRewardItemBinding Drariria, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuzzadNative(com.bririria.playgeto.databinding.LayoutPointStationBuzzadNativeItemBinding BuzzadNative, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one synchronized step. A setter called while bindings run
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;

        // 0x18 covers flag 3 (userName) and flag 4 (full rebind). After setUserName("abc") the
        // flags are 0x8, and 0x8 & 0x18 = 0x8, so the text is set. After only a drariria change
        // they are 0x2, and 0x2 & 0x18 = 0, so the text is left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayUserName, userName);
        }
        // The children are bound on every pass, whichever bits were set, and always after the
        // parent's own view has been updated.
        executeBindingsOn(drariria);
        executeBindingsOn(buzzadNative);
        executeBindingsOn(pointStation3Bottomsheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointStation3Bottomsheet
        flag 1 (0x2L): drariria
        flag 2 (0x4L): buzzadNative
        flag 3 (0x8L): userName
        flag 4 (0x10L): null
    flag mapping end*/
}
