/*
 * Binds the activity_qr layout, which has no variables of its own but contains three included
 * layouts bound as child bindings. mapBindings uses sIncludes to build those children into slots 1
 * to 3 and sViewsWithIds to place the plain views in slots 4 to 11. The constructor then marks
 * each child as contained, so a child's rebind request goes through this binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each repeat their work on the three
 * children in the same order, so the whole screen updates in one pass.
 */
package com.bririria.playgeto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

/**
 * Holds the included sheet bindings and passes invalidation, the lifecycle owner and execution on
 * to them.
 */
public class ActivityQrBindingImpl extends ActivityQrBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots: 0 for the root, 1 to 3 for the included bindings and 4 to 11 for the views
    // with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The includes sit under slot 0, the root. Each layout name is paired with the slot and layout
    // id at the same array position, so fragment_bottomsheet_qr_code goes to slot 1 with
    // R.layout.fragment_bottomsheet_qr_code.
    sIncludes.setIncludes(0,
        new String[] {"fragment_bottomsheet_qr_code", "fragment_account_list_bottomsheet", "fragment_add_account_bottomsheet"},
        new int[] {1, 2, 3},
        new int[] {R.layout.fragment_bottomsheet_qr_code, R.layout.fragment_account_list_bottomsheet, R.layout.fragment_add_account_bottomsheet});
    sViewsWithIds = new SparseIntArray();
    // These slot numbers continue after the three include slots and must match the casts in the
    // private constructor.
    sViewsWithIds.put(R.id.clQRLayout, 4);
    sViewsWithIds.put(R.id.ivBack, 5);
    sViewsWithIds.put(R.id.cbvQRScan, 6);
    sViewsWithIds.put(R.id.maskQrScan, 7);
    sViewsWithIds.put(R.id.cbvDisagreeLayout, 8);
    sViewsWithIds.put(R.id.tvCameraAgree, 9);
    sViewsWithIds.put(R.id.accountListDim, 10);
    sViewsWithIds.put(R.id.addAccountShadow, 11);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed local fields, matching the three cases in onFieldChange.
    // Cast indices follow the slots set above, not the parameter order; for example,
    // accountListBottomsheet comes from slot 2 and accountListDim from slot 10.
    super(bindingComponent, root, 3
        , (com.bririria.playgeto.databinding.FragmentAccountListBottomsheetBinding) bindings[2]
        , (android.view.View) bindings[10]
        , (com.bririria.playgeto.databinding.FragmentAddAccountBottomsheetBinding) bindings[3]
        , (android.view.View) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.view.View) bindings[7]
        , (com.bririria.playgeto.databinding.FragmentBottomsheetQrCodeBinding) bindings[1]
        , (com.bririria.playgeto.custom.NPGTextView) bindings[9]
        );
    // Marks each child as contained, so a child's own rebind request goes to this binding and its
    // bindings run inside this binding's executeBindings.
    setContainedBinding(this.qrCodeInput);
    setContainedBinding(this.accountListBottomsheet);
    setContainedBinding(this.addAccountBottomsheet);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Removes the tag that mapBindings used to place the root at slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 marks a full rebind. Bits 0x1, 0x2 and 0x4 are the field-change bits that
      // onFieldChange sets.
      mDirtyFlags = 0x8L;
    }
    // The children are invalidated too, so a full rebind also rewrites the included layouts and
    // not just this binding's flag.
    qrCodeInput.invalidateAll();
    accountListBottomsheet.invalidateAll();
    addAccountBottomsheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any child counts, because the children run inside this binding's pass.
    if (qrCodeInput.hasPendingBindings()) {
      return true;
    }
    if (accountListBottomsheet.hasPendingBindings()) {
      return true;
    }
    if (addAccountBottomsheet.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Handing the same owner to each child lets the included layouts observe lifecycle-aware data
    // with the screen's owner.
    super.setLifecycleOwner(lifecycleOwner);
    qrCodeInput.setLifecycleOwner(lifecycleOwner);
    accountListBottomsheet.setLifecycleOwner(lifecycleOwner);
    addAccountBottomsheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field slot 0, 1 or 2 with fieldId 0 sets bit 0x1, 0x2 or 0x4 and returns true to request a
    // rebind. Any other fieldId or slot returns false and changes nothing. For example, slot 2
    // with fieldId 0 turns flags 0 into 0x4.
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2:
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared in one locked step, so a change after this point sets a bit
      // again and requests a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the children's pending bindings in the same order they were marked as contained, with
    // the QR code input first.
    executeBindingsOn(qrCodeInput);
    executeBindingsOn(accountListBottomsheet);
    executeBindingsOn(addAccountBottomsheet);
  }
}
