/*
 * Connects one screen's views to an NPGAttendanceEventViewModel: five LiveData values from the
 * view model drive the due date, title, subtitle and guide text, and whether the attendance button
 * is enabled. Setting the view model, or a change in any observed LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * clears them. It then re-reads and re-registers only the LiveData whose bits are set and writes
 * the values into the views. Views that have no expressions are located by id through
 * sViewsWithIds and passed to the parent constructor.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.sdk.R;

public class ActivityAttendanceEventBindingImpl extends ActivityAttendanceEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 0 to 5 belong to the
        // root and the five views with expressions, so these start at 6 and end at 24. That is why
        // mapBindings is asked for 25 slots.
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.cv_thumbnail_container, 8);
        sViewsWithIds.put(R.id.iv_thumbnail, 9);
        sViewsWithIds.put(R.id.contents, 10);
        sViewsWithIds.put(R.id.total_point_gauge_progress_container, 11);
        sViewsWithIds.put(R.id.benefit_message, 12);
        sViewsWithIds.put(R.id.notice_message, 13);
        sViewsWithIds.put(R.id.total_point_gauge_progress, 14);
        sViewsWithIds.put(R.id.continuity_gauge_progress_container, 15);
        sViewsWithIds.put(R.id.continuity_title, 16);
        sViewsWithIds.put(R.id.continuity_gauge_progress, 17);
        sViewsWithIds.put(R.id.accumulate_gauge_progress_container, 18);
        sViewsWithIds.put(R.id.accumulate_title, 19);
        sViewsWithIds.put(R.id.accumulate_gauge_progress, 20);
        sViewsWithIds.put(R.id.attendance_recycler_view, 21);
        sViewsWithIds.put(R.id.attendance_button_container, 22);
        sViewsWithIds.put(R.id.ll_network_error, 23);
        sViewsWithIds.put(R.id.tv_refresh, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAttendanceEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 25-slot array from the root view, and the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable fields, matching the LiveData slots 0 to 4 used
        // by updateLiveDataRegistration and onFieldChange. The order of the casts must follow the
        // parameter order of the parent constructor.
        super(bindingComponent, root, 5
            , (com.bririria.playgeto.event.NPGEventGaugeProgressView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[12]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[10]
            , (com.bririria.playgeto.event.NPGEventGaugeProgressView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[3]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[13]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[1]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (com.bririria.playgeto.event.NPGEventGaugeProgressView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[24]
            );
        // The six views used by binding expressions are not in sViewsWithIds; their tags are
        // cleared here once each has been captured from the bindings array.
        this.attendanceButton.setTag(null);
        this.dueDate.setTag(null);
        this.guideText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // invalidateAll sets a bit that every mask in executeBindings tests, so the first pass
        // reads and sets all five values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6. Each mask tested in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70) includes 0x40, so this single bit forces every read and every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that executeBindings has not yet cleared counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 40 is the only one this layout accepts. Any other id is left alone and false
        // is returned, so the caller can tell the variable does not belong here.
        if (40 == variableId) {
            setViewModel((com.bririria.playgeto.event.NPGAttendanceEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bririria.playgeto.event.NPGAttendanceEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all five masks. A new view model, including null, therefore causes
            // every LiveData to be fetched again and registered again on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // The property change for id 40 is announced before the rebind is scheduled. Both happen
        // on every call, even when the same view model is set again.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 due
        // date, 1 title, 2 subtitle, 3 join availability, 4 guide text. Any other slot returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataForEventDueDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataForEventTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDataForEventSubTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDataForAvailableJoinEvent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDataForGuideText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDataForEventDueDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForEventDueDate, int fieldId) {
        // Only fieldId 0 counts as a change for this LiveData. Other ids return false and leave
        // the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // Flag 0x1 is tested only by the 0x61 mask, so a due-date change re-reads and
                // re-sets just the due date.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelDataForEventTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForEventTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelDataForEventSubTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForEventSubTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Returning true after setting 0x8 marks the join-availability LiveData as changed. Only the
     * 0x68 blocks then run, which re-read it and update the button's enabled state.
     */
    private boolean onChangeViewModelDataForAvailableJoinEvent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataForAvailableJoinEvent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelDataForGuideText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForGuideText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared inside the lock. A change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDataForAvailableJoinEventGetValue = false;
        java.lang.String viewModelDataForEventDueDateGetValue = null;
        com.bririria.playgeto.event.NPGAttendanceEventViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataForAvailableJoinEvent = null;
        java.lang.String viewModelDataForEventTitleGetValue = null;
        java.lang.String viewModelDataForEventSubTitleGetValue = null;
        java.lang.String viewModelDataForGuideTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDataForEventDueDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDataForEventTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDataForEventSubTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDataForGuideText = null;

        // For example, if only the title changed, dirtyFlags is 0x2. 0x2 & 0x62 is non-zero, while
        // 0x2 ANDed with each of the other four masks is zero, so only the title block below runs.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataForEventDueDate
                    viewModelDataForEventDueDate = viewModel.getDataForEventDueDate();
                }
                // Registering the LiveData at slot 0 routes its changes to onFieldChange case 0.
                // The call is made even when the view model is null, in which case it is passed
                // null.
                updateLiveDataRegistration(0, viewModelDataForEventDueDate);


                // With no LiveData the value stays null, and the due-date view is given null text.
                if (viewModelDataForEventDueDate != null) {
                    // read viewModel.dataForEventDueDate.getValue()
                    viewModelDataForEventDueDateGetValue = viewModelDataForEventDueDate.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataForEventTitle
                    viewModelDataForEventTitle = viewModel.getDataForEventTitle();
                }
                updateLiveDataRegistration(1, viewModelDataForEventTitle);


                if (viewModelDataForEventTitle != null) {
                    // read viewModel.dataForEventTitle.getValue()
                    viewModelDataForEventTitleGetValue = viewModelDataForEventTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataForEventSubTitle
                    viewModelDataForEventSubTitle = viewModel.getDataForEventSubTitle();
                }
                updateLiveDataRegistration(2, viewModelDataForEventSubTitle);


                if (viewModelDataForEventSubTitle != null) {
                    // read viewModel.dataForEventSubTitle.getValue()
                    viewModelDataForEventSubTitleGetValue = viewModelDataForEventSubTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // With no view model the LiveData stays null, so the button state falls back to
                // the false set at the start of this method.
                if (viewModel != null) {
                    // read viewModel.dataForAvailableJoinEvent
                    viewModelDataForAvailableJoinEvent = viewModel.getDataForAvailableJoinEvent();
                }
                updateLiveDataRegistration(3, viewModelDataForAvailableJoinEvent);


                if (viewModelDataForAvailableJoinEvent != null) {
                    // read viewModel.dataForAvailableJoinEvent.getValue()
                    viewModelDataForAvailableJoinEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataForAvailableJoinEvent.getValue());
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataForGuideText
                    viewModelDataForGuideText = viewModel.getDataForGuideText();
                }
                updateLiveDataRegistration(4, viewModelDataForGuideText);


                if (viewModelDataForGuideText != null) {
                    // read viewModel.dataForGuideText.getValue()
                    viewModelDataForGuideTextGetValue = viewModelDataForGuideText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // All values are read above before any view is touched. Each update below uses the
            // same mask as its read, so a view changes only when its own value or the view model
            // was marked dirty.
            this.attendanceButton.setEnabled(viewModelDataForAvailableJoinEventGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueDate, viewModelDataForEventDueDateGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Guide text goes through the setHtmlText extension, while the due date, subtitle and
            // title use TextViewBindingAdapter.setText.
            app.support.AndroidExtensionsKt.setHtmlText(this.guideText, viewModelDataForGuideTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewModelDataForEventSubTitleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelDataForEventTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataForEventDueDate
        flag 1 (0x2L): viewModel.dataForEventTitle
        flag 2 (0x4L): viewModel.dataForEventSubTitle
        flag 3 (0x8L): viewModel.dataForAvailableJoinEvent
        flag 4 (0x10L): viewModel.dataForGuideText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
