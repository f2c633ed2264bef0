/*
 * Declares the data-binding base for the native ad holder: ten final view fields for the ad
 * container, media, icon, texts and CTA, plus static inflate and bind entry points. Each entry
 * point without a component argument fills in DataBindingUtil's default component. Each then hands
 * the holder_main_native_ad layout id to the ViewDataBinding helpers, which return the concrete
 * binding. HolderMainNativeAdBindingImpl is such a subclass; it fills these fields through the
 * protected constructor.
 */
package com.bririria.playgeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2View;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;
import com.zenvitec.sdk.R;
import com.bririria.playgeto.point.station.NPGBuzzAdNativeCtaView;

public abstract class HolderMainNativeAdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final CardView adIconContainer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final NPGBuzzAdNativeCtaView cta;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final MediaView media;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final AppCompatTextView movePointStation3;

  @NonNull
  public final NativeAd2View nativeAd;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. The fields are assigned positionally, so this parameter order must match the order
   * in which the subclass casts its bindings array.
   */
  protected HolderMainNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView adIcon, CardView adIconContainer, ConstraintLayout contentContainer,
      NPGBuzzAdNativeCtaView cta, AppCompatTextView description, MediaView media,
      CardView mediaContainer, AppCompatTextView movePointStation3, NativeAd2View nativeAd,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIcon = adIcon;
    this.adIconContainer = adIconContainer;
    this.contentContainer = contentContainer;
    this.cta = cta;
    this.description = description;
    this.media = media;
    this.mediaContainer = mediaContainer;
    this.movePointStation3 = movePointStation3;
    this.nativeAd = nativeAd;
    this.title = title;
  }

  @NonNull
  public static HolderMainNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload, with the default component, which is null when none has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderMainNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, and the layout id selects which binding is
    // produced.
    return ViewDataBinding.<HolderMainNativeAdBinding>inflateInternal(inflater, R.layout.holder_main_native_ad, null, false, component);
  }

  @NonNull
  public static HolderMainNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderMainNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderMainNativeAdBinding>inflateInternal(inflater, R.layout.holder_main_native_ad, root, attachToRoot, component);
  }

  public static HolderMainNativeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderMainNativeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of holder_main_native_ad, and the layout id tells the
    // library which binding to build.
    return (HolderMainNativeAdBinding)bind(component, view, R.layout.holder_main_native_ad);
  }
}
