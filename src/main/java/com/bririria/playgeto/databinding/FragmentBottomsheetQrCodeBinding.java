/*
 * Abstract data-binding base for the QR-code bottom sheet layout, exposing a PIN code
 * AppCompatEditText, the LinearLayout container and an NPGTextView. A subclass resolves these
 * views and passes them to the protected constructor. The component-less static inflate and bind
 * overloads add DataBindingUtil's default component and forward to deprecated overloads. Those
 * call inflateInternal or ViewDataBinding.bind with R.layout.fragment_bottomsheet_qr_code and
 * narrow the result to this type.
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
 * Data-binding base for layout fragment_bottomsheet_qr_code. It declares no bindable variables.
 */
public abstract class FragmentBottomsheetQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etPinCodeInput;

  /**
   * In the subclass this is slot 0, the layout's root view.
   */
  @NonNull
  public final android.widget.LinearLayout qrCodeInput;

  @NonNull
  public final com.bririria.playgeto.custom.NPGTextView tvPinCodeInputConfirm;

  /**
   * The parameters follow field-name order, so the root LinearLayout comes second; a subclass must
   * keep this order.
   */
  protected FragmentBottomsheetQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etPinCodeInput, android.widget.LinearLayout qrCodeInput, com.bririria.playgeto.custom.NPGTextView tvPinCodeInputConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPinCodeInput = etPinCodeInput;
    this.qrCodeInput = qrCodeInput;
    this.tvPinCodeInputConfirm = tvPinCodeInputConfirm;
  }

  @NonNull
  public static FragmentBottomsheetQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomsheetQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomsheetQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the layout detached.
    return ViewDataBinding.<FragmentBottomsheetQrCodeBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_qr_code, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBottomsheetQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheetQrCodeBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_qr_code, root, attachToRoot, component);
  }

  public static FragmentBottomsheetQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomsheetQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding for this layout id to this type.
    return (FragmentBottomsheetQrCodeBinding)bind(component, view, R.layout.fragment_bottomsheet_qr_code);
  }
}
