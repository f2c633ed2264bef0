/*
 * Binds the withdrawal screen's views to an NPGWithdrawalViewModel with a dirty-bit scheme. Each
 * LiveData exposed by the view model holds one local field slot whose bit in mDirtyFlags equals 1L
 * << slot id. Setting the view model, a LiveData change or invalidateAll sets bits and requests a
 * rebind. executeBindings then takes and clears the bits under the lock, re-reads only the
 * affected values, pushes them into the text views, the button and the checkbox, and finally runs
 * the four included guide-item bindings. Checkbox toggles flow back into the view model through an
 * inverse listener.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvitec.sdk.R;
import com.bririria.playgeto.withdrawal.NPGWithdrawalViewModel;

/**
 * Field slots 0 to 12 are LiveData or included bindings, and their bits sit in the low 13 bits of
 * mDirtyFlags. Bit 0x2000 marks a new view model and bit 0x4000 marks a full rebind.
 */
public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding  {

    /**
     * Describes the four guide-item layouts included under the view in binding slot 1, so that
     * mapBindings can inflate them into slots 11 to 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 15 to 27; these views are looked up by id and are handed to
     * the superclass, but no expression is bound to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 28 to match the binding array that mapBindings fills, with slots 0 to 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The first argument is the slot index of the parent view; the other three arrays match up
        // item by item (layout name, target slot, layout resource).
        sIncludes.setIncludes(1, 
            new String[] {"view_guide_item_layout", "view_guide_item_layout", "view_guide_item_layout", "view_guide_item_layout"},
            new int[] {11, 12, 13, 14},
            new int[] {R.layout.view_guide_item_layout, R.layout.view_guide_item_layout, 
                R.layout.view_guide_item_layout, R.layout.view_guide_item_layout});
        // Ids absent from this map and from the includes have no slot, so the views they name are
        // never captured by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.tvMainText, 17);
        sViewsWithIds.put(R.id.tvMainContents, 18);
        sViewsWithIds.put(R.id.tvAlertTitle, 19);
        sViewsWithIds.put(R.id.cl_user_info_layout, 20);
        sViewsWithIds.put(R.id.vw_self_auth_icon, 21);
        sViewsWithIds.put(R.id.vw_current_state_bg, 22);
        sViewsWithIds.put(R.id.tv_user_link_state_title, 23);
        sViewsWithIds.put(R.id.ll_user_link_id_view, 24);
        sViewsWithIds.put(R.id.ll_user_link_point_view, 25);
        sViewsWithIds.put(R.id.ll_user_link_coupon_view, 26);
        sViewsWithIds.put(R.id.ll_user_link_ticket_view, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views in slots 0 and 5 to 8 are used only here, so they are kept as private fields rather
     * than being passed to the superclass.
     */
    @NonNull
    private final com.bririria.playgeto.custom.NPGTextView mboundView5;
    @NonNull
    private final com.bririria.playgeto.custom.NPGTextView mboundView6;
    @NonNull
    private final com.bririria.playgeto.custom.NPGTextView mboundView7;
    @NonNull
    private final com.bririria.playgeto.custom.NPGTextView mboundView8;
    /**
     * Runs when the checkbox's checked state changes and copies that state into the view model's
     * agreement LiveData, closing the two-way binding whose forward direction is set in
     * executeBindings.
     */
    private InverseBindingListener vwWithdrawalAgreeCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back into viewModel.getDataForWithdrawalAgree()
            boolean callbackArg_0 = vwWithdrawalAgreeCheckBox.isChecked();
            // viewModel
            NPGWithdrawalViewModel viewModel = mViewModel;
            // viewModel.getDataForWithdrawalAgree()
            androidx.lifecycle.MutableLiveData<Boolean> viewModelDataForWithdrawalAgree = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // With no view model set, the user's toggle is not stored anywhere and only the
            // checkbox keeps it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The getter is called again on every toggle, so a view model that swaps its
                // LiveData still receives the value.
                viewModelDataForWithdrawalAgree = viewModel.getDataForWithdrawalAgree();

                if (viewModelDataForWithdrawalAgree != null) {
                    // setValue must run on the main thread, which holds here because the checkbox
                    // listener fires there. The write marks bit 0x1, and the next rebind pushes
                    // the same value back to the checkbox.
                    viewModelDataForWithdrawalAgree.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /* dirty flag mapping
        0x1L: viewModel.dataForWithdrawalAgree
        0x2L: viewModel.dataForCurrentUserName
        0x4L: viewModel.dataForHasCouponCount
        0x8L: vwAlert4
        0x10L: viewModel.dataForHasPoint
        0x20L: viewModel.dataForCurrentAccountId
        0x40L: viewModel.dataForHasPaidCouponCount
        0x80L: viewModel.dataForEnableWithdrawal
        0x100L: vwAlert1
        0x200L: viewModel.dataForHasPcIdCount
        0x400L: vwAlert2
        0x800L: vwAlert3
        0x1000L: viewModel.dataForCurrentChannelName
        0x2000L: viewModel
        0x4000L: full rebind (listeners)
    */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root's view tree, fills a 28-slot array from the
     * tags, the include table and the id table, and then hands that array to the private
     * constructor.
     */
    public ActivityWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super is the number of local field slots, ids 0 to 12, that onFieldChange
     * dispatches on.
     */
    private ActivityWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[16]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[19]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[3]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[18]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[17]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[4]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[23]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[2]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[10]
            , (com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding) bindings[11]
            , (com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding) bindings[12]
            , (com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding) bindings[13]
            , (com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[21]
            , (android.widget.CheckBox) bindings[9]
            );
        // setTag(null) clears the binding tags that mapBindings used to locate each bound view, so
        // those tags do not leak into app code that reads View tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.bririria.playgeto.custom.NPGTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.bririria.playgeto.custom.NPGTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.bririria.playgeto.custom.NPGTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.bririria.playgeto.custom.NPGTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvChannelName.setTag(null);
        this.tvUserAccount.setTag(null);
        this.tvUserName.setTag(null);
        this.tvWithdrawalButton.setTag(null);
        // Registers each included binding as a child of this one, so that it takes part in this
        // binding's rebind and pending-state handling.
        setContainedBinding(this.vwAlert1);
        setContainedBinding(this.vwAlert2);
        setContainedBinding(this.vwAlert3);
        setContainedBinding(this.vwAlert4);
        this.vwGuideLayout.setTag(null);
        this.vwWithdrawalAgreeCheckBox.setTag(null);
        // Stores this binding on the root view so that it can later be found from the view.
        setRootTag(root);
        // Replaces the initial -1 flags with only the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4000 instead of OR-ing, which drops any partial bits. This is
     * enough because executeBindings treats 0x4000 as matching every block.
     */
    @Override
    public void invalidateAll() {
        // Held on this binding because LiveData observers and the setters can write mDirtyFlags
        // while executeBindings is reading and clearing it.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Included bindings keep their own dirty flags, so each one must be invalidated directly.
        vwAlert1.invalidateAll();
        vwAlert2.invalidateAll();
        vwAlert3.invalidateAll();
        vwAlert4.invalidateAll();
        // The rebind is posted and runs later, so several invalidations before the next frame
        // merge into one executeBindings pass.
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the four included bindings still has dirty bits. The
     * lock is released before the child checks so that it is not held while other bindings run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vwAlert1.hasPendingBindings()) {
            return true;
        }
        if (vwAlert2.hasPendingBindings()) {
            return true;
        }
        if (vwAlert3.hasPendingBindings()) {
            return true;
        }
        if (vwAlert4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id other than the view model's id, so callers can tell the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 is the only variable id this binding accepts, and it is also the id reported by
        // notifyPropertyChanged in setViewModel.
        if (40 == variableId) {
            setViewModel((NPGWithdrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. In that case the next executeBindings unregisters every LiveData slot and the
     * text views receive null or formatted-null values.
     */
    @Override
    public void setViewModel(@Nullable NPGWithdrawalViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind triggered next always
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is part of every view-model mask (0x6001, 0x6002, 0x6004 and so on). A
            // new view model therefore refreshes all the LiveData-backed views but not the
            // included bindings.
            mDirtyFlags |= 0x2000L;
        }
        // Lets outer bindings that observe this one's viewModel property react to the change.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included bindings so that their LiveData observers follow the
     * same lifecycle. Without an owner, LiveData changes do not reach this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vwAlert1.setLifecycleOwner(lifecycleOwner);
        vwAlert2.setLifecycleOwner(lifecycleOwner);
        vwAlert3.setLifecycleOwner(lifecycleOwner);
        vwAlert4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed value in slot localFieldId changes. It returns true only when a
     * dirty bit was set, and that causes a rebind to be requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's handler ORs in 1L << localFieldId. For example, slot 9 (the PC id count)
        // sets 0x200.
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelDataForWithdrawalAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 1 : {
                return onChangeViewModelDataForCurrentUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
            case 2 : {
                return onChangeViewModelDataForHasCouponCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            }
            case 3 : {
                return onChangeVwAlert4((com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding) object, fieldId);
            }
            case 4 : {
                return onChangeViewModelDataForHasPoint((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            }
            case 5 : {
                return onChangeViewModelDataForCurrentAccountId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
            case 6 : {
                return onChangeViewModelDataForHasPaidCouponCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            }
            case 7 : {
                return onChangeViewModelDataForEnableWithdrawal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 8 : {
                return onChangeVwAlert1((com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding) object, fieldId);
            }
            case 9 : {
                return onChangeViewModelDataForHasPcIdCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            }
            case 10 : {
                return onChangeVwAlert2((com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding) object, fieldId);
            }
            case 11 : {
                return onChangeVwAlert3((com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding) object, fieldId);
            }
            case 12 : {
                return onChangeViewModelDataForCurrentChannelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
        }
        // Slot ids outside 0 to 12 are ignored.
        return false;
    }
    /**
     * The included-binding handlers set bits 0x8, 0x100, 0x400 and 0x800. These bits are outside
     * the 0x72f7 mask, so they only cause executeBindingsOn to run for the children at the end.
     */
    private boolean onChangeVwAlert4(com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding ViewGuideItemLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVwAlert1(com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding ViewGuideItemLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVwAlert3(com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding ViewGuideItemLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVwAlert2(com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding ViewGuideItemLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. Any other field id is ignored.
     */
    private boolean onChangeViewModelDataForCurrentChannelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForCurrentChannelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForCurrentUserName(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForCurrentUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForHasPcIdCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDataForHasPcIdCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForCurrentAccountId(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForCurrentAccountId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForHasPoint(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDataForHasPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForHasCouponCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDataForHasCouponCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForHasPaidCouponCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDataForHasPaidCouponCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForEnableWithdrawal(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataForEnableWithdrawal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 is also set by the checkbox's own inverse write, and the resulting rebind re-applies
     * the checked state.
     */
    private boolean onChangeViewModelDataForWithdrawalAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDataForWithdrawalAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes in two phases: it first computes every value needed under the
     * dirty mask, then writes only to the views whose masks match. Included bindings run last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one step. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false, so a block that is skipped leaves its value unset.
        // The matching setter below is skipped by the same mask.
        java.lang.String dataForCurrentChannelNameGetValue = null;
        java.lang.String dataForCurrentUserNameGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> dataForHasPcIdCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> dataForHasPoint = null;
        java.lang.String tvUserNameString = null;
        java.lang.String hasPcIdCountString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> dataForHasCouponCount = null;
        boolean dataForWithdrawalAgreeGetValue10 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataForEnableWithdrawal = null;
        java.lang.String hasCouponCountString = null;
        java.lang.Integer dataForHasPointGetValue12 = null;
        java.lang.String hasPointString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> dataForHasPaidCouponCount = null;
        androidx.lifecycle.LiveData<java.lang.String> dataForCurrentChannelName = null;
        androidx.lifecycle.LiveData<java.lang.String> dataForCurrentUserName = null;
        java.lang.Integer dataForHasPcIdCountGetValue13 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataForWithdrawalAgree = null;
        java.lang.Integer dataForHasCouponCountGetValue14 = null;
        java.lang.String hasPaidCouponCountString = null;
        java.lang.Integer dataForHasPaidCouponCountGetValue16 = null;
        java.lang.String dataForCurrentAccountIdGetValue17 = null;
        androidx.lifecycle.LiveData<java.lang.String> dataForCurrentAccountId = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataForEnableWithdrawalGetValue19 = false;
        java.lang.Boolean dataForEnableWithdrawalGetValue20 = null;
        // The view model is read once, so every block in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.bririria.playgeto.withdrawal.NPGWithdrawalViewModel viewModel = mViewModel;
        java.lang.Boolean dataForWithdrawalAgreeGetValue = null;

        // 0x72f7 is the union of the view-model bit, the full-rebind bit and the nine LiveData
        // bits. When only included-binding bits are dirty, the whole compute phase is skipped.
        if ((dirtyFlags & 0x72f7L) != 0) {


            // Worked example: after setViewModel the flags are 0x2000, and 0x2000 & 0x6001 is not
            // 0, so this block runs. After a change to the user name only (0x2), 0x2 & 0x6001 is
            // 0, so it is skipped.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDataForWithdrawalAgree()
                        dataForWithdrawalAgree = viewModel.getDataForWithdrawalAgree();
                    }
                    // Re-points slot 0's observer to the current LiveData. A null argument removes
                    // the old observer, so a replaced or absent view model stops triggering this
                    // binding.
                    updateLiveDataRegistration(0, dataForWithdrawalAgree);


                    // A LiveData that has never been set returns null from getValue, and safeUnbox
                    // then turns null into false.
                    if (dataForWithdrawalAgree != null) {
                        // read viewModel.getDataForWithdrawalAgree().getValue()
                        dataForWithdrawalAgreeGetValue = dataForWithdrawalAgree.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDataForWithdrawalAgree().getValue())
                    dataForWithdrawalAgreeGetValue10 = androidx.databinding.ViewDataBinding.safeUnbox(dataForWithdrawalAgreeGetValue);
            }
            // Runs for a new view model, a full rebind or a user-name change (0x2).
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDataForCurrentUserName()
                        dataForCurrentUserName = viewModel.getDataForCurrentUserName();
                    }
                    updateLiveDataRegistration(1, dataForCurrentUserName);


                    if (dataForCurrentUserName != null) {
                        // read viewModel.getDataForCurrentUserName().getValue()
                        dataForCurrentUserNameGetValue1 = dataForCurrentUserName.getValue();
                    }


                    // format the user name into its label
                    tvUserNameString = tvUserName.getResources().getString(R.string.my_user_name_format, dataForCurrentUserNameGetValue1);
            }
            // Counts are formatted through string resources, and the resources are read from the
            // target view's Resources so that the view's own configuration applies.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDataForHasCouponCount()
                        dataForHasCouponCount = viewModel.getDataForHasCouponCount();
                    }
                    updateLiveDataRegistration(2, dataForHasCouponCount);


                    if (dataForHasCouponCount != null) {
                        // read viewModel.getDataForHasCouponCount().getValue()
                        dataForHasCouponCountGetValue14 = dataForHasCouponCount.getValue();
                    }


                    // The coupon count shares a format resource with the paid-coupon count and the
                    // PC id count, but each writes to a different view (7, 8 and 5).
                    hasCouponCountString = mboundView7.getResources().getString(R.string.withdrawal_count_format, dataForHasCouponCountGetValue14);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDataForHasPoint()
                        dataForHasPoint = viewModel.getDataForHasPoint();
                    }
                    updateLiveDataRegistration(4, dataForHasPoint);


                    if (dataForHasPoint != null) {
                        // read viewModel.getDataForHasPoint().getValue()
                        dataForHasPointGetValue12 = dataForHasPoint.getValue();
                    }


                    // Points use a separate format resource from the counts and write to view 6.
                    hasPointString = mboundView6.getResources().getString(R.string.withdrawal_point_format, dataForHasPointGetValue12);
            }
            // The account id is passed to the view as is, without any formatting, unlike the
            // counts and the user name.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDataForCurrentAccountId()
                        dataForCurrentAccountId = viewModel.getDataForCurrentAccountId();
                    }
                    updateLiveDataRegistration(5, dataForCurrentAccountId);


                    if (dataForCurrentAccountId != null) {
                        // read viewModel.getDataForCurrentAccountId().getValue()
                        dataForCurrentAccountIdGetValue17 = dataForCurrentAccountId.getValue();
                    }
            }
            // Runs for a new view model, a full rebind or a change in the paid-coupon count
            // (0x40).
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDataForHasPaidCouponCount()
                        dataForHasPaidCouponCount = viewModel.getDataForHasPaidCouponCount();
                    }
                    updateLiveDataRegistration(6, dataForHasPaidCouponCount);


                    if (dataForHasPaidCouponCount != null) {
                        // read viewModel.getDataForHasPaidCouponCount().getValue()
                        dataForHasPaidCouponCountGetValue16 = dataForHasPaidCouponCount.getValue();
                    }


                    // The paid-coupon count is formatted and written to view 8.
                    hasPaidCouponCountString = mboundView8.getResources().getString(R.string.withdrawal_count_format, dataForHasPaidCouponCountGetValue16);
            }
            // safeUnbox below turns a missing value into false, so the withdrawal button stays
            // disabled until the LiveData holds true.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDataForEnableWithdrawal()
                        dataForEnableWithdrawal = viewModel.getDataForEnableWithdrawal();
                    }
                    updateLiveDataRegistration(7, dataForEnableWithdrawal);


                    if (dataForEnableWithdrawal != null) {
                        // read viewModel.getDataForEnableWithdrawal().getValue()
                        dataForEnableWithdrawalGetValue20 = dataForEnableWithdrawal.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDataForEnableWithdrawal().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataForEnableWithdrawalGetValue19 = androidx.databinding.ViewDataBinding.safeUnbox(dataForEnableWithdrawalGetValue20);
            }
            // The PC id count lives in slot 9, so its mask is 0x6200.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDataForHasPcIdCount()
                        dataForHasPcIdCount = viewModel.getDataForHasPcIdCount();
                    }
                    updateLiveDataRegistration(9, dataForHasPcIdCount);


                    if (dataForHasPcIdCount != null) {
                        // read viewModel.getDataForHasPcIdCount().getValue()
                        dataForHasPcIdCountGetValue13 = dataForHasPcIdCount.getValue();
                    }


                    hasPcIdCountString = mboundView5.getResources().getString(R.string.withdrawal_count_format, dataForHasPcIdCountGetValue13);
            }
            // The channel name sits in slot 12, whose bit is 0x1000, so its mask 0x7000 combines
            // that bit with the view-model and full-rebind bits.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDataForCurrentChannelName()
                        dataForCurrentChannelName = viewModel.getDataForCurrentChannelName();
                    }
                    // The channel name is read raw and shown without a format resource.
                    updateLiveDataRegistration(12, dataForCurrentChannelName);


                    if (dataForCurrentChannelName != null) {
                        // read viewModel.getDataForCurrentChannelName().getValue()
                        dataForCurrentChannelNameGetValue = dataForCurrentChannelName.getValue();
                    }
            }
        }
        // Each setter uses the same mask as the compute block that produced its value, so a value
        // computed in this pass is always applied in the same pass.
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, hasPcIdCountString);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, hasPointString);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, hasCouponCountString);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, hasPaidCouponCountString);
        }
        // The channel name and account id setters show the raw values, which may be null.
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelName, dataForCurrentChannelNameGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAccount, dataForCurrentAccountIdGetValue17);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameString);
        }
        // Enables or disables the withdrawal button from the unboxed flag.
        if ((dirtyFlags & 0x6080L) != 0) {

            this.tvWithdrawalButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDataForEnableWithdrawalGetValue19);
        }
        // CompoundButtonBindingAdapter.setChecked skips the call when the state already matches,
        // which stops the loop between the inverse listener and this line.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vwWithdrawalAgreeCheckBox, dataForWithdrawalAgreeGetValue10);
        }
        // The listener is installed only on a full rebind, which the constructor triggers through
        // invalidateAll, so it is not set again on each value change.
        if ((dirtyFlags & 0x4000L) != 0) {

            // No plain OnCheckedChangeListener is supplied. Only the inverse listener reports
            // checked changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.vwWithdrawalAgreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, vwWithdrawalAgreeCheckBoxandroidCheckedAttrChanged);
        }
        // Included bindings run after this binding's own views, whatever bits are set, and each
        // skips its work when it has nothing dirty.
        executeBindingsOn(vwAlert1);
        executeBindingsOn(vwAlert2);
        executeBindingsOn(vwAlert3);
        executeBindingsOn(vwAlert4);
    }
}
