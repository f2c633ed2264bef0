/*
 * Binds the disconnect-account screen's layout to an NPGMyPCShopDisconnectAccountViewModel. Four
 * string LiveData fill four user text views, and one Boolean LiveData toggles two containers.
 * setViewModel and invalidateAll mark bits in mDirtyFlags and request a rebind, and each LiveData
 * change arrives through onFieldChange, which marks one bit of its own. executeBindings then takes
 * and clears the flags, re-reads only the sources whose masks match, re-registers observers on
 * them and writes the results to the views. mDirtyFlags is the state shared by these methods and
 * is guarded by synchronizing on this.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.sdk.R;

/**
 * The bindings array has 30 slots: 0 to 6 hold views located by tag (root, inner layout, the four
 * user text views and clMinorUserView), and 7 to 29 hold views located by id.
 */
public class ActivityMyPcShopDisconnectAccountBindingImpl extends ActivityMyPcShopDisconnectAccountBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills; slots start
        // at 7 because 0 to 6 are taken by tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvMainText, 9);
        sViewsWithIds.put(R.id.cl_user_info_layout, 10);
        sViewsWithIds.put(R.id.view_user_change, 11);
        sViewsWithIds.put(R.id.userInfoLayout, 12);
        sViewsWithIds.put(R.id.tv_user_grade_title, 13);
        sViewsWithIds.put(R.id.userInfoDivider, 14);
        sViewsWithIds.put(R.id.tv_user_remain_time_title, 15);
        sViewsWithIds.put(R.id.tv_user_recent_visit_title, 16);
        sViewsWithIds.put(R.id.cl_user_point_info_layout, 17);
        sViewsWithIds.put(R.id.userPointInfoDivider, 18);
        sViewsWithIds.put(R.id.tv_user_point_info_title, 19);
        sViewsWithIds.put(R.id.tv_user_point_info, 20);
        sViewsWithIds.put(R.id.tv_remain_time_guide_text, 21);
        sViewsWithIds.put(R.id.cl_agree_layout, 22);
        sViewsWithIds.put(R.id.tvNoticeTitle, 23);
        sViewsWithIds.put(R.id.ll_guide_layout, 24);
        sViewsWithIds.put(R.id.vw_check_agree, 25);
        sViewsWithIds.put(R.id.vw_empty_icon, 26);
        sViewsWithIds.put(R.id.tvMinorUserText, 27);
        sViewsWithIds.put(R.id.tvMinorUserContents, 28);
        sViewsWithIds.put(R.id.bt_bottom_button, 29);
    }
    /**
     * Root layout; it is only located and untagged, and no value is ever written to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner layout shown only when the major-user flag is true; its visibility is always set in
     * the same step as clMinorUserView's, and always to the opposite value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Scans root once for the 30 bound views and hands the filled array to the private
     * constructor.
     */
    public ActivityMyPcShopDisconnectAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMyPcShopDisconnectAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes, matching localFieldId 0 to
        // 4 in onFieldChange; each array element is cast to the type its slot holds in the layout.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[9]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[28]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[27]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[23]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[21]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[3]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[13]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[2]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[20]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[19]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[5]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[16]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[4]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[11]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.ImageView) bindings[26]
            );
        // Tagged views have their tags reset to null once they have been located.
        this.clMinorUserView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvUserGrade.setTag(null);
        this.tvUserId.setTag(null);
        this.tvUserRecentVisit.setTag(null);
        this.tvUserRemainTime.setTag(null);
        // Links the binding to root so it can be looked up from that view, then marks everything
        // dirty so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with bit 6 (0x40), which every mask in executeBindings
        // includes, so the next pass re-reads all five LiveData.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is still waiting for executeBindings to clear it.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the variable id of viewModel; any other id leaves the binding unchanged and
        // returns false.
        if (40 == variableId) {
            setViewModel((com.bririria.playgeto.mypc.disconnect.NPGMyPCShopDisconnectAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bririria.playgeto.mypc.disconnect.NPGMyPCShopDisconnectAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) is part of every mask, so a new or null view model re-reads all five
            // sources and moves all five observers; notifyPropertyChanged(40) then reports the
            // viewModel property to listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings;
        // returning true schedules a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataForRemainTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataForAccountId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDataForUserGrade((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDataForShowMajorUserView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDataForRecentVisited((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataForRemainTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForRemainTime, int fieldId) {
        // fieldId 0 signals a new LiveData value; bit 0 reruns only the remain-time block, e.g.
        // 0x1 & 0x61 is nonzero while 0x1 & 0x62 is zero.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForAccountId(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForAccountId, int fieldId) {
        // Bit 1 (0x2) limits the next pass to reading the account id and writing tvUserId.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForUserGrade(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForUserGrade, int fieldId) {
        // Bit 2 (0x4) limits the next pass to reading the grade and writing tvUserGrade.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForShowMajorUserView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataForShowMajorUserView, int fieldId) {
        // Bit 3 (0x8) reruns the visibility block, which switches both containers together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForRecentVisited(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForRecentVisited, int fieldId) {
        // Bit 4 (0x10) limits the next pass to reading the recent visit and writing
        // tvUserRecentVisit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataForRemainTimeGetValue = null;
        java.lang.String viewModelDataForAccountIdGetValue = null;
        int viewModelDataForShowMajorUserViewViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDataForRemainTime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDataForAccountId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDataForUserGrade = null;
        int viewModelDataForShowMajorUserViewViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDataForUserGradeGetValue = null;
        java.lang.String viewModelDataForRecentVisitedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDataForRecentVisited = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataForShowMajorUserView = null;
        java.lang.Boolean viewModelDataForShowMajorUserViewGetValue = null;
        // Read once into a local, so the whole pass works from a single view model reference.
        com.bririria.playgeto.mypc.disconnect.NPGMyPCShopDisconnectAccountViewModel viewModel = mViewModel;

        // 0x61 is bit 0, bit 5 and bit 6: the remain-time LiveData changed, the view model
        // changed, or everything was invalidated.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dataForRemainTime
                    viewModelDataForRemainTime = viewModel.getDataForRemainTime();
                }
                // Called even when the LiveData is null, so slot 0 always follows the current view
                // model; later values come back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelDataForRemainTime);


                // With a null view model or LiveData, the text stays null and setText receives
                // null.
                if (viewModelDataForRemainTime != null) {
                    // read viewModel.dataForRemainTime.getValue()
                    viewModelDataForRemainTimeGetValue = viewModelDataForRemainTime.getValue();
                }
        }
        // 0x62 combines the account-id bit with the view model and invalidate bits.
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dataForAccountId
                    viewModelDataForAccountId = viewModel.getDataForAccountId();
                }
                updateLiveDataRegistration(1, viewModelDataForAccountId);


                if (viewModelDataForAccountId != null) {
                    // read viewModel.dataForAccountId.getValue()
                    viewModelDataForAccountIdGetValue = viewModelDataForAccountId.getValue();
                }
        }
        // 0x64 combines the user-grade bit with the view model and invalidate bits.
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dataForUserGrade
                    viewModelDataForUserGrade = viewModel.getDataForUserGrade();
                }
                updateLiveDataRegistration(2, viewModelDataForUserGrade);


                if (viewModelDataForUserGrade != null) {
                    // read viewModel.dataForUserGrade.getValue()
                    viewModelDataForUserGradeGetValue = viewModelDataForUserGrade.getValue();
                }
        }
        // 0x68 combines the major-user bit with the view model and invalidate bits.
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dataForShowMajorUserView
                    viewModelDataForShowMajorUserView = viewModel.getDataForShowMajorUserView();
                }
                updateLiveDataRegistration(3, viewModelDataForShowMajorUserView);


                // safeUnbox turns a null Boolean into false, so with no view model or no value
                // clMinorUserView is VISIBLE and mboundView1 is GONE.
                if (viewModelDataForShowMajorUserView != null) {
                    // read viewModel.dataForShowMajorUserView.getValue()
                    viewModelDataForShowMajorUserViewGetValue = viewModelDataForShowMajorUserView.getValue();
                }


                // read safeUnbox(viewModel.dataForShowMajorUserView.getValue())
                boolean viewModelDataForShowMajorUserViewGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelDataForShowMajorUserViewGetValue);


                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelDataForShowMajorUserViewGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }
                // read safeUnbox(viewModel.dataForShowMajorUserView.getValue()) ? View.GONE : View.VISIBLE
                viewModelDataForShowMajorUserViewViewGONEViewVISIBLE = ((viewModelDataForShowMajorUserViewGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.dataForShowMajorUserView.getValue()) ? View.VISIBLE : View.GONE
                viewModelDataForShowMajorUserViewViewVISIBLEViewGONE = ((viewModelDataForShowMajorUserViewGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x70 combines the recent-visited bit with the view model and invalidate bits.
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dataForRecentVisited
                    viewModelDataForRecentVisited = viewModel.getDataForRecentVisited();
                }
                updateLiveDataRegistration(4, viewModelDataForRecentVisited);


                if (viewModelDataForRecentVisited != null) {
                    // read viewModel.dataForRecentVisited.getValue()
                    viewModelDataForRecentVisitedGetValue = viewModelDataForRecentVisited.getValue();
                }
        }
        // Both visibilities come from the same Boolean, so exactly one of the two containers is
        // VISIBLE after this block runs.
        if ((dirtyFlags & 0x68L) != 0) {

            this.clMinorUserView.setVisibility(viewModelDataForShowMajorUserViewViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(viewModelDataForShowMajorUserViewViewVISIBLEViewGONE);
        }
        // Each setText block uses the same mask as the block that read its value, so a view is
        // written only when its source was re-read in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserGrade, viewModelDataForUserGradeGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, viewModelDataForAccountIdGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserRecentVisit, viewModelDataForRecentVisitedGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserRemainTime, viewModelDataForRemainTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataForRemainTime
        flag 1 (0x2L): viewModel.dataForAccountId
        flag 2 (0x4L): viewModel.dataForUserGrade
        flag 3 (0x8L): viewModel.dataForShowMajorUserView
        flag 4 (0x10L): viewModel.dataForRecentVisited
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
