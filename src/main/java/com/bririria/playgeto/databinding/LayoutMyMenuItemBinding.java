/*
 * Declares view handles for a menu item layout, along with a bindable icon Drawable and title
 * string whose setters are left to a subclass. Static inflate and bind factories go through the
 * data binding library and cast the result to this type. Overloads without a component delegate to
 * those taking DataBindingUtil.getDefaultComponent().
 */
package com.bririria.playgeto.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bririria.playgeto.R;

public abstract class LayoutMyMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final View bullet;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView menuTitle;

  /**
   * Nothing here reads the icon except its getter; which view shows it depends on the subclass
   * bindings.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  /**
   * The four views arrive already resolved from the inflated hierarchy and stay fixed for the life
   * of the binding.
   */
  protected LayoutMyMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, View bullet, ConstraintLayout container, AppCompatTextView menuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.bullet = bullet;
    this.container = container;
    this.menuTitle = menuTitle;
  }

  /**
   * This setter is abstract so the implementation can flag the change and request a rebind;
   * getIcon returns the stored value, null until set.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutMyMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and left detached.
    return (LayoutMyMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_menu_item, null, false, component);
  }

  @NonNull
  public static LayoutMyMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LayoutMyMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_menu_item, parent, attachToParent, component);
  }

  /**
   * The view is expected to be the root of layout_my_menu_item; the cast assumes the binding
   * created for it is of this type.
   */
  public static LayoutMyMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyMenuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMyMenuItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_my_menu_item);
  }
}
