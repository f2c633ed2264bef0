/*
 * Declares the data-binding type for a guide item with a bullet view and a text view, plus a
 * bindable text value held in mText. setText is abstract, so storing the value and updating the
 * views falls to a concrete subclass, while getText reads the field directly. The inflate and bind
 * overloads forward to the data binding library with this layout id, using the default component
 * when none is given.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririria.playgeto.R;
import com.bririria.playgeto.custom.NPGTextView;

public abstract class ViewGuideItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  @NonNull
  public final NPGTextView tvNoticeGuide;

  @NonNull
  public final View vwGuideBullet;

  protected ViewGuideItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NPGTextView tvNoticeGuide, View vwGuideBullet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoticeGuide = tvNoticeGuide;
    this.vwGuideBullet = vwGuideBullet;
  }

  public abstract void setText(@Nullable String text);

  /**
   * Returns null until a value has been assigned, since mText has no initializer.
   */
  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ViewGuideItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component; the deprecated four-argument overload is the one that
   * actually inflates.
   */
  @NonNull
  public static ViewGuideItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGuideItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGuideItemLayoutBinding>inflateInternal(inflater, R.layout.view_guide_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGuideItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGuideItemLayoutBinding>inflateInternal(inflater, R.layout.view_guide_item_layout, null, false, component);
  }

  public static ViewGuideItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuideItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast relies on the view having
    // been inflated from this layout.
    return (ViewGuideItemLayoutBinding)bind(component, view, R.layout.view_guide_item_layout);
  }
}
