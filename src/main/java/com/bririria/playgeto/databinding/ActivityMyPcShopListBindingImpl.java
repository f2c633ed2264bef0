/*
 * Keeps the shop-list screen's empty state in step with an NPGMyPCShopListViewModel: one Boolean
 * LiveData decides whether the category bar and swipe-refresh list are shown, or the empty view.
 * setViewModel, invalidateAll and LiveData changes reported through onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads the
 * LiveData, re-registers its observer and sets three visibilities. mDirtyFlags is guarded by
 * synchronizing on this.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.sdk.R;

/**
 * Bindings array slots 0 to 3 come from tagged views (root, category bar, swipe refresh, empty
 * view), and 4 to 11 come from ids.
 */
public class ActivityMyPcShopListBindingImpl extends ActivityMyPcShopListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-located views start at slot 4 because slots 0 to 3 are taken by tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvPCShopAdd, 6);
        sViewsWithIds.put(R.id.tvCategoryRecentVisit, 7);
        sViewsWithIds.put(R.id.tvCategoryRecentRegister, 8);
        sViewsWithIds.put(R.id.vw_recycler_view, 9);
        sViewsWithIds.put(R.id.bt_search_pc_shop_button, 10);
        sViewsWithIds.put(R.id.fl_alert_layout, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyPcShopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyPcShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the show-empty LiveData is observed, in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[8]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[7]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Tagged views have their tags reset to null once located.
        this.llCategoryLayout.setTag(null);
        this.llEmptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vwSwipeRefresh.setTag(null);
        setRootTag(root);
        // Bit 2 makes the first pass compute all visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4; since the only mask used is 0x7, any set bit
                // leads to a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 (viewModel) is accepted; other ids return false.
        if (40 == variableId) {
            setViewModel((com.bririria.playgeto.mypc.list.NPGMyPCShopListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bririria.playgeto.mypc.list.NPGMyPCShopListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the view model as replaced, so the next pass moves the slot 0 observer
            // to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataForShowEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataForShowEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataForShowEmptyView, int fieldId) {
        // fieldId 0 means the LiveData value changed; setting bit 0 and returning true schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDataForShowEmptyViewViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataForShowEmptyView = null;
        int viewModelDataForShowEmptyViewViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelDataForShowEmptyViewGetValue = null;
        com.bririria.playgeto.mypc.list.NPGMyPCShopListViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so any pending change re-reads the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dataForShowEmptyView
                    viewModelDataForShowEmptyView = viewModel.getDataForShowEmptyView();
                }
                // Moves the slot 0 observer to the current LiveData, which is null when there is
                // no view model.
                updateLiveDataRegistration(0, viewModelDataForShowEmptyView);


                // safeUnbox turns a missing value into false, e.g. no view model leaves the
                // category bar and list VISIBLE and the empty view GONE.
                if (viewModelDataForShowEmptyView != null) {
                    // read viewModel.dataForShowEmptyView.getValue()
                    viewModelDataForShowEmptyViewGetValue = viewModelDataForShowEmptyView.getValue();
                }


                // read safeUnbox(viewModel.dataForShowEmptyView.getValue())
                boolean viewModelDataForShowEmptyViewGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelDataForShowEmptyViewGetValue);


                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDataForShowEmptyViewGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }
                // read safeUnbox(viewModel.dataForShowEmptyView.getValue()) ? View.GONE : View.VISIBLE
                viewModelDataForShowEmptyViewViewGONEViewVISIBLE = ((viewModelDataForShowEmptyViewGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.dataForShowEmptyView.getValue()) ? View.VISIBLE : View.GONE
                viewModelDataForShowEmptyViewViewVISIBLEViewGONE = ((viewModelDataForShowEmptyViewGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With showEmptyView true, llCategoryLayout and vwSwipeRefresh are GONE and llEmptyView is
        // VISIBLE; the two list views always share one visibility, opposite to the empty view's.
        if ((dirtyFlags & 0x7L) != 0) {

            this.llCategoryLayout.setVisibility(viewModelDataForShowEmptyViewViewGONEViewVISIBLE);
            this.llEmptyView.setVisibility(viewModelDataForShowEmptyViewViewVISIBLEViewGONE);
            this.vwSwipeRefresh.setVisibility(viewModelDataForShowEmptyViewViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataForShowEmptyView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
