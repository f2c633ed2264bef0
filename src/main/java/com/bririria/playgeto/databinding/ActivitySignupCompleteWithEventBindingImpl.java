/*
 * Keeps a sign-up completion screen in step with its view model. Three LiveData strings and one
 * LiveData Boolean are observed and pushed into two text views, an edit text and a button's
 * enabled state, and edits typed into the invite-code field are written back into its
 * MutableLiveData. All pending work lives in one long of dirty bits: setters and LiveData
 * callbacks set bits and request a rebind, and executeBindings takes and clears the bits under the
 * lock, then refreshes only the views whose masks overlap them. The constructor has to end with
 * invalidateAll so the first pass reads every value and installs the text watcher.
 */
package com.bririria.playgeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvitec.sdk.R;
import com.bririria.playgeto.signup.complete.NPGSignUpCompleteWithEventViewModel;

public class ActivitySignupCompleteWithEventBindingImpl extends ActivitySignupCompleteWithEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have only an id to slots 5 through 13 of the array that mapBindings
        // fills. Slots 0 through 4 hold the root and the four views with bound expressions,
        // matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_sign_up_complete_title, 7);
        sViewsWithIds.put(R.id.tv_sign_up_complete_text, 8);
        sViewsWithIds.put(R.id.ll_user_info_view, 9);
        sViewsWithIds.put(R.id.bottom_button_container, 10);
        sViewsWithIds.put(R.id.tvInputCodeWarningMessage, 11);
        sViewsWithIds.put(R.id.not_invited_button, 12);
        sViewsWithIds.put(R.id.invited_button, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener inputCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the invite-code text changes and copies it into viewModel.dataForInviteCode,
        // dropping it when the view model or its LiveData is null. setValue then fires the
        // LiveData observer, which sets bit 0x2 and rebinds inputCode with the same text. The loop
        // stops there because TextViewBindingAdapter.setText returns early when the text is
        // unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.dataForInviteCode.getValue()
            //         is viewModel.dataForInviteCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputCode);
            // localize variables for thread safety
            com.bririria.playgeto.signup.complete.NPGSignUpCompleteWithEventViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataForInviteCode = null;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDataForInviteCode = viewModel.getDataForInviteCode();

                if (viewModelDataForInviteCode != null) {
                    viewModelDataForInviteCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // Dirty Flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns 14 slots, indices 0 to 13, which the private constructor
     * casts into the typed fields.
     */
    public ActivitySignupCompleteWithEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySignupCompleteWithEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of LiveData observer slots, matching local field ids 0 to
        // 3 in onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Button) bindings[4]
            , (com.bririria.playgeto.custom.NPGEditText) bindings[3]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[1]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[11]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[8]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[7]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[2]
            );
        this.confirmButton.setTag(null);
        this.inputCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChannelName.setTag(null);
        this.tvUserId.setTag(null);
        // Links this binding to root so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets bit 0x20, so the first pass reads every LiveData, registers every observer and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 is part of every mask in executeBindings,
                // so other bits add nothing once it is set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x20, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false so the caller learns nothing
        // was set.
        if (40 == variableId) {
            setViewModel((com.bririria.playgeto.signup.complete.NPGSignUpCompleteWithEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NPGSignUpCompleteWithEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 overlaps masks 0x31, 0x32, 0x34 and 0x38, so a new view model, or null,
            // re-reads and re-registers all four LiveData on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataForChannelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataForInviteCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDataForEnableRegister((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDataForChannelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers treats only fieldId 0 as a change and returns false for any other
     * id, leaving the bits alone.
     */
    private boolean onChangeViewModelDataForChannelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForChannelName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 is matched only by mask 0x31, so a new channel name refreshes tvChannelName
            // and nothing else.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelDataForInviteCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDataForInviteCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 is matched only by mask 0x32, which rewrites inputCode.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelDataForEnableRegister(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataForEnableRegister, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 is matched only by mask 0x34, which updates confirmButton's enabled state.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelDataForChannelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelDataForChannelEmail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x8 is matched only by mask 0x38, which rewrites tvUserId.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change that lands during the
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataForChannelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDataForChannelName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDataForChannelEmail = null;
        java.lang.String viewModelDataForChannelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataForInviteCode = null;
        java.lang.Boolean viewModelDataForEnableRegisterGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataForEnableRegister = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDataForEnableRegisterGetValue = false;
        java.lang.String viewModelDataForInviteCodeGetValue = null;
        // Reading mViewModel once keeps all four reads on the same view model for this pass.
        com.bririria.playgeto.signup.complete.NPGSignUpCompleteWithEventViewModel viewModel = mViewModel;

        // 0x3f covers all six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the channel-name bit 0x1 plus the view-model bit 0x10 plus the full-refresh
            // bit 0x20; the other masks follow the same pattern with 0x2, 0x4 and 0x8.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataForChannelName
                        viewModelDataForChannelName = viewModel.getDataForChannelName();
                    }
                    // Registration runs even when the LiveData is null, so the slot drops the
                    // observer it held on a replaced view model's LiveData.
                    updateLiveDataRegistration(0, viewModelDataForChannelName);


                    if (viewModelDataForChannelName != null) {
                        // read viewModel.dataForChannelName.getValue()
                        viewModelDataForChannelNameGetValue = viewModelDataForChannelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataForInviteCode
                        viewModelDataForInviteCode = viewModel.getDataForInviteCode();
                    }
                    updateLiveDataRegistration(1, viewModelDataForInviteCode);


                    if (viewModelDataForInviteCode != null) {
                        // read viewModel.dataForInviteCode.getValue()
                        viewModelDataForInviteCodeGetValue = viewModelDataForInviteCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataForEnableRegister
                        viewModelDataForEnableRegister = viewModel.getDataForEnableRegister();
                    }
                    updateLiveDataRegistration(2, viewModelDataForEnableRegister);


                    if (viewModelDataForEnableRegister != null) {
                        // read viewModel.dataForEnableRegister.getValue()
                        viewModelDataForEnableRegisterGetValue = viewModelDataForEnableRegister.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataForEnableRegister.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDataForEnableRegisterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataForEnableRegisterGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataForChannelEmail
                        viewModelDataForChannelEmail = viewModel.getDataForChannelEmail();
                    }
                    updateLiveDataRegistration(3, viewModelDataForChannelEmail);


                    if (viewModelDataForChannelEmail != null) {
                        // read viewModel.dataForChannelEmail.getValue()
                        viewModelDataForChannelEmailGetValue = viewModelDataForChannelEmail.getValue();
                    }
            }
        }
        // Writes are keyed by the same masks as the reads, so a view is touched only when one of
        // its inputs changed; flags of 0x4 alone reach only confirmButton.
        if ((dirtyFlags & 0x34L) != 0) {

            this.confirmButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelDataForEnableRegisterGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null value is passed through as well, which clears the field.
            TextViewBindingAdapter.setText(this.inputCode, viewModelDataForInviteCodeGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only bit 0x20 installs the watcher, so it is attached through invalidateAll rather
            // than on each value change; the three other callbacks stay null.
            TextViewBindingAdapter.setTextWatcher(this.inputCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvChannelName, viewModelDataForChannelNameGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // tvUserId is filled from dataForChannelEmail.
            TextViewBindingAdapter.setText(this.tvUserId, viewModelDataForChannelEmailGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.dataForChannelName
        flag 1 (0x2L): viewModel.dataForInviteCode
        flag 2 (0x4L): viewModel.dataForEnableRegister
        flag 3 (0x8L): viewModel.dataForChannelEmail
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
