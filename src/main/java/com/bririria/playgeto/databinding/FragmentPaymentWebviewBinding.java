/*
 * Exposes the single WebView of the payment web page layout as a non-null field and provides the
 * static inflate and bind entry points for that layout. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those hand
 * R.layout.fragment_payment_webview to ViewDataBinding, so the library returns the matching
 * concrete subclass.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

/**
 * Data binding base for fragment_payment_webview (payment web page). It has no variables.
 */
public abstract class FragmentPaymentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView content;

  /**
   * Called by the concrete subclass with the WebView already found in the inflated tree.
   */
  protected FragmentPaymentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static FragmentPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree joins root, yet this binding, not root, is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentWebviewBinding>inflateInternal(inflater, R.layout.fragment_payment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentPaymentWebviewBinding>inflateInternal(inflater, R.layout.fragment_payment_webview, null, false, component);
  }

  public static FragmentPaymentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout instead of creating a new tree.
    return (FragmentPaymentWebviewBinding)bind(component, view, R.layout.fragment_payment_webview);
  }
}
