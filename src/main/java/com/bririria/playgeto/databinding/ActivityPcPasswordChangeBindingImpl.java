/*
 * Binds the password-change screen to an NPGGetoPasswordChangeViewModel in both directions. Three
 * password fields show String LiveData values from the view model, and typing in them writes back
 * through the inverse listeners. A Boolean LiveData turns the confirm button on and off.
 * setViewModel, invalidateAll and onFieldChange only set bits in mDirtyFlags; executeBindings
 * later takes and clears those bits, re-reads just the affected LiveData, re-registers observers
 * on them and pushes values to the matching views. Local field ids 0 to 3 tie each LiveData's
 * observer to its onFieldChange case and its dirty bit.
 */
package com.bririria.playgeto.databinding;

import app.support.AndroidExtensionsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.sdk.R;

/**
 * Concrete binding for the layout: the parent type declares the public view fields and mViewModel,
 * which this class fills in and reads.
 */
public class ActivityPcPasswordChangeBindingImpl extends ActivityPcPasswordChangeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Maps views that carry no binding expression to their slot in the array that mapBindings
        // builds (slots 5 to 16). Slots 0 to 4 are the root and the four views that do carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tvChangePcPasswordTitle, 7);
        sViewsWithIds.put(R.id.vw_current_password_layout, 8);
        sViewsWithIds.put(R.id.tvCurrentPasswordWarningMessage, 9);
        sViewsWithIds.put(R.id.vw_new_password_layout, 10);
        sViewsWithIds.put(R.id.tvNewPasswordWarningMessage, 11);
        sViewsWithIds.put(R.id.vw_new_password_confirm_layout, 12);
        sViewsWithIds.put(R.id.tvNewPasswordConfirmWarningMessage, 13);
        sViewsWithIds.put(R.id.tv_reset_pc_password_button, 14);
        sViewsWithIds.put(R.id.ll_notice_layout, 15);
        sViewsWithIds.put(R.id.ll_guide_layout, 16);
    }
    /**
     * Root of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCurrentPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dataForInputCurrentPassword.getValue()
            String viewModelDataForInputCurrentPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCurrentPassword);
            // Reads mViewModel when the text changes. Text typed before a view model is set, or
            // while its getter returns null, is dropped rather than stored.
            com.bririria.playgeto.userinfo.getopassword.change.NPGGetoPasswordChangeViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataForInputCurrentPassword = null;

            if ((viewModel != null)) {
                // viewModel.dataForInputCurrentPassword
                viewModelDataForInputCurrentPassword = viewModel.getDataForInputCurrentPassword();
                if (viewModelDataForInputCurrentPassword != null) {
                    // Pushes the EditText's current text into the view model. From there it
                    // reaches every other observer of this LiveData, including this binding's own
                    // observer.
                    viewModelDataForInputCurrentPassword.setValue(((String) (viewModelDataForInputCurrentPasswordGetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the current-password listener, but it copies etNewPassword's text into
        // dataForInputNewPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.dataForInputNewPassword.getValue()
            String viewModelDataForInputNewPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
            com.bririria.playgeto.userinfo.getopassword.change.NPGGetoPasswordChangeViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataForInputNewPassword = null;

            if ((viewModel != null)) {
                // viewModel.dataForInputNewPassword
                viewModelDataForInputNewPassword = viewModel.getDataForInputNewPassword();
                if (viewModelDataForInputNewPassword != null) {
                    viewModelDataForInputNewPassword.setValue(((String) (viewModelDataForInputNewPasswordGetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNewPasswordConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow again, copying etNewPasswordConfirm's text into
        // dataForInputNewConfirmPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.dataForInputNewConfirmPassword.getValue()
            String viewModelDataForInputNewConfirmPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPasswordConfirm);
            com.bririria.playgeto.userinfo.getopassword.change.NPGGetoPasswordChangeViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataForInputNewConfirmPassword = null;

            if ((viewModel != null)) {
                // viewModel.dataForInputNewConfirmPassword
                viewModelDataForInputNewConfirmPassword = viewModel.getDataForInputNewConfirmPassword();
                if (viewModelDataForInputNewConfirmPassword != null) {
                    viewModelDataForInputNewConfirmPassword.setValue(((String) (viewModelDataForInputNewConfirmPasswordGetValue)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 17-slot array (indices 0 to 16), which the
     * private constructor casts into typed fields.
     */
    public ActivityPcPasswordChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPcPasswordChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one for each observed LiveData (ids 0 to 3 in
        // onFieldChange). Each array index passed here must match the slot given in sViewsWithIds
        // or the slot of the matching tagged view in the layout.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[4]
            , (com.bririria.playgeto.custom.NPGTextInputEditText) bindings[1]
            , (com.bririria.playgeto.custom.NPGTextInputEditText) bindings[2]
            , (com.bririria.playgeto.custom.NPGTextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[7]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[9]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[13]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[11]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // Clears the tags that mapBindings used to find the views that carry expressions.
        this.btConfirmButton.setTag(null);
        this.etCurrentPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.etNewPasswordConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass. Without it, the hints and text watchers applied under flag
        // 0x20 would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because every check in
                // executeBindings (0x31, 0x32, 0x34, 0x38) includes it, so the next pass reads all
                // four LiveData and also sets hints and watchers.
                mDirtyFlags = 0x20L;
        }
        // Posts the pass instead of running it here, so several invalidations made close together
        // collapse into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The lock is the same one
            // every writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the binding id of the viewModel variable
        if (40 == variableId) {
            setViewModel((com.bririria.playgeto.userinfo.getopassword.change.NPGGetoPasswordChangeViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell this layout did not take the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bririria.playgeto.userinfo.getopassword.change.NPGGetoPasswordChangeViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside 0x31, 0x32, 0x34 and 0x38, so all four LiveData are read again and
            // their observers are moved to the new view model. 0x10 & 0x20 is 0, so the hints and
            // text watchers stay as they are.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners that the @Bindable viewModel (id 40) has changed.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 new password, 1 confirm, 2
        // enable flag, 3 current password. A true result makes the base class request a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataForInputNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataForInputNewConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDataForEnableConfirmButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDataForInputCurrentPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataForInputNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDataForInputNewPassword, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData observer reports. Any other id
        // leaves the flags untouched and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 passes only the 0x31 checks, so just etNewPassword is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForInputNewConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDataForInputNewConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 passes only the 0x32 checks, so just etNewPasswordConfirm is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForEnableConfirmButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataForEnableConfirmButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 passes only the 0x34 checks, so just the button's enabled state is
                    // refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForInputCurrentPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDataForInputCurrentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 passes only the 0x38 checks, so just etCurrentPassword is refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.dataForInputNewPassword
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataForInputNewPassword = null;
        // viewModel
        com.bririria.playgeto.userinfo.getopassword.change.NPGGetoPasswordChangeViewModel viewModel = mViewModel;
        // viewModel.dataForEnableConfirmButton.getValue()
        boolean viewModelDataForEnableConfirmButtonGetValue = false;
        // viewModel.dataForEnableConfirmButton.getValue()
        java.lang.Boolean viewModelDataForEnableConfirmButtonGetValueJavaLangBoolean = null;
        // viewModel.dataForInputCurrentPassword
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataForInputCurrentPassword = null;
        // viewModel.dataForInputNewConfirmPassword.getValue()
        java.lang.String viewModelDataForInputNewConfirmPasswordGetValue = null;
        // viewModel.dataForEnableConfirmButton
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataForEnableConfirmButton = null;
        // viewModel.dataForInputNewPassword.getValue()
        java.lang.String viewModelDataForInputNewPasswordGetValue = null;
        // viewModel.dataForInputNewConfirmPassword
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataForInputNewConfirmPassword = null;
        // viewModel.dataForInputCurrentPassword.getValue()
        java.lang.String viewModelDataForInputCurrentPasswordGetValue = null;



        // 0x3f covers all six flags. When none are set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is this value's own bit 0x1 plus viewModel 0x10 and the first-pass 0x20. For
            // example, a change only to dataForInputNewPassword sets 0x1, which passes 0x31 but
            // not 0x32, 0x34 or 0x38.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dataForInputNewPassword
                            viewModelDataForInputNewPassword = viewModel.getDataForInputNewPassword();
                        }


                        // Moves the observer for local field 0 to the current LiveData, or drops
                        // it when the value is null. This is what sends later changes to
                        // onFieldChange case 0. It runs even when viewModel is null, so the old
                        // observer is released.
                        updateLiveDataRegistration(0, viewModelDataForInputNewPassword);


                        if (viewModelDataForInputNewPassword != null) {
                            // read viewModel.dataForInputNewPassword.getValue()
                            viewModelDataForInputNewPasswordGetValue = viewModelDataForInputNewPassword.getValue();
                        }
            }
            // 0x32 is the confirm field's bit 0x2 plus 0x10 and 0x20. Its observer uses local
            // field 1.
            if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dataForInputNewConfirmPassword
                            viewModelDataForInputNewConfirmPassword = viewModel.getDataForInputNewConfirmPassword();
                        }


                        // Keeps local field 1 in step with onFieldChange case 1.
                        updateLiveDataRegistration(1, viewModelDataForInputNewConfirmPassword);


                        if (viewModelDataForInputNewConfirmPassword != null) {
                            // read viewModel.dataForInputNewConfirmPassword.getValue()
                            viewModelDataForInputNewConfirmPasswordGetValue = viewModelDataForInputNewConfirmPassword.getValue();
                        }
            }
            // 0x34 is the enable bit 0x4 plus 0x10 and 0x20. safeUnbox turns a null view model,
            // null LiveData or null value into false, so the button is disabled in each of those
            // cases.
            if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dataForEnableConfirmButton
                            viewModelDataForEnableConfirmButton = viewModel.getDataForEnableConfirmButton();
                        }


                        // Keeps local field 2 in step with onFieldChange case 2.
                        updateLiveDataRegistration(2, viewModelDataForEnableConfirmButton);


                        if (viewModelDataForEnableConfirmButton != null) {
                            // read viewModel.dataForEnableConfirmButton.getValue()
                            viewModelDataForEnableConfirmButtonGetValueJavaLangBoolean = viewModelDataForEnableConfirmButton.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataForEnableConfirmButton.getValue())
                        viewModelDataForEnableConfirmButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataForEnableConfirmButtonGetValueJavaLangBoolean);
            }
            // 0x38 is the current-password bit 0x8 plus 0x10 and 0x20. Its observer uses local
            // field 3.
            if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dataForInputCurrentPassword
                            viewModelDataForInputCurrentPassword = viewModel.getDataForInputCurrentPassword();
                        }


                        // Keeps local field 3 in step with onFieldChange case 3.
                        updateLiveDataRegistration(3, viewModelDataForInputCurrentPassword);


                        if (viewModelDataForInputCurrentPassword != null) {
                            // read viewModel.dataForInputCurrentPassword.getValue()
                            viewModelDataForInputCurrentPasswordGetValue = viewModelDataForInputCurrentPassword.getValue();
                        }
            }
        }
        // Uses the same mask as the read above, so the button is only touched when its value was
        // actually re-read.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btConfirmButton.setEnabled(viewModelDataForEnableConfirmButtonGetValue);
        }
        // 0x20 is set only by invalidateAll. Hints and text watchers are therefore installed on
        // the first pass and after any later invalidateAll, not when the view model or a LiveData
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            AndroidExtensionsKt.setRequiredHint(this.etCurrentPassword, this.etCurrentPassword.getResources().getString(R.string.user_password_change_hint_current));
            AndroidExtensionsKt.setRequiredHint(this.etNewPassword, this.etNewPassword.getResources().getString(R.string.user_password_change_hint_new_password));
            AndroidExtensionsKt.setRequiredHint(this.etNewPasswordConfirm, this.etNewPasswordConfirm.getResources().getString(R.string.user_password_change_hint_new_confirm));
            // Each watcher sends edits to the matching inverse listener above. This completes the
            // view-to-LiveData direction, while the setText calls below handle LiveData-to-view.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCurrentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordConfirmandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the view already shows. So a
            // value that an inverse listener just wrote back does not set the text again and does
            // not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCurrentPassword, viewModelDataForInputCurrentPasswordGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs only for the 0x31 bits; the other two fields are left as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelDataForInputNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs only for the 0x32 bits, mirroring dataForInputNewConfirmPassword into the
            // confirm field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPasswordConfirm, viewModelDataForInputNewConfirmPasswordGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataForInputNewPassword
        flag 1 (0x2L): viewModel.dataForInputNewConfirmPassword
        flag 2 (0x4L): viewModel.dataForEnableConfirmButton
        flag 3 (0x8L): viewModel.dataForInputCurrentPassword
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
