/*
 * Abstract data binding for the event point selection dialog, whose only exposed view is a
 * RecyclerView that the subclass passes through the protected constructor. The static inflate and
 * bind overloads all resolve through R.layout.dialog_select_receive_event_point, and the
 * non-deprecated ones supply the default component.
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
 * Data-binding base for layout dialog_select_receive_event_point. It declares no bindable variables; the layout root carries
 * the tag "layout/dialog_select_receive_event_point_0".
 */
public abstract class DialogSelectReceiveEventPointBinding extends ViewDataBinding {
  /**
   * Only the list is exposed; this binding sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected DialogSelectReceiveEventPointBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    // The local field count is passed straight to ViewDataBinding for its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogSelectReceiveEventPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so no parent is used and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectReceiveEventPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the inflated view to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectReceiveEventPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes do not produce layout params at inflation.
    return ViewDataBinding.<DialogSelectReceiveEventPointBinding>inflateInternal(inflater, R.layout.dialog_select_receive_event_point, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectReceiveEventPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the binding registered for this layout id.
    return ViewDataBinding.<DialogSelectReceiveEventPointBinding>inflateInternal(inflater, R.layout.dialog_select_receive_event_point, root, attachToRoot, component);
  }

  public static DialogSelectReceiveEventPointBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectReceiveEventPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library builds for this layout id, cast to the base type.
    return (DialogSelectReceiveEventPointBinding)bind(component, view, R.layout.dialog_select_receive_event_point);
  }
}
