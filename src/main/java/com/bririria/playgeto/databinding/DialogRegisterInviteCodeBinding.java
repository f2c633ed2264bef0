/*
 * Abstract data binding for the invite code dialog that holds three NPGTextView fields, set once
 * by the subclass through the protected constructor. The static inflate and bind overloads resolve
 * through R.layout.dialog_register_invite_code, with the default component supplied by the
 * non-deprecated ones.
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
import com.bririria.playgeto.custom.NPGTextView;

/**
 * Data binding base for dialog_register_invite_code (invite code result dialog). It has no variables.
 */
public abstract class DialogRegisterInviteCodeBinding extends ViewDataBinding {
  /**
   * The confirm control is a text view, not a Button; click listeners go on this field.
   */
  @NonNull
  public final NPGTextView confirmButton;

  @NonNull
  public final NPGTextView tvContents;

  @NonNull
  public final NPGTextView tvTitle;

  /**
   * Arguments are assigned in the order confirmButton, tvContents, tvTitle; all three share a
   * type, so a swapped call still compiles.
   */
  protected DialogRegisterInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, NPGTextView confirmButton, NPGTextView tvContents, NPGTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.tvContents = tvContents;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRegisterInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the dialog view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisterInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the binding registered for this layout id.
    return ViewDataBinding.<DialogRegisterInviteCodeBinding>inflateInternal(inflater, R.layout.dialog_register_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegisterInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, so the view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisterInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<DialogRegisterInviteCodeBinding>inflateInternal(inflater, R.layout.dialog_register_invite_code, null, false, component);
  }

  public static DialogRegisterInviteCodeBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding built for this layout id, cast to the base type.
    return (DialogRegisterInviteCodeBinding)bind(component, view, R.layout.dialog_register_invite_code);
  }
}
