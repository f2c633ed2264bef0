/*
 * Abstract data binding for the renewal terms list row, exposing its check box, detail button,
 * divider line and title as final fields that are set once through the constructor. The inflate
 * overloads without a component fill in DataBindingUtil's default component. They then forward to
 * the overloads that pass R.layout.list_renewal_auth_term_item to inflateInternal. The bind
 * overloads do the same for a view that is already inflated, casting the library's binding for
 * that layout to this type.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class ListRenewalAuthTermItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkButton;

  @NonNull
  public final RelativeLayout detailButton;

  @NonNull
  public final View line;

  @NonNull
  public final NPGTextView title;

  /**
   * The subclass passes the number of observed local fields along with the views it pulled from
   * the inflated row, and the superclass keeps the root and component.
   */
  protected ListRenewalAuthTermItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkButton, RelativeLayout detailButton, View line,
      NPGTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.detailButton = detailButton;
    this.line = line;
    this.title = title;
  }

  @NonNull
  public static ListRenewalAuthTermItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListRenewalAuthTermItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, when given, supplies layout params, and attachToRoot decides whether the row is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRenewalAuthTermItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRenewalAuthTermItemBinding>inflateInternal(inflater, R.layout.list_renewal_auth_term_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListRenewalAuthTermItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back unattached, so the caller must
    // add it to a container.
    return ViewDataBinding.<ListRenewalAuthTermItemBinding>inflateInternal(inflater, R.layout.list_renewal_auth_term_item, null, false, component);
  }

  public static ListRenewalAuthTermItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRenewalAuthTermItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id.
    return (ListRenewalAuthTermItemBinding)bind(component, view, R.layout.list_renewal_auth_term_item);
  }
}
