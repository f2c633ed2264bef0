/*
 * Declares the typed fields for the activity_qr layout, a screen with a barcode scanner view and
 * three included layouts held as nested bindings. It also declares the static entry points that
 * inflate the layout or attach to it. Callers reach views inside the included sheets through those
 * nested binding objects. Overloads without a component argument use DataBindingUtil's default
 * component and forward to deprecated overloads, which pass the layout id to inflateInternal or
 * ViewDataBinding.bind.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

/**
 * Data-binding base for layout activity_qr. It declares no bindable variables.
 */
public abstract class ActivityQrBinding extends ViewDataBinding {
  /**
   * Nested binding for the included fragment_account_list_bottomsheet layout. The subclass
   * registers it as contained, so its rebinds run within this binding's pass.
   */
  @NonNull
  public final com.bririria.playgeto.databinding.FragmentAccountListBottomsheetBinding accountListBottomsheet;

  @NonNull
  public final android.view.View accountListDim;

  /**
   * Nested binding for the included fragment_add_account_bottomsheet layout, contained in the same
   * way.
   */
  @NonNull
  public final com.bririria.playgeto.databinding.FragmentAddAccountBottomsheetBinding addAccountBottomsheet;

  @NonNull
  public final android.view.View addAccountShadow;

  @NonNull
  public final android.widget.LinearLayout cbvDisagreeLayout;

  /**
   * Barcode scanner view from the com.journeyapps library.
   */
  @NonNull
  public final com.journeyapps.barcodescanner.DecoratedBarcodeView cbvQRScan;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clQRLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final android.view.View maskQrScan;

  /**
   * Nested binding for the included fragment_bottomsheet_qr_code layout, also contained by the
   * subclass.
   */
  @NonNull
  public final com.bririria.playgeto.databinding.FragmentBottomsheetQrCodeBinding qrCodeInput;

  @NonNull
  public final com.bririria.playgeto.custom.NPGTextView tvCameraAgree;

  /**
   * The subclass passes 3 as the local field count, matching the three field slots its
   * onFieldChange handles. Views are stored in parameter order.
   */
  protected ActivityQrBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bririria.playgeto.databinding.FragmentAccountListBottomsheetBinding accountListBottomsheet, android.view.View accountListDim, com.bririria.playgeto.databinding.FragmentAddAccountBottomsheetBinding addAccountBottomsheet, android.view.View addAccountShadow, android.widget.LinearLayout cbvDisagreeLayout, com.journeyapps.barcodescanner.DecoratedBarcodeView cbvQRScan, androidx.constraintlayout.widget.ConstraintLayout clQRLayout, androidx.appcompat.widget.AppCompatImageView ivBack, android.view.View maskQrScan, com.bririria.playgeto.databinding.FragmentBottomsheetQrCodeBinding qrCodeInput, com.bririria.playgeto.custom.NPGTextView tvCameraAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountListBottomsheet = accountListBottomsheet;
    this.accountListDim = accountListDim;
    this.addAccountBottomsheet = addAccountBottomsheet;
    this.addAccountShadow = addAccountShadow;
    this.cbvDisagreeLayout = cbvDisagreeLayout;
    this.cbvQRScan = cbvQRScan;
    this.clQRLayout = clQRLayout;
    this.ivBack = ivBack;
    this.maskQrScan = maskQrScan;
    this.qrCodeInput = qrCodeInput;
    this.tvCameraAgree = tvCameraAgree;
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityQrBinding>inflateInternal(inflater, R.layout.activity_qr, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityQrBinding>inflateInternal(inflater, R.layout.activity_qr, root, attachToRoot, component);
  }

  public static ActivityQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of activity_qr, because the layout id decides which
    // binding class is built.
    return (ActivityQrBinding)bind(component, view, R.layout.activity_qr);
  }
}
