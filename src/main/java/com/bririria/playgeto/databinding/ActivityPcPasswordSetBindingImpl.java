/*
 * Keeps the PC password set screen in step with an NPGGetoPasswordSetViewModel. Text typed into
 * the new-password and confirm fields reaches the view model's MutableLiveData through text
 * watchers and inverse listeners. Changes to that LiveData, or to the Boolean LiveData that
 * enables the confirm button, come back through onFieldChange as bits in mDirtyFlags.
 * executeBindings then updates only the views those bits cover. All reads and writes of
 * mDirtyFlags are synchronized on this.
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

import com.zenvitec.sdk.R;

public class ActivityPcPasswordSetBindingImpl extends ActivityPcPasswordSetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 4 to 12 are views reached by id only; slots 11 and 12 are the notice and guide
    // layouts, which get no bound values. Slot 0 is the root and slots 1 to 3 are the bound views,
    // so mapBindings needs 13 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.tv_set_pc_password_title, 6);
    sViewsWithIds.put(R.id.vw_new_password_layout, 7);
    sViewsWithIds.put(R.id.tv_new_password_warning_message, 8);
    sViewsWithIds.put(R.id.vw_new_password_confirm_layout, 9);
    sViewsWithIds.put(R.id.tv_new_password_confirm_warning_message, 10);
    sViewsWithIds.put(R.id.ll_notice_layout, 11);
    sViewsWithIds.put(R.id.ll_guide_layout, 12);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // listeners
  private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
    // Copies the new-password field's current text into dataForInputNewPassword whenever the
    // watcher reports a change.
    @Override
    public void onChange() {
      // Inverse of viewModel.dataForInputNewPassword.getValue()
      //         is viewModel.dataForInputNewPassword.setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPassword);
      // localize variables for thread safety
      // viewModel
      com.bririria.playgeto.userinfo.getopassword.set.NPGGetoPasswordSetViewModel viewModel = mViewModel;
      // viewModel.dataForInputNewPassword
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataForInputNewPassword = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      // If no view model is bound, or its LiveData is null, the edit is not stored.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelDataForInputNewPassword = viewModel.getDataForInputNewPassword();
        // viewModel.dataForInputNewPassword != null
        boolean viewModelDataForInputNewPasswordJavaLangObjectNull = false;



        viewModelDataForInputNewPasswordJavaLangObjectNull = (viewModelDataForInputNewPassword) != (null);
        if (viewModelDataForInputNewPasswordJavaLangObjectNull) {




          // This must happen on the main thread for MutableLiveData.setValue. The LiveData then
          // notifies this binding through slot 0, which triggers a setText that finds the text
          // unchanged.
          viewModelDataForInputNewPassword.setValue(((String) (callbackArg_0)));
        }
      }
    }
  };
  private InverseBindingListener etNewPasswordConfirmandroidTextAttrChanged = new InverseBindingListener() {
    // Mirrors the listener above for the confirm field, writing dataForInputNewConfirmPassword,
    // which reports through slot 1.
    @Override
    public void onChange() {
      // Inverse of viewModel.dataForInputNewConfirmPassword.getValue()
      //         is viewModel.dataForInputNewConfirmPassword.setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPasswordConfirm);
      // localize variables for thread safety
      // viewModel.dataForInputNewConfirmPassword
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataForInputNewConfirmPassword = null;
      // viewModel
      com.bririria.playgeto.userinfo.getopassword.set.NPGGetoPasswordSetViewModel viewModel = mViewModel;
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

  public ActivityPcPasswordSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityPcPasswordSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 3 is the count of LiveData slots, 0 to 2. The arguments follow the parent constructor's
    // order, so the two LinearLayouts come from slots 12 and 11, in that order.
    super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[3]
            , (com.bririria.playgeto.custom.NPGTextInputEditText) bindings[1]
            , (com.bririria.playgeto.custom.NPGTextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[10]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[8]
            , (com.bririria.playgeto.custom.NPGTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
    );
    // Clears the tags that mapBindings relied on to locate these views.
    this.btConfirmButton.setTag(null);
    this.etNewPassword.setTag(null);
    this.etNewPasswordConfirm.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first bind so that hints and text watchers are in place without a view model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier bits with the setup bit alone; every mask checked in executeBindings
      // includes 0x10, so everything is still refreshed.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than the view model's is rejected with false.
    boolean variableSet = true;
    // 40 is the binding id of the viewModel variable
    if (40 == variableId) {
      setViewModel((com.bririria.playgeto.userinfo.getopassword.set.NPGGetoPasswordSetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bririria.playgeto.userinfo.getopassword.set.NPGGetoPasswordSetViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 falls inside masks 0x19, 0x1a and 0x1c, so the next pass re-reads all three LiveData
      // fields from the new model and re-registers their observers.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case numbers are the slots used with updateLiveDataRegistration; a true result makes the
    // base class request a rebind.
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

  private boolean onChangeViewModelDataForInputNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDataForInputNewPassword,
      int fieldId) {
    // LiveData notifications carry fieldId 0, and bit 0x1 makes the next pass touch only the
    // new-password text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDataForInputNewConfirmPassword(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDataForInputNewConfirmPassword,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDataForEnableConfirmButton(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataForEnableConfirmButton,
      int fieldId) {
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
      // The snapshot and reset happen under the lock, so bits set by changes during this pass are
      // kept for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDataForInputNewPasswordGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataForInputNewPassword = null;
    java.lang.String viewModelDataForInputNewConfirmPasswordGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataForInputNewConfirmPassword = null;
    com.bririria.playgeto.userinfo.getopassword.set.NPGGetoPasswordSetViewModel viewModel = mViewModel;
    boolean viewModelDataForEnableConfirmButtonBoolean = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataForEnableConfirmButton = null;
    java.lang.Boolean viewModelDataForEnableConfirmButtonGetValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is 0x10 | 0x8 | 0x1. For example, after setViewModel only 0x8 is set, and this block,
      // the 0x1a block and the 0x1c block all run because each mask contains 0x8.
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.dataForInputNewPassword
          viewModelDataForInputNewPassword = viewModel.getDataForInputNewPassword();
        }
        // Passing null here also drops any observer still attached to an earlier view model's
        // LiveData.
        updateLiveDataRegistration(0, viewModelDataForInputNewPassword);


        if (viewModelDataForInputNewPassword != null) {
          // read viewModel.dataForInputNewPassword.getValue()
          viewModelDataForInputNewPasswordGetValue = viewModelDataForInputNewPassword.getValue();
        }
      }
      // 0x1a is 0x10 | 0x8 | 0x2, covering the confirm-field text in slot 1.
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
      // 0x1c is 0x10 | 0x8 | 0x4. A null LiveData or value unboxes to false, keeping the confirm
      // button disabled.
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
    // Only a pass begun by invalidateAll reaches this: it applies the required-field hints and
    // attaches the text watchers that carry edits to the view model.
    if ((dirtyFlags & 0x10L) != 0) {

      com.bririria.playgeto.custom.NPGTextInputEditText etNewPassword = this.etNewPassword;
      AndroidExtensionsKt.setRequiredHint(etNewPassword, etNewPassword.getResources().getString(R.string.user_password_set_hint_new));
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
      com.bririria.playgeto.custom.NPGTextInputEditText etNewPasswordConfirm = this.etNewPasswordConfirm;
      // The confirm field's hint uses its own string, distinct from the new-password hint.
      AndroidExtensionsKt.setRequiredHint(etNewPasswordConfirm, etNewPasswordConfirm.getResources().getString(R.string.user_password_set_confirm_hint));
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordConfirmandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // setText compares content first, so writing back the value the user just typed leaves the
      // cursor and text untouched.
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
