/*
 * Fills the invite-event binding with the layout's views and keeps six of them in step with
 * LiveData exposed by NPGInviteEventViewModel. A new model, a LiveData change reported through
 * onFieldChange, or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock and updates only the views whose mask
 * matches them. Each pass also re-registers the LiveData it read, so observation follows the
 * current model. Every access to mDirtyFlags is synchronized on this, and views are updated only
 * inside executeBindings.
 */
package com.bririria.playgeto.databinding;

import app.support.AndroidExtensionsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.sdk.R;

public class ActivityInviteEventBindingImpl extends ActivityInviteEventBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id; slots 9 to 26 come from
     * this table, while slots 0 to 8 hold the root and the views that carry bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.cv_thumbnail_container, 11);
        sViewsWithIds.put(R.id.iv_thumbnail, 12);
        sViewsWithIds.put(R.id.contents, 13);
        sViewsWithIds.put(R.id.total_point_gauge_progress_container, 14);
        sViewsWithIds.put(R.id.benefit_message, 15);
        sViewsWithIds.put(R.id.notice_message, 16);
        sViewsWithIds.put(R.id.total_point_gauge_progress, 17);
        sViewsWithIds.put(R.id.bottom_button_container, 18);
        sViewsWithIds.put(R.id.invite_title, 19);
        sViewsWithIds.put(R.id.cl_invite_code_view, 20);
        sViewsWithIds.put(R.id.invite_code_copy_button, 21);
        sViewsWithIds.put(R.id.cl_minor_user_view, 22);
        sViewsWithIds.put(R.id.tvMinorUserText, 23);
        sViewsWithIds.put(R.id.tv_self_auth_button, 24);
        sViewsWithIds.put(R.id.ll_network_error, 25);
        sViewsWithIds.put(R.id.tv_refresh, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInviteEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the length of the bindings array, slots 0 to 26, each holding the view mapped to
        // it, or null if the layout lacks that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityInviteEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, ids 0 to 5, that executeBindings registers and
        // onFieldChange handles. The casts follow the base constructor's parameter order, not slot
        // order; for example title comes from slot 1 and dueDate from slot 3.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[3]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[7]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[6]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[21]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[16]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[1]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            , (com.bririria.playgeto.event.NPGEventGaugeProgressView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[23]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[26]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[24]
            );
        // Slots 0 to 8 are absent from sViewsWithIds, so mapBindings found those views through
        // their tags; the tags are cleared now that the views are held in fields.
        this.dueDate.setTag(null);
        this.eventStatus.setTag(null);
        this.guideText.setTag(null);
        this.inviteButton.setTag(null);
        this.inviteButtonContainer.setTag(null);
        this.inviteCode.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout; it has no public field and is kept only
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        // Tags root with this binding, so a later DataBindingUtil lookup on that view returns this
        // instance.
        setRootTag(root);
        // Queues the first full pass; until it runs, the views show what the layout inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x80 is part of every block mask in executeBindings,
                // so this one bit alone reruns all six blocks and makes any other pending bit
                // redundant.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by setViewModel before the first pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the only variable id accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false, and a value of the wrong type makes
        // the cast throw.
        if (40 == variableId) {
            setViewModel((com.bririria.playgeto.event.NPGInviteEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bririria.playgeto.event.NPGInviteEventViewModel ViewModel) {
        // The field is written before the lock is taken; bit 0x40 is in every block mask, so a new
        // model or null leads to all six LiveData being reread and re-registered on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 due date, 1 title, 2
        // subtitle, 3 availability, 4 invite code, 5 guide text. An unknown slot returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataForEventDueDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataForEventTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDataForEventSubTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDataForAvailableInvite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDataForInviteCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDataForGuideText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataForEventDueDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForEventDueDate, int fieldId) {
        // fieldId 0 denotes a change of the whole value; returning true is what makes the base
        // class request a rebind, and any other fieldId leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForEventTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForEventTitle, int fieldId) {
        // Same rule as the due date handler; bit 0x2 reruns only the title block and its setText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForEventSubTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForEventSubTitle, int fieldId) {
        // Bit 0x4 reruns only the subtitle block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForAvailableInvite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataForAvailableInvite, int fieldId) {
        // Bit 0x8 selects the availability block, which drives three views at once: eventStatus,
        // inviteButton and inviteButtonContainer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForInviteCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForInviteCode, int fieldId) {
        // Bit 0x10 reruns only the invite code block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForGuideText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForGuideText, int fieldId) {
        // Bit 0x20 reruns only the guide text block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a change arriving while views are
            // being updated sets fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, 0 or false and keeps that default when its block is skipped;
        // the view updates below use the same masks, so a default never reaches a view whose block
        // did not run.
        java.lang.String viewModelDataForEventDueDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDataForEventDueDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDataForEventTitle = null;
        int viewModelDataForAvailableInviteViewGONEViewVISIBLE = 0;
        // Read once into a local so every block in this pass sees the same model even if
        // setViewModel runs meanwhile.
        com.bririria.playgeto.event.NPGInviteEventViewModel viewModel = mViewModel;
        java.lang.String viewModelDataForInviteCodeGetValue = null;
        java.lang.String viewModelDataForEventSubTitleGetValue = null;
        java.lang.String viewModelDataForGuideTextGetValue = null;
        java.lang.String viewModelDataForEventTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDataForEventSubTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDataForInviteCode = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDataForGuideText = null;
        int viewModelDataForAvailableInviteViewVISIBLEViewGONE = 0;
        boolean viewModelDataForAvailableInviteGetValueBoolean0 = false;
        java.lang.Boolean viewModelDataForAvailableInviteGetValueAutoboxedJavaLangBoolean = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataForAvailableInvite = null;

        // 0xff covers bits 0 to 7, so the reads below happen only when a source or the model
        // changed or a full invalidate is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: the due date is reread on a full invalidate, a new model,
            // or a due date change; each later mask pairs 0xc0 with its own low bit in the same
            // way.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataForEventDueDate
                        viewModelDataForEventDueDate = viewModel.getDataForEventDueDate();
                    }
                    // Registering even a null LiveData matters: it detaches slot 0 from any
                    // LiveData an earlier model supplied, so a stale source no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelDataForEventDueDate);


                    // With no model or no LiveData the value stays null, and the later setText
                    // shows empty text.
                    if (viewModelDataForEventDueDate != null) {
                        // read viewModel.dataForEventDueDate.getValue()
                        viewModelDataForEventDueDateGetValue = viewModelDataForEventDueDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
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
            if ((dirtyFlags & 0xc4L) != 0) {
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
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataForAvailableInvite
                        viewModelDataForAvailableInvite = viewModel.getDataForAvailableInvite();
                    }
                    updateLiveDataRegistration(3, viewModelDataForAvailableInvite);


                    if (viewModelDataForAvailableInvite != null) {
                        // read viewModel.dataForAvailableInvite.getValue()
                        viewModelDataForAvailableInviteGetValueAutoboxedJavaLangBoolean = viewModelDataForAvailableInvite.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing availability value
                    // behaves like false.
                    viewModelDataForAvailableInviteGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataForAvailableInviteGetValueAutoboxedJavaLangBoolean);
                // Bits 0x100 to 0x800 go only into the local copy and record which branch the
                // availability value took.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelDataForAvailableInviteGetValueBoolean0) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.dataForAvailableInvite.getValue() ? View.VISIBLE : View.GONE
                    viewModelDataForAvailableInviteViewVISIBLEViewGONE = ((viewModelDataForAvailableInviteGetValueBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.dataForAvailableInvite.getValue() ? View.GONE : View.VISIBLE
                viewModelDataForAvailableInviteViewGONEViewVISIBLE = ((viewModelDataForAvailableInviteGetValueBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataForInviteCode
                        viewModelDataForInviteCode = viewModel.getDataForInviteCode();
                    }
                    updateLiveDataRegistration(4, viewModelDataForInviteCode);


                    if (viewModelDataForInviteCode != null) {
                        // read viewModel.dataForInviteCode.getValue()
                        viewModelDataForInviteCodeGetValue = viewModelDataForInviteCode.getValue();
                    }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20, selecting the guide text.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataForGuideText
                        viewModelDataForGuideText = viewModel.getDataForGuideText();
                    }
                    updateLiveDataRegistration(5, viewModelDataForGuideText);


                    if (viewModelDataForGuideText != null) {
                        // read viewModel.dataForGuideText.getValue()
                        viewModelDataForGuideTextGetValue = viewModelDataForGuideText.getValue();
                    }
            }
        }
        // Example: availability true gives eventStatus GONE, inviteButton enabled and
        // inviteButtonContainer VISIBLE; false or null gives the reverse, so exactly one of
        // eventStatus and inviteButtonContainer is visible.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.eventStatus.setVisibility(viewModelDataForAvailableInviteViewGONEViewVISIBLE);
            this.inviteButton.setEnabled(viewModelDataForAvailableInviteGetValueBoolean0);
            this.inviteButtonContainer.setVisibility(viewModelDataForAvailableInviteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Guide text goes through setHtmlText from AndroidExtensionsKt rather than plain
            // setText, and gets null when no value is available.
            AndroidExtensionsKt.setHtmlText(this.guideText, viewModelDataForGuideTextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows, so rerunning a block with an unchanged value does not reset the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueDate, viewModelDataForEventDueDateGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCode, viewModelDataForInviteCodeGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewModelDataForEventSubTitleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelDataForEventTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataForEventDueDate
        flag 1 (0x2L): viewModel.dataForEventTitle
        flag 2 (0x4L): viewModel.dataForEventSubTitle
        flag 3 (0x8L): viewModel.dataForAvailableInvite
        flag 4 (0x10L): viewModel.dataForInviteCode
        flag 5 (0x20L): viewModel.dataForGuideText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flags 8-11 (0x100L-0x800L): branches of viewModel.dataForAvailableInvite.getValue()
    flag mapping end*/
}
