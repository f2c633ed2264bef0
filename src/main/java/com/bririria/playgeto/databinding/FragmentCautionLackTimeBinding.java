/*
 * Abstract data-binding base for the lack-of-time caution layout, exposing an AppCompatTextView,
 * an ImageView and a LottieAnimationView as final fields. A subclass resolves these views and
 * passes them to the protected constructor. The static inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and forward to deprecated overloads. Those
 * call inflateInternal or ViewDataBinding.bind with R.layout.fragment_caution_lack_time and narrow
 * the returned binding to this type.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.bririria.playgeto.R;

/**
 * Data binding base for fragment_caution_lack_time (lack-of-time caution sheet). It has no variables.
 */
public abstract class FragmentCautionLackTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buyTicket;

  @NonNull
  public final ImageView close;

  /**
   * Nothing in this binding starts or stops the animation of this view.
   */
  @NonNull
  public final LottieAnimationView sandGlass;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 0.
   */
  protected FragmentCautionLackTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView buyTicket, ImageView close, LottieAnimationView sandGlass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyTicket = buyTicket;
    this.close = close;
    this.sandGlass = sandGlass;
  }

  @NonNull
  public static FragmentCautionLackTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCautionLackTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCautionLackTimeBinding>inflateInternal(inflater, R.layout.fragment_caution_lack_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCautionLackTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCautionLackTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the layout detached.
    return ViewDataBinding.<FragmentCautionLackTimeBinding>inflateInternal(inflater, R.layout.fragment_caution_lack_time, null, false, component);
  }

  public static FragmentCautionLackTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCautionLackTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding for this layout id to this type.
    return (FragmentCautionLackTimeBinding)bind(component, view, R.layout.fragment_caution_lack_time);
  }
}
