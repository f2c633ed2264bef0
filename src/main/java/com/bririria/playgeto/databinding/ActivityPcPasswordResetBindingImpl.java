/*
 * Binds the password-reset screen's views to an NPGGetoPasswordResetViewModel in both directions.
 * Typing in either password field fires a text watcher, whose inverse listener writes the text
 * into the view model's MutableLiveData. LiveData changes come back through onFieldChange, which
 * sets a bit in mDirtyFlags so that executeBindings rewrites only the affected views. The confirm
 * button's enabled state is read from a third LiveData. mDirtyFlags is the shared state, guarded
 * by synchronizing on this, and executeBindings runs after invalidateAll, setViewModel or a field
 * change has requested a rebind.
 */
package com.bririria.playgeto.databinding;

import app.support.AndroidExtensionsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zenvitec.sdk.R;
import com.bririria.playgeto.userinfo.getopassword.reset.NPGGetoPasswordResetViewModel;

public class ActivityPcPasswordResetBindingImpl extends ActivityPcPasswordResetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 4 to 10 of the bindings array; slot 0 is the root
        // container and slots 1 to 3 hold the three views that receive bound values, which is why
        // mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.vw_new_password_layout, 7);
        sViewsWithIds.put(R.id.tv_new_password_warning_message, 8);
        sViewsWithIds.put(R.id.vw_new_password_confirm_layout, 9);
        sViewsWithIds.put(R.id.tv_new_password_confirm_warning_message, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the new-password field's text changes and copies that text into the view
        // model, the reverse of the setText call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.dataForInputNewPassword.getValue()
            //         is viewModel.dataForInputNewPassword.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPassword);
            // localize variables for thread safety
            // viewModel
            NPGGetoPasswordResetViewModel viewModel = mViewModel;
            // viewModel.dataForInputNewPassword
            MutableLiveData<String> viewModelDataForInputNewPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model bound, or a null LiveData, the typed text is not stored anywhere,
            // though the field still shows it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDataForInputNewPassword = viewModel.getDataForInputNewPassword();
                // viewModel.dataForInputNewPassword != null
                boolean viewModelDataForInputNewPasswordJavaLangObjectNull = false;



                viewModelDataForInputNewPasswordJavaLangObjectNull = (viewModelDataForInputNewPassword) != (null);
                if (viewModelDataForInputNewPasswordJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, so this relies on the
                    // text watcher firing there; the LiveData then reports back to this binding
                    // through onFieldChange slot 0.
                    viewModelDataForInputNewPassword.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etNewPasswordConfirmandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow as the new-password listener, but it reads etNewPasswordConfirm and writes
        // dataForInputNewConfirmPassword, which reports back through slot 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.dataForInputNewConfirmPassword.getValue()
            //         is viewModel.dataForInputNewConfirmPassword.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPasswordConfirm);
            // localize variables for thread safety
            // viewModel.dataForInputNewConfirmPassword
            MutableLiveData<String> viewModelDataForInputNewConfirmPassword = null;
            // viewModel
            NPGGetoPasswordResetViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dataForInputNewConfirmPassword != null
            boolean viewModelDataForInputNewConfirmPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDataForInputNewConfirmPassword = viewModel.getDataForInputNewConfirmPassword();

                viewModelDataForInputNewConfirmPasswordJavaLangObjectNull = (viewModelDataForInputNewConfirmPassword) != (null);
                if (viewModelDataForInputNewConfirmPasswordJavaLangObjectNull) {




                    viewModelDataForInputNewConfirmPassword.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPcPasswordResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPcPasswordResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots that onFieldChange handles (0 to 2). Each cast
        // must match the parent constructor's parameter order, and a view of another type in that
        // slot makes the cast throw.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[3]
            , (com.bririria.playgeto.custom.NPGTextInputEditText) bindings[1]
            , (com.bririria.playgeto.custom.NPGTextInputEditText) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[6]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[10]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Clearing the tags on the bound views and the root container removes the markers that
        // mapBindings used to find them.
        this.btConfirmButton.setTag(null);
        this.etNewPassword.setTag(null);
        this.etNewPasswordConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so hints, text watchers and initial
        // values are applied even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the setup bit 0x10. Every mask tested
                // in executeBindings (0x19, 0x1a, 0x1c, 0x1f) contains 0x10, so one pass still
                // refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than the view model's, so a caller setting variables
     * generically can tell the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the binding id of the viewModel variable
        if (40 == variableId) {
            setViewModel((com.bririria.playgeto.userinfo.getopassword.reset.NPGGetoPasswordResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bririria.playgeto.userinfo.getopassword.reset.NPGGetoPasswordResetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model makes the next
            // pass re-read all three LiveData fields and move their observers to the new
            // instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot, the same number passed to updateLiveDataRegistration in
        // executeBindings. Unknown slots return false, and the base class then requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataForInputNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataForInputNewConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDataForEnableConfirmButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataForInputNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDataForInputNewPassword, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true makes the base class request a
        // rebind, and bit 0x1 limits that pass to the new-password text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForInputNewConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDataForInputNewConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataForEnableConfirmButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataForEnableConfirmButton, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives while
            // views are being written sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataForInputNewPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataForInputNewPassword = null;
        java.lang.String viewModelDataForInputNewConfirmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataForInputNewConfirmPassword = null;
        com.bririria.playgeto.userinfo.getopassword.reset.NPGGetoPasswordResetViewModel viewModel = mViewModel;
        boolean viewModelDataForEnableConfirmButtonBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataForEnableConfirmButton = null;
        java.lang.Boolean viewModelDataForEnableConfirmButtonGetValue = null;

        // 0x1f covers all five flag bits; if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, meaning setup, a new view model or a changed
            // dataForInputNewPassword. For example, a typed character sets only 0x1, so only this
            // block and the matching setText run.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataForInputNewPassword
                        viewModelDataForInputNewPassword = viewModel.getDataForInputNewPassword();
                    }
                    // This is called even with a null LiveData so that an observer left on the
                    // previous view model's LiveData is removed.
                    updateLiveDataRegistration(0, viewModelDataForInputNewPassword);


                    if (viewModelDataForInputNewPassword != null) {
                        // read viewModel.dataForInputNewPassword.getValue()
                        viewModelDataForInputNewPasswordGetValue = viewModelDataForInputNewPassword.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the confirm-field counterpart using slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dataForInputNewConfirmPassword
                        viewModelDataForInputNewConfirmPassword = viewModel.getDataForInputNewConfirmPassword();
                    }
                    updateLiveDataRegistration(1, viewModelDataForInputNewConfirmPassword);


                    if (viewModelDataForInputNewConfirmPassword != null) {
                        // read viewModel.dataForInputNewConfirmPassword.getValue()
                        viewModelDataForInputNewConfirmPasswordGetValue = viewModelDataForInputNewConfirmPassword.getValue();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4. safeUnbox turns a null Boolean into false, so a missing
            // view model, LiveData or value leaves the button disabled.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dataForEnableConfirmButton
                        viewModelDataForEnableConfirmButton = viewModel.getDataForEnableConfirmButton();
                    }
                    updateLiveDataRegistration(2, viewModelDataForEnableConfirmButton);


                    if (viewModelDataForEnableConfirmButton != null) {
                        // read viewModel.dataForEnableConfirmButton.getValue()
                        viewModelDataForEnableConfirmButtonGetValue = viewModelDataForEnableConfirmButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataForEnableConfirmButton.getValue())
                    viewModelDataForEnableConfirmButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataForEnableConfirmButtonGetValue);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btConfirmButton.setEnabled(viewModelDataForEnableConfirmButtonBoolean);
        }
        // Runs only on a pass started by invalidateAll. It sets the required-field hints and
        // attaches the text watchers, passing only the inverse listeners so that edits reach the
        // view model.
        if ((dirtyFlags & 0x10L) != 0) {

            com.bririria.playgeto.custom.NPGTextInputEditText etNewPassword = this.etNewPassword;
            AndroidExtensionsKt.setRequiredHint(etNewPassword, etNewPassword.getResources().getString(R.string.user_password_reset_hint_new));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            com.bririria.playgeto.custom.NPGTextInputEditText etNewPasswordConfirm = this.etNewPasswordConfirm;
            AndroidExtensionsKt.setRequiredHint(etNewPasswordConfirm, etNewPasswordConfirm.getResources().getString(R.string.user_password_change_hint_new_confirm));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordConfirmandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged, so the
            // value echoed back after the inverse listener stores it neither resets the field nor
            // loops.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelDataForInputNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPasswordConfirm, viewModelDataForInputNewConfirmPasswordGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataForInputNewPassword
        flag 1 (0x2L): viewModel.dataForInputNewConfirmPassword
        flag 2 (0x4L): viewModel.dataForEnableConfirmButton
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
